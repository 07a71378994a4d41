package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * What the client dialog works with: the logic that stores the clients.
 */
final class ClientContext {

    final RestLogic logic;

    private ClientContext(RestLogic logic) {
        this.logic = logic;
    }

    static ClientContext current() {
        return new ClientContext(RestLogic.getInstance());
    }
}
