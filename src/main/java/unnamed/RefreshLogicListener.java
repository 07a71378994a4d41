/*
 * Reloads the data in owner.logic only after a waiter login returns a non-null waiter; no config
 * switch can skip this login.
 */
package unnamed;

final class RefreshLogicListener implements java.awt.event.ActionListener {

    private OrderScreen owner;

    RefreshLogicListener(OrderScreen owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Waiter waiter = null;
        waiter = WaiterManager.getInstance().login(
                WindowHolder.mainFrame,
                AppSession.getInstance().loginMode);

        if (waiter != null) {
            owner.logic.reloadData();
        }
    }
}
