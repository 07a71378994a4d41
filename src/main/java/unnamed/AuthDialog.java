/*
 * Shows a modal dialog with a code field under an account@server prompt, and stores the typed text
 * in codAutentificare only when OK is pressed.
 */
package unnamed;

import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Asks for the authentication code of the account on the code server; codAutentificare is ""
 * when cancelled.
 */
final class AuthDialog extends JDialog {

    String codAutentificare = "";

    AuthDialog(Frame parent, String server, String account, String credentials, String options) {
        super(parent, "Cod autentificare", true);
        JTextField code = new JTextField(16);
        JOptionPane pane = new JOptionPane(new Object[] {"Cod pentru " + account + "@" + server, code},
                JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        pane.addPropertyChangeListener(JOptionPane.VALUE_PROPERTY, e -> {
            // VALUE_PROPERTY fires on OK, on Cancel and on closing through the pane. Only
            // OK_OPTION, boxed as an Integer, copies the text, and every choice disposes the
            // dialog.
            if (Integer.valueOf(JOptionPane.OK_OPTION).equals(e.getNewValue())) {
                codAutentificare = code.getText();
            }
            dispose();
        });
        setContentPane(pane);
        pack();
        setLocationRelativeTo(parent);
    }
}
