/*
 * Public holder for one product row of an order, as OrderTableModel shows it.
 */
package unnamed;

public final class OrderRow {

    public int id;

    public String product;

    public double quantity;

    public double price;

    public boolean served;

    public boolean printed;

    public boolean cancelled;
}
