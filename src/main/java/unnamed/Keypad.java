/*
 * Gives a numeric keypad that appends each pressed digit to valueS and shows the result in the
 * first grid cell; C empties both.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

final class Keypad extends JPanel {

    String valueS = "";

    private final JLabel display = new JLabel(" ");

    Keypad() {
        // Zero rows lets the grid grow to as many three-column rows as needed: the display plus
        // eleven keys fill four rows.
        super(new GridLayout(0, 3, 2, 2));
        add(display);
        for (String key : "7 8 9 4 5 6 1 2 3 0 C".split(" ")) {
            JButton button = new JButton(key);
            button.addActionListener(e -> {
                if (key.equals("C")) {
                    clear();
                } else {
                    valueS += key;
                    display.setText(valueS);
                }
            });
            add(button);
        }
    }

    void clear() {
        valueS = "";
        display.setText(" ");
    }
}
