package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.*;
import javax.swing.text.JTextComponent;

import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * Shared test helper: the main window on fresh data, and answers to the modal dialogs of a job.
 */
final class Ui {

    static MainFrame frame;

    /** the label texts of the dialogs answered */
    static final List<String> seen = new ArrayList<String>();

    private static final List<Window> done = new ArrayList<Window>();

    /** Lays the data anew and gives the window, logged in as Ana. */
    static MainFrame reset() throws Exception {
        RestLogic.getInstance().write("DROP ALL OBJECTS");
        new DataSource(AppSession.getInstance().dbUrl);
        if (frame == null) {
            Thread answers = answer("1111");
            frame = MainFrame.start(new String[0]);
            answers.join();
        }
        WindowHolder.mainFrame = frame;
        frame.table = null;
        frame.transferSource = null;
        frame.preSales.clear();
        frame.updateTables();
        seen.clear();
        return frame;
    }

    /**
     * Clicks the button with this text in c. Each step answers a dialog it opens: "value|Button" puts
     * value in its field, list or combo, then presses Button (OK, Yes, Alege or Salveaza when left out).
     */
    static void click(Container c, String text, String... steps) throws Exception {
        Thread answers = answer(steps);
        ((AbstractButton) find(c, text)).doClick();
        answers.join(5000);
        assertFalse(answers.isAlive(), "dialogs not answered");
    }

    static void click(String text, String... steps) throws Exception {
        click(frame, text, steps);
    }

    static void table(String name) throws Exception {
        click(frame.tablesPanel, name);
    }

    static Thread answer(String... steps) {
        Thread thread = new Thread(() -> {
            for (String step : steps) {
                JDialog dialog = null;
                for (long end = System.currentTimeMillis() + 5000; dialog == null && System.currentTimeMillis() < end;) {
                    for (Window w : Window.getWindows()) {
                        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && ((JDialog) w).getRootPane() != null
                                && !done.contains(w)) {
                            dialog = (JDialog) w;
                        }
                    }
                }
                if (dialog == null) {
                    return;
                }
                done.add(dialog);
                JDialog d = dialog;
                String[] parts = (step + "|").split("\\|", -1);
                try {
                    Thread.sleep(200); // a JOptionPane clears its value once it is shown
                    SwingUtilities.invokeAndWait(() -> fill(d, parts[0], parts[1]));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
        thread.start();
        return thread;
    }

    private static void fill(Container dialog, String value, String button) {
        for (Component c : all(dialog)) {
            if (c instanceof JLabel) {
                seen.add(((JLabel) c).getText());
            } else if (!value.isEmpty() && c instanceof JTextComponent && ((JTextComponent) c).isEditable()) {
                ((JTextComponent) c).setText(value);
                value = "";
            } else if (c instanceof JComboBox) {
                ((JComboBox) c).setSelectedItem(find(dialog, value));
            } else if (c instanceof JList) {
                ((JList) c).setSelectedValue(find(dialog, value), false);
            }
        }
        for (String text : button.isEmpty() ? new String[] {"OK", "Yes", "Alege", "Salveaza"} : new String[] {button}) {
            if (find(dialog, text) instanceof AbstractButton) {
                ((AbstractButton) find(dialog, text)).doClick();
                return;
            }
        }
    }

    /** the button with this text in root, or the item of a list or combo shown as text */
    static Object find(Container root, String text) {
        for (Component c : all(root)) {
            ListModel items = c instanceof JList ? ((JList) c).getModel()
                    : c instanceof JComboBox ? ((JComboBox) c).getModel() : new DefaultListModel();
            for (int i = 0; i < items.getSize(); i++) {
                if (text.equals(String.valueOf(items.getElementAt(i)))) {
                    return items.getElementAt(i);
                }
            }
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return c;
            }
        }
        return null;
    }

    private static List<Component> all(Container root) {
        List<Component> list = new ArrayList<Component>();
        for (Component c : root.getComponents()) {
            list.add(c);
            if (c instanceof Container) {
                list.addAll(all((Container) c));
            }
        }
        return list;
    }

    /** the first column of the first row the query reads */
    static Object value(String sql, Object... params) {
        Vector<Object> rows = RestLogic.getInstance().read(sql, rs -> rs.getObject(1), params);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
