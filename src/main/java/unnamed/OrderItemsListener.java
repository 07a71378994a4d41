/*
 * Shows an ItemsDialog for the owner view's order. Items are fetched through owner.logic with a
 * filter that maps "id_order_key" to the order id. The dialog opens for the view's waiter, or for
 * a waiter chosen through WaiterManager when config.askWaiterForItems is set. Without an order it
 * shows a warning instead.
 */
package unnamed;

final class OrderItemsListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private java.awt.Component component;

    OrderItemsListener(OrderView owner, java.awt.Component component) {

        this.owner = owner;
        this.component = component;

    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        if (owner.order != null) {
            java.util.Hashtable whitelist = new java.util.Hashtable();
            java.util.Vector items;

            whitelist.put("id_order_key", owner.order.getId());
            items = owner.logic.getItems(whitelist, true, 1);
            Waiter waiter = owner.waiter;
            if (owner.config.askWaiterForItems) {
                waiter = WaiterManager.getInstance().selectWaiter(WindowHolder.mainFrame, true, true);
            }
            // A null waiter from selectWaiter skips the dialog without a message.
            if (waiter != null) {
                new ItemsDialog(
                        component, items, owner.order.getIdClient(), waiter, "",null,false);
            }
        } else {
            DialogUtils.showWarning(component, Labels.comandaGoala, Labels.nuPotContinua);
        }
    }
}
