/*
 * Transfers one table to another in two clicks shared through owner.transferSource. The first
 * click marks the current table as the source, after a login when required. The second click runs
 * TableTransfer to the current table, calls OrderView.saveOrderState and reloads the orderTm rows
 * for the current order. Here only isLaPlata blocks a transfer when config.allowTransferAfterBill
 * is off, and neither preSales nor a delivery section is checked.
 */
package unnamed;

import ro.ixsanix.utils.Order;

final class TransferTableListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private javax.swing.JPanel panel;

    TransferTableListener(OrderView owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        Order sourceOrder;
        // A null transferSource means this is the first click.
        if (owner.transferSource == null) {
            Waiter waiter = null;
            if (owner.config.requireAuthForTransfer) {
                waiter = WaiterManager.getInstance().login(
                        WindowHolder.mainFrame,
                        AppSession.getInstance().loginMode);
            }
            // The billing check follows the login prompt, so a user who has logged in can still be
            // refused.
            if (owner.order != null && owner.order.isLaPlata() && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, "Nu putem efectua transferuri dupa tiparirea notei.", "Nu pot continua.");
                return;
            }
            if (waiter != null || !owner.config.requireAuthForTransfer) {
                if (owner.order != null) {
                    owner.transferSource = owner.table;
                    owner.updateView();
                }
            }
        } else {

            // Choosing the source table as the target is refused, and the source stays set.
            if (owner.table.id.equals(owner.transferSource.id)) {
                DialogUtils.showWarning(panel, "Aceeasi masa!", Labels.nuPotContinua);
                return;
            }

            OrderView.refreshTables(owner);

            // Both the source and target orders are checked before TableTransfer runs, and each
            // warning names its own table.
            if ((sourceOrder = owner.logic.getOrder(owner.transferSource)) != null && sourceOrder.isLaPlata() && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, "Masa " + owner.transferSource.name + " la plata.", "Nu pot continua.");
                return;
            }

            if (owner.order != null && owner.order.isLaPlata() && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, "Masa " + owner.table.name + " la plata.", "Nu pot continua.");
                return;
            }

            new TableTransfer(owner.logic, owner.transferSource, owner.table);
            OrderView.saveOrderState(owner);

            // The rows are reloaded with a fresh OrderQuery before the totals and the order
            // display are refreshed.
            owner.orderTm.setItems(
                    owner.logic.getOrderItems(
                    owner.order.getId(), true, -1, new OrderQuery()));
            owner.updateTotals();
            owner.showOrder(owner.order);

            owner.updateTables();

        }
    }
}
