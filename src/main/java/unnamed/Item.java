package unnamed;

import ro.ixsanix.nomenclatura.Product;

/**
 * A product with a quantity: a product button's item, a pre-sale line, or a line of an order's items.
 */
public final class Item {

    public final Product product;

    public double quantity;

    public Item(Product product, double quantity) {
        this.product = product;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return quantity + " x " + product.name;
    }
}
