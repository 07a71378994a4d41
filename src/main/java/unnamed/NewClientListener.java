/*
 * Picks or creates a client for the owner view's order. A ClientSelectDialog supplies a selected
 * id and client. An existing pick is opened for editing when config.editSelectedClient is set.
 * With no pick and mustAdd set, a ClientDialog built from the factory's panels adds a new client.
 * Any resulting id other than -1 is stored with owner.logic.setClient, using the dialog's client
 * option.
 */
package unnamed;

import ro.ixsanix.clienti.ClientPersJuridica;
import ro.ixsanix.utils.Client;

final class NewClientListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private PersonPanelSource factory;
    private java.awt.Component component;

    NewClientListener(OrderView owner, PersonPanelSource factory, java.awt.Component component) {
        this.owner = owner;
        this.factory = factory;
        this.component = component;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        OrderView.refreshClients(owner);
        ClientSelectDialog csd = new ClientSelectDialog(WindowHolder.mainFrame);
        int selected;
        Client client;

        selected = csd.panel.selected;
        client = csd.panel.selectedClient;
        // A value of -1 means the select dialog returned no client.
        if (selected != -1) {
            if (owner.config.editSelectedClient) {
                new ClientDialog(WindowHolder.mainFrame, ClientContext.current(), client, client instanceof ClientPersJuridica,factory);
            }
        } else {
            if (csd.panel.mustAdd) {
                // The fourth ClientDialog argument is the ClientPersJuridica flag, as in the edit
                // call above, so a confirmed answer opens the non-juridica form.
                boolean pFizica = DialogUtils.confirm(component, Labels.adaugamPersFizica, Labels.persFizicaJuridica);
                ClientDialog addDialog = new ClientDialog(WindowHolder.mainFrame, ClientContext.current(), null, !pFizica,factory);
                // The add dialog's clientId becomes the selection, so a newly added client is set
                // on the order straight away.
                selected = addDialog.clientId;
            }
        }

        if (selected != -1) {
            owner.logic.setClient(owner.order, selected, csd.getClientOption());
            owner.updateClient();
        }
    }
}
