/*
 * Obtains an authentication code for the owner screen's table, after a login when
 * config.requireAuthForAuthCode is set. The code comes from an AuthDialog configured with the
 * AppSession auth-code server, account, credentials and options. It is lower-cased and, if it
 * passes correctString, applied to the table id through owner.logic; otherwise a warning is shown.
 */
package unnamed;

import ro.deversoft.utils.noarch.Validators;

final class AuthCodeListener implements java.awt.event.ActionListener {

    private OrderScreen owner;
    private javax.swing.JPanel panel;

    AuthCodeListener(OrderScreen owner, javax.swing.JPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {
        Waiter waiter = null;
        if (owner.config.requireAuthForAuthCode) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForAuthCode) {
            AuthDialog authDialog;
            authDialog = new AuthDialog(WindowHolder.mainFrame,
                                        AppSession.getInstance().authCodeServer,
                                        AppSession.getInstance().authCodeAccount,
                                        AppSession.getInstance().authCodeCredentials,
                                        AppSession.getInstance().authCodeOptions);
            authDialog.setVisible(true);
            owner.main.requestFocus();
            // The code is lower-cased before both the check and the call to applyAuthCode, so
            // mixed-case input is always sent in lower case.
            String authCode = authDialog.codAutentificare.toLowerCase();
            if (Validators.correctString(authCode)) {
                owner.logic.applyAuthCode(owner.table.id, authCode);
            } else {
                DialogUtils.showWarning(panel, Labels.codIncorect, Labels.nuPotContinua);
            }
        }
    }
}
