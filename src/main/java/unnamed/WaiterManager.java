package unnamed;

import java.awt.Frame;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;

import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * Logs waiters in by their code and makes teams of them.
 */
final class WaiterManager {

    private static final WaiterManager instance = new WaiterManager();

    static WaiterManager getInstance() {
        return instance;
    }

    private Vector<Waiter> waiters(String where, Object... params) {
        return RestLogic.getInstance().read("SELECT id, nume, membri FROM ospatari " + where, rs -> {
            Waiter waiter = new Waiter();
            waiter.id = rs.getInt(1);
            waiter.name = rs.getString(2);
            waiter.memberIds = rs.getString(3);
            return waiter;
        }, params);
    }

    /**
     * Asks for a waiter's code, masked when loginMode is 1.
     *
     * @return the waiter with that code, or null when cancelled or wrong
     */
    Waiter login(Frame parent, int loginMode) {
        String code;
        if (loginMode == 1) {
            JPasswordField field = new JPasswordField(10);
            JOptionPane pane = new JOptionPane(field, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION) {
                @Override
                public void selectInitialValue() {
                    field.requestFocusInWindow();
                }
            };
            JDialog dialog = pane.createDialog(parent, "Cod ospatar");
            dialog.setVisible(true);
            dialog.dispose();
            if (!Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue())) {
                return null;
            }
            code = new String(field.getPassword());
        } else if ((code = JOptionPane.showInputDialog(parent, "Cod ospatar")) == null) {
            return null;
        }
        Vector<Waiter> found = waiters("WHERE cod = ?", code.trim());
        if (found.isEmpty()) {
            DialogUtils.showWarning(parent, Labels.codIncorect, Labels.nuPotContinua);
            return null;
        }
        return found.get(0);
    }

    Waiter getWaiter(int id) {
        Vector<Waiter> found = waiters("WHERE id = ?", id);
        return found.isEmpty() ? null : found.get(0);
    }

    boolean isTeam(int id) {
        Waiter waiter = getWaiter(id);
        return waiter != null && waiter.memberIds != null;
    }

    /**
     * Gives the id of the team of these waiter ids, made now unless it exists.
     */
    int createTeam(Vector ids) {
        StringBuilder members = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (Object id : ids) {
            members.append(members.length() > 0 ? "," : "").append(id);
            names.append(names.length() > 0 ? " + " : "").append(getWaiter((Integer) id).name);
        }
        Vector<Waiter> team = waiters("WHERE membri = ?", members.toString());
        if (!team.isEmpty()) {
            return team.get(0).id;
        }
        return RestLogic.getInstance().write("INSERT INTO ospatari (nume, membri) VALUES (?, ?)", names.toString(), members.toString());
    }

    /**
     * Lets the user pick a waiter, teams too when includeTeams is set, listed by name when byName is set.
     *
     * @return the waiter, or null when cancelled
     */
    Waiter selectWaiter(Frame parent, boolean includeTeams, boolean byName) {
        Vector items = RestLogic.getInstance().names("SELECT id, nume FROM ospatari"
                + (includeTeams ? "" : " WHERE membri IS NULL") + " ORDER BY " + (byName ? "nume" : "id"));
        int selected = new ItemSelector(items).selected;
        return selected == -1 ? null : getWaiter(selected);
    }
}
