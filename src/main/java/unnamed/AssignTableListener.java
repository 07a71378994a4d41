/*
 * Assigns the owner view's current table to its current order through owner.logic; when
 * config.requireAuthForAssignTable is set, a waiter login must first return a non-null waiter or
 * nothing is assigned.
 */
package unnamed;

final class AssignTableListener implements java.awt.event.ActionListener {

    private OrderView owner;

    AssignTableListener(OrderView owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Waiter waiter = null;
        if (owner.config.requireAuthForAssignTable) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForAssignTable) {
            owner.logic.assignTable(owner.order, owner.table);
        }
    }
}
