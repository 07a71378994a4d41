package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import ro.ixsanix.restaurant.logic.RestLogic;

/**
 * Shared test helper: one main window on a fresh database, and answers to its modal dialogs.
 */
final class Ui {

    static MainFrame frame;

    /** the texts of the labels of the dialogs answered */
    static final List<String> seen = new ArrayList<String>();

    private static final List<Window> done = new ArrayList<Window>();

    /** Lays the data anew and returns the window, logged in as Ana. */
    static MainFrame reset() throws Exception {
        RestLogic.getInstance().write("DROP ALL OBJECTS");
        new DataSource(AppSession.getInstance().dbUrl);
        if (frame == null) {
            Thread answers = answer("1111");
            frame = MainFrame.start(new String[0]);
            answers.join();
        }
        frame.transferSource = null;
        frame.preSales.clear();
        seen.clear();
        return frame;
    }

    /**
     * Clicks the button with this text in c, answering each dialog it opens with a step: "text|Button"
     * types or picks text, then presses Button (OK, Yes, Alege or Salveaza when left out).
     */
    static void click(Container c, String text, String... steps) throws Exception {
        Thread answers = answer(steps);
        ((AbstractButton) find(c, AbstractButton.class, text)).doClick();
        answers.join(5000);
        assertTrue(!answers.isAlive(), "dialogs not answered");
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
                        if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal() && !done.contains(w)
                                && ((JDialog) w).getRootPane() != null) {
                            dialog = (JDialog) w;
                        }
                    }
                    Thread.onSpinWait();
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
                ((JComboBox) c).setSelectedItem(find(dialog, Object.class, value));
            } else if (c instanceof JList) {
                ((JList) c).setSelectedValue(find(dialog, Object.class, value), false);
            }
        }
        for (String text : button.isEmpty() ? new String[] {"OK", "Yes", "Alege", "Salveaza"} : new String[] {button}) {
            AbstractButton b = (AbstractButton) find(dialog, AbstractButton.class, text);
            if (b != null) {
                b.doClick();
                return;
            }
        }
    }

    /** the component of that type whose text is text, or an item of a list or combo shown as text */
    static Object find(Container root, Class<?> type, String text) {
        for (Component c : all(root)) {
            if (c instanceof AbstractButton && type.isInstance(c) && text.equals(((AbstractButton) c).getText())) {
                return c;
            }
            for (int i = 0; type == Object.class && c instanceof JList && i < ((JList) c).getModel().getSize(); i++) {
                if (text.equals(String.valueOf(((JList) c).getModel().getElementAt(i)))) {
                    return ((JList) c).getModel().getElementAt(i);
                }
            }
            for (int i = 0; type == Object.class && c instanceof JComboBox && i < ((JComboBox) c).getItemCount(); i++) {
                if (text.equals(String.valueOf(((JComboBox) c).getItemAt(i)))) {
                    return ((JComboBox) c).getItemAt(i);
                }
            }
        }
        return null;
    }

    static List<Component> all(Container root) {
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
