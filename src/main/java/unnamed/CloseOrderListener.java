/*
 * Closes the owner screen's table through CloseTable, after a login when
 * config.requireAuthForClose is set. It then reloads the order and refreshes totals, the order
 * display and the table list, in that order.
 */
package unnamed;

final class CloseOrderListener implements java.awt.event.ActionListener {

    private OrderScreen owner;

    CloseOrderListener(OrderScreen owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        if (owner.order == null) {
            return;
        }
        Waiter waiter = null;
        if (owner.config.requireAuthForClose) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForClose) {
            if (owner.order != null) {
                // Only the CloseTable constructor is called, and the instance is not kept.
                new CloseTable(owner.logic, owner.table);
                // reloadOrder runs first so the totals and order display that follow are drawn
                // from the reloaded order.
                owner.reloadOrder();
                owner.updateTotals();
                owner.showOrder(owner.order);
                owner.updateTables();
            }
        }
    }
}
