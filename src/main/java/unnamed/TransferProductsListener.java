/*
 * Moves products between tables in two clicks that share owner.transferSource. The first click,
 * with no source set, runs checks and marks the current table as the source. The second click, on
 * another table, runs TableTransfer from the source to the current table and clears the source.
 * Either click is blocked while owner.preSales holds entries, and billed orders block it unless
 * config.allowTransferAfterBill is set. A table in the section named by config.deliverySectionName
 * cannot be a source.
 */
package unnamed;

import ro.ixsanix.utils.Order;

final class TransferProductsListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private javax.swing.JPanel panel;

    TransferProductsListener(OrderScreen owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Order sourceOrder;


        // Pending pre-sales must be dealt with first, so the screen switches to them and selects
        // tab 0.
        if (owner.preSales.size() > 0) {
            DialogUtils.showWarning(panel, Labels.existaProdNemarcate, Labels.marcatiSauStergeti);
            owner.showPreSales();
            owner.tabs.setSelectedIndex(0);
            return;
        }

        Section deliverySection = owner.logic.getSection(owner.config.deliverySectionName);
        // -1 stands for no delivery section; the deliveryId != -1 test below stops a table whose
        // sectionId is -1 from matching it.
        int deliveryId = -1;
        if (deliverySection != null) {
            deliveryId = deliverySection.getId();
        }

        if (owner.transferSource == null) {

            if(owner.table.sectionId == deliveryId && deliveryId!=-1){
                DialogUtils.showWarning(panel, "Produsele nu se pot transfera din aceasta locatie", Labels.nuPotContinua);
                return;
            }

            Waiter waiter = null;
            if (owner.config.requireAuthForTransfer) {
                waiter = WaiterManager.getInstance().login(
                        WindowHolder.mainFrame,
                        AppSession.getInstance().loginMode);
            }
            // The billing check comes after the login prompt, so a user can log in and still be
            // refused.
            if (owner.order != null && (owner.order.isLaPlata() || owner.order.isIncasat()) && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, Labels.nuPutetiEfectuaTransferDupaNota, Labels.nuPotContinua);
                return;
            }
            if (waiter != null || !owner.config.requireAuthForTransfer) {
                if (owner.order != null) {
                    // Storing the source is what sends the next click into the else branch.
                    owner.transferSource = owner.table;
                    owner.updateView();
                }
            }
        } else {

            // Choosing the source table as the target is refused, and transferSource stays set so
            // another table can still be chosen.
            if (owner.table.id.equals(owner.transferSource.id)) {
                DialogUtils.showWarning(panel, Labels.acceasiMasa, Labels.nuPotContinua);
                return;
            }

            owner.refresh(true);

            // The source order and the target order are each checked for isLaPlata or isIncasat,
            // and each warning names its own table.
            if ((sourceOrder = owner.logic.getOrder(owner.transferSource)) != null && (sourceOrder.isLaPlata() || sourceOrder.isIncasat()) && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, Labels.masa + " " + owner.transferSource.name + " " + Labels.laPlata, Labels.nuPotContinua);
                return;
            }

            if (owner.order != null && (owner.order.isLaPlata() || owner.order.isIncasat()) && !owner.config.allowTransferAfterBill) {
                DialogUtils.showWarning(panel, Labels.masa + " " + owner.table.name + " " + Labels.laPlata, Labels.nuPotContinua);
                return;
            }

            new TableTransfer(owner.logic, owner.transferSource, owner.table);
            // Clearing the source returns the listener to its first-click state before the screen
            // is reloaded.
            owner.transferSource = null;
            owner.reloadOrder();
            owner.updateTotals();
            owner.showOrder(owner.order);

            owner.updateTables();

        }
    }
}
