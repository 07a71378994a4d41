package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * Stores comments about clients through the logic that the access module hands it.
 */
public final class CommentStore {

    private static final CommentStore instance = new CommentStore();

    public RestLogic logic;

    public static CommentStore getInstance() {
        return instance;
    }

    void addComment(String text, int clientId) {
        logic.write("INSERT INTO comentarii_clienti (id_client, text) VALUES (?, ?)", clientId, text);
    }
}
