package unnamed;

public final class Promotion {

    public int id;

    public String name;

    /** the discount, in percent of the order's total */
    public double percent;

    /** the client the promotion is for, 0 when it is for everyone */
    public int clientId;

    @Override
    public String toString() {
        return name;
    }
}
