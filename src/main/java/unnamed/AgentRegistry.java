/*
 * Gives one shared registry whose getAgents asks RestLogic for the agents' id and name rows,
 * sorted by name.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.restaurant.logic.RestLogic;

final class AgentRegistry {

    private static final AgentRegistry instance = new AgentRegistry();

    static AgentRegistry getInstance() {
        return instance;
    }

    Vector getAgents() {
        return RestLogic.getInstance().names("SELECT id, nume FROM agenti ORDER BY nume");
    }
}
