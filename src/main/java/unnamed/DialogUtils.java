/*
 * Wraps JOptionPane in three modal helpers: a warning, an information message and a yes/no
 * question.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JOptionPane;

final class DialogUtils {

    private DialogUtils() {
    }

    static void showWarning(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
    }

    static void showInfo(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Only Yes gives true; No or closing the dialog gives false.
     */
    static boolean confirm(Component parent, String message, String title) {
        return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }
}
