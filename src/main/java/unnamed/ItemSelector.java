package unnamed;

import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * A modal list of NamedItems: selected is the chosen item's number, -1 when cancelled.
 */
class ItemSelector {

    int selected = -1;

    ItemSelector(Vector items) {
        this(items, "Alegeti");
    }

    ItemSelector(Vector items, String title) {
        Object choice = JOptionPane.showInputDialog(WindowHolder.mainFrame, title, title, JOptionPane.QUESTION_MESSAGE,
                null, items.toArray(), null);
        if (choice != null) {
            selected = ((NamedItem) choice).number;
        }
    }
}
