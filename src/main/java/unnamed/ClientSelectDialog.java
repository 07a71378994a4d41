package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.ixsanix.utils.Client;

/**
 * A modal list of the clients; when it closes, panel tells what the user chose.
 */
final class ClientSelectDialog extends JDialog {

    static final class SelectPanel extends JPanel {

        /** the chosen client's id, -1 when none was chosen */
        int selected = -1;

        Client selectedClient;

        /** the user asked to add a client, or to edit the chosen one */
        boolean mustAdd, mustEdit;
    }

    final SelectPanel panel = new SelectPanel();

    private final JCheckBox invoice = new JCheckBox("Factura pe client");

    ClientSelectDialog(Frame parent) {
        super(parent, "Clienti", true);
        JList<Client> list = new JList<Client>(RestLogic.getInstance().getClients());
        panel.setLayout(new BorderLayout());
        panel.add(new JScrollPane(list), BorderLayout.CENTER);
        JPanel buttons = new JPanel();
        for (String text : new String[] {"Alege", "Modifica", "Adauga", "Renunta"}) {
            JButton button = new JButton(text);
            button.addActionListener(e -> {
                if (!text.equals("Renunta") && !text.equals("Adauga") && list.getSelectedValue() != null) {
                    panel.selectedClient = list.getSelectedValue();
                    panel.selected = panel.selectedClient.getId();
                    panel.mustEdit = text.equals("Modifica");
                }
                panel.mustAdd = text.equals("Adauga");
                dispose();
            });
            buttons.add(button);
        }
        buttons.add(invoice);
        panel.add(buttons, BorderLayout.SOUTH);
        add(panel);
        setSize(520, 360);
        setLocationRelativeTo(parent);
        setVisible(true);
    }

    /** the client is invoiced for the order */
    boolean getClientOption() {
        return invoice.isSelected();
    }
}
