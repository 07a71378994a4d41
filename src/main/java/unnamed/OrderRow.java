package unnamed;

/**
 * A row of an order.
 */
public final class OrderRow {

    public int id;

    public String product;

    public double quantity;

    public double price;

    public boolean served;

    public boolean printed;

    public boolean cancelled;
}
