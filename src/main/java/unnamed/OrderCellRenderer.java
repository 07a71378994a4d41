/*
 * Colours each cell of the order table by the state of its order row, with black text throughout.
 * Cancelled rows are yellow, printed and served rows green, printed but unserved rows red, and the
 * rest white. In column 3, rows that are none of served, printed or cancelled are grey.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

final class OrderCellRenderer extends DefaultTableCellRenderer {
    final MainFrame frame;

    OrderCellRenderer(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        if (value == null) {
            value = "";
        }
        setText(String.valueOf(value));

        Color background = Color.WHITE;
        Color foreground = Color.BLACK;

        boolean found = false;
        // Rows past the order model's row count stay white.
        if (row < frame.orderTm.getRowCount()) {
            OrderRow orderRow = frame.orderTm.getRowAt(row);
            if (orderRow.served) {
                found = true;
                // A row that is served but not printed stays white and counts as found, so its
                // column 3 is not grey.
                background = Color.WHITE;
                if (orderRow.printed) {
                    background = Color.GREEN;
                }
            }
            // Checked after served, so a printed row ends up green if it is served and red if it
            // is not.
            if (orderRow.printed) {
                found = true;
                background = Color.GREEN;
                if (orderRow.served == false) {
                    background = Color.RED;
                }
            }
            // Checked last, so a cancelled row is yellow whatever its printed and served state.
            if (orderRow.cancelled) {
                found = true;
                background = Color.YELLOW;
            }
            if (column == 3) {
                if (found == false) {
                    background = new Color(0xcccccc);
                }
            }
        }
        setBackground(background);
        setForeground(foreground);
        // The same renderer component is reconfigured and returned for every cell.
        return this;
    }
}
