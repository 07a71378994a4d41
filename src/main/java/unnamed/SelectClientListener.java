/*
 * Chooses a client for the owner screen's order, then either applies that client's promotion or
 * sets the client and reports possible awards. ClientSelectDialog yields a selected id and client.
 * A pick is opened for editing when the panel's mustEdit or config.editSelectedClient is set; with
 * no pick and mustAdd set, the user can add a client. If PromotionRegistry returns any promotions
 * for the client, the first goes to owner.applyClientPromotion and the client is not stored here.
 * Otherwise setClient runs and, for a real id, possible awards are checked against the order
 * total.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.clienti.ClientPersJuridica;
import ro.ixsanix.utils.Client;

final class SelectClientListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private PersonPanelSource factory;
    private javax.swing.JPanel panel;

    SelectClientListener(OrderScreen owner, PersonPanelSource factory, javax.swing.JPanel panel) {
        this.owner = owner;
        this.factory = factory;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        owner.refresh(true);

        ClientSelectDialog csd = new ClientSelectDialog(WindowHolder.mainFrame);
        int selected;
        Client client;

        selected = csd.panel.selected;
        client = csd.panel.selectedClient;
        if (selected != -1) {
            if (csd.panel.mustEdit) {
                new ClientDialog(
                        WindowHolder.mainFrame, ClientContext.current(), client, client instanceof ClientPersJuridica,factory);
            } else {
                if (owner.config.editSelectedClient) {
                    new ClientDialog(
                            WindowHolder.mainFrame, ClientContext.current(), client, client instanceof ClientPersJuridica,factory);
                }
            }
        } else {
            if (csd.panel.mustAdd) {
                boolean pFizica = DialogUtils.confirm(panel, Labels.adaugamPersFizica, Labels.persFizicaJuridica);
                ClientDialog addDialog = new ClientDialog(
                        WindowHolder.mainFrame, ClientContext.current(), null, !pFizica,factory);
                selected = addDialog.clientId;
            }
        }

        // client is still the one returned by the select dialog, not one created by the add dialog
        // above.
        Vector promotions = PromotionRegistry.getInstance().getPromotions(client);

        if (promotions.size() > 0) {
            // Only the first promotion in the list is applied; any others are ignored.
            Promotion promotion = (Promotion) promotions.get(0);
            owner.applyClientPromotion(panel, promotion);
        } else {
            // This runs even when selected is -1, and that value is passed to setClient unchanged.
            owner.logic.setClient(owner.order, selected, csd.getClientOption());
            owner.updateClient();
            if(selected!=-1){
                // The order total serves as the points pool passed to getPossibleAwards.
                double pointsPool = owner.logic.getOrderTotal(owner.order, -1);
                Vector awards = owner.logic.getPossibleAwards(selected, pointsPool);
                 if(awards.size()>0){
                     // The awards are joined into one message under Labels.premiiPosibile, which
                     // is shown only when at least one award exists.
                     String message = MoneyFormatter.formatList(Labels.premiiPosibile,"", awards);
                     DialogUtils.showInfo(panel, message, Labels.premiiPosibile);
                 }
             }
        }
    }
}
