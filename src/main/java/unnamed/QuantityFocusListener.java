/*
 * Selects the whole content of owner.productsQuantity whenever it gains focus, so typing replaces
 * the old quantity; losing focus does nothing.
 */
package unnamed;

final class QuantityFocusListener implements java.awt.event.FocusListener {

    private OrderScreen owner;

    QuantityFocusListener(OrderScreen owner) {
        this.owner = owner;
    }

    public final void focusGained(java.awt.event.FocusEvent e) {
        MoneyFormatter.selectAll(owner.productsQuantity);
    }

    public final void focusLost(java.awt.event.FocusEvent event) {
    }
}
