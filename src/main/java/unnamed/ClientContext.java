/*
 * Wraps the shared RestLogic; current builds a new wrapper on each call around that same instance.
 */
package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;

final class ClientContext {

    final RestLogic logic;

    private ClientContext(RestLogic logic) {
        this.logic = logic;
    }

    static ClientContext current() {
        return new ClientContext(RestLogic.getInstance());
    }
}
