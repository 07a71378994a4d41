package unnamed;

public final class Promotion {

    public int id;

    public String name;

    /** the client the promotion is for, 0 when it is for everyone */
    public int clientId;
}
