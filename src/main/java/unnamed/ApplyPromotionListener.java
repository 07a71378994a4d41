/*
 * Lets the user pick a promotion for the owner screen's order, after a waiter login when
 * config.requireAuthForPromotion is set. The choice is written through owner.logic and copied onto
 * the in-memory order with setIdPromotie. The promotion and order-info views are then refreshed.
 */
package unnamed;

final class ApplyPromotionListener implements java.awt.event.ActionListener {

    private OrderScreen owner;

    ApplyPromotionListener(OrderScreen owner) {
        this.owner = owner;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Waiter waiter = null;
        if (owner.config.requireAuthForPromotion) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        // A null login result blocks the action only when authentication is required; otherwise
        // the check passes whatever login returned.
        if (waiter != null || !owner.config.requireAuthForPromotion) {
            owner.refresh(true);


            java.util.Vector vector;
            int selected;

            // The promotion may change only while the order is neither isLaPlata nor isIncasat. An
            // empty promotion list also leaves the order untouched, with no message.
            if (!owner.order.isLaPlata() && !owner.order.isIncasat()) {
                vector = PromotionRegistry.getInstance().getAvailablePromotions();
                if (vector.size() > 0) {
                    selected = new PromotionSelector(vector).selected;
                    owner.logic.setPromotion(owner.order, selected);
                    // Setting the id on the local order as well keeps it in step with what was
                    // stored through logic before the two update calls redraw from it.
                    owner.order.setIdPromotie(selected);
                    owner.updatePromotion();
                    owner.updateOrderInfo();
                }
            }
        }
    }
}
