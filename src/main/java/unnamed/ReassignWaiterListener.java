/*
 * Reassigns the waiter on the owner screen's order, after confirmation and a login when
 * config.requireAuthForWaiterChange is set. The user picks from owner.logic.getWaiters, the choice
 * is stored with setWaiter, and the view updates. An order that isLaPlata or isIncasat can change
 * only when the session allows changes after the bill.
 */
package unnamed;

final class ReassignWaiterListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private javax.swing.JPanel panel;

    ReassignWaiterListener(OrderScreen owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        if (owner.order == null) {
            return;
        }

        if (!DialogUtils.confirm(panel, Labels.schimbamOspatarul, Labels.confirmare)) {
            return;
        }


        java.util.Vector vector = owner.logic.getWaiters();
        int selected;
        Waiter waiter = null;
        if (owner.config.requireAuthForWaiterChange) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForWaiterChange) {
            // && binds tighter than ||, so this reads allowWaiterChangeAfterBill || (!isLaPlata &&
            // !isIncasat): the session flag alone permits a change on an order in either state.
            if (AppSession.getInstance().allowWaiterChangeAfterBill ||
                    !owner.order.isLaPlata() && !owner.order.isIncasat()) {
                // An empty waiter list ends the action without showing a selector.
                if (vector.size() > 0) {
                    selected = new ItemSelector(vector).selected;
                    owner.logic.setWaiter(selected, owner.order);
                    owner.updateView();
                }
            }
        }
    }
}
