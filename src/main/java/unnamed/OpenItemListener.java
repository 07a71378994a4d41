/*
 * Forwards the action to owner.openItem, passing the panel and item fixed at construction and null
 * as the third argument.
 */
package unnamed;

final class OpenItemListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private javax.swing.JPanel panel;
    private Item item;

    OpenItemListener(OrderScreen owner, javax.swing.JPanel panel, Item item) {
        this.owner = owner;
        this.panel = panel;
        this.item = item;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        owner.openItem(panel, item, null);
    }
}
