/*
 * Shows a modal form that validates the name, copies the panel's fields into an existing client or
 * into a new natural or legal person, and saves it through the context's logic. The constructor
 * shows the dialog itself and returns only after the dialog closes, so clientId can be read right
 * after construction.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

import ro.deversoft.utils.noarch.Validators;
import ro.ixsanix.clienti.ClientPersJuridica;
import ro.ixsanix.clienti.gui.PersFizicaAddEditPanel;
import ro.ixsanix.utils.Client;

/**
 * Adds a client (client null) or edits one, in the panel of a natural or a legal person;
 * clientId is the saved client's id, -1 when nothing was saved.
 */
final class ClientDialog extends JDialog {

    int clientId = -1;

    ClientDialog(Frame parent, ClientContext context, Client client, boolean juridica, PersonPanelSource factory) {
        super(parent, client == null ? "Client nou" : "Modifica client", true);
        PersFizicaAddEditPanel fields = juridica ? factory.createPersJuridicaPanel() : factory.createPersFizicaPanel();
        if (client != null) {
            fields.show(client);
        }
        JButton save = new JButton("Salveaza");
        JButton cancel = new JButton("Renunta");
        save.addActionListener(e -> {
            // An invalid name keeps the dialog open and leaves clientId at -1.
            if (!Validators.correctString(fields.name.getText())) {
                DialogUtils.showWarning(this, Labels.valoareIncorecta, Labels.nuPotContinua);
                return;
            }
            // Editing writes into the caller's own client object; adding creates a
            // ClientPersJuridica or a plain Client to match the chosen panel.
            Client saved = client != null ? client : juridica ? new ClientPersJuridica() : new Client();
            fields.read(saved);
            clientId = context.logic.saveClient(saved);
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        JPanel buttons = new JPanel();
        buttons.add(save);
        buttons.add(cancel);
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
