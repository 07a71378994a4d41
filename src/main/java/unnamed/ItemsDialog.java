/*
 * Shows the list of an order's items under a label with the waiter, the client number when it is
 * above zero, and a message, plus an optional footer label. The constructor shows the dialog
 * itself, so when modal it returns only after the dialog closes.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

final class ItemsDialog extends JDialog {

    final JList list;

    ItemsDialog(Component parent, Vector items, int clientId, Waiter waiter, String message, String footer, boolean modal) {
        super(SwingUtilities.getWindowAncestor(parent), "Produse comanda", modal ? ModalityType.APPLICATION_MODAL : ModalityType.MODELESS);
        add(new JLabel("Ospatar: " + waiter + (clientId > 0 ? ", client " + clientId : "") + " " + message), BorderLayout.NORTH);
        add(new JScrollPane(list = new JList(items)), BorderLayout.CENTER);
        if (footer != null) {
            add(new JLabel(footer), BorderLayout.SOUTH);
        }
        setSize(360, 300);
        setLocationRelativeTo(parent);
        setVisible(true);
    }
}
