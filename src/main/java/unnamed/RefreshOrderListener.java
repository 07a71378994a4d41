/*
 * Recalculates the owner view's order through owner.logic, reloads its rows into orderTm with a
 * fresh OrderQuery, then updates the totals. Recalculation comes first so the reloaded rows and
 * totals include its result.
 */
package unnamed;

final class RefreshOrderListener implements java.awt.event.ActionListener {

    private OrderView owner;

    RefreshOrderListener(OrderView owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        owner.logic.recalculate(owner.order);
        owner.orderTm.setItems(
                owner.logic.getOrderItems(owner.order.getId(), true, -1, new OrderQuery()));

        owner.updateTotals();
    }
}
