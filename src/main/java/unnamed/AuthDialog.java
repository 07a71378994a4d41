package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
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
        JPanel buttons = new JPanel();
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Renunta");
        buttons.add(ok);
        buttons.add(cancel);
        ok.addActionListener(e -> {
            codAutentificare = code.getText();
            dispose();
        });
        cancel.addActionListener(e -> dispose());
        code.addActionListener(e -> ok.doClick());
        add(new JLabel("Cod pentru " + account + "@" + server), BorderLayout.NORTH);
        add(code, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(parent);
    }
}
