/*
 * Replaces the operator on the owner view's order, after a confirmation dialog and a login when
 * config.requireAuthForWaiterChange is set. The user picks from RestLogic.getOperators, the choice
 * is stored with owner.logic.setWaiter, and the view is updated. Nothing changes without an order,
 * after a declined confirmation, or while the order isLaPlata.
 */
package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;

final class ChangeOperatorListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private javax.swing.JPanel panel;

    ChangeOperatorListener(OrderView owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent event) {
        if (owner.order == null) {
            return;
        }

        if (!DialogUtils.confirm(panel, "Schimbam operatorul", Labels.confirmare)) {
            return;
        }


        // The operator list is fetched before the login prompt. An empty list ends the action
        // after login without showing a selector.
        java.util.Vector vector = RestLogic.getOperators();
        int selected;
        Waiter waiter = null;
        if (owner.config.requireAuthForWaiterChange) {
            waiter = WaiterManager.getInstance().login(WindowHolder.mainFrame, AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForWaiterChange) {
            if (!owner.order.isLaPlata()) {
                if (vector.size() > 0) {
                    selected = new ItemSelector(vector).selected;
                    owner.logic.setWaiter(selected, owner.order);
                    owner.updateView();
                }
            }
        }
    }
}
