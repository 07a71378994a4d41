package unnamed;

/**
 * A waiter, or a team of waiters when memberIds is set.
 */
public final class Waiter {

    public int id;

    public String name;

    /** the team's member ids, comma separated, as "3,7"; null for a single waiter */
    public String memberIds;

    @Override
    public String toString() {
        return name;
    }
}
