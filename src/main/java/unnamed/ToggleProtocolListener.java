/*
 * Flips the protocol flag on the owner view's order, after a login when
 * config.requireAuthForProtocol is set. The new value is written through owner.logic and onto the
 * local order, then the order info is redrawn. An order that isLaPlata is left unchanged.
 */
package unnamed;

final class ToggleProtocolListener implements java.awt.event.ActionListener {

    private OrderView owner;

    ToggleProtocolListener(OrderView owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Waiter waiter = null;
        if (owner.config.requireAuthForProtocol) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForProtocol) {
            OrderView.refreshProtocol(owner);
            if (!owner.order.isLaPlata()) {
                // The new value is computed once from the local order so both writes below store
                // the same flag.
                boolean protocol = !owner.order.isProtocol();
                owner.logic.setProtocol(owner.order, protocol);
                owner.order.setProtocol(protocol);
                owner.updateOrderInfo();
            }
        }
    }
}
