package unnamed;

/**
 * How the rows of an order are read: the column they are sorted by.
 */
public final class OrderQuery {

    public String orderBy = "id";
}
