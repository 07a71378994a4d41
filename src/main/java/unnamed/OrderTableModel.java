/*
 * Swing table model over an order's product rows. setItems swaps in a vector of OrderRow objects
 * and fires a full data change. Every cell is read from the row at that index.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

final class OrderTableModel extends AbstractTableModel {

    private static final String[] COLUMNS = {"Produs", "Cantitate", "Pret", "Valoare"};

    /**
     * Starts empty, so the table shows no rows before setItems. setItems keeps the caller's vector
     * rather than copying it.
     */
    private Vector rows = new Vector();

    void setItems(Vector items) {
        rows = items;
        fireTableDataChanged();
    }

    OrderRow getRowAt(int row) {
        return (OrderRow) rows.get(row);
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return COLUMNS.length;
    }

    @Override
    public String getColumnName(int column) {
        return COLUMNS[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        OrderRow r = getRowAt(row);
        switch (column) {
        case 0:
            return r.product;
        case 1:
            // The quantity is returned as a raw double, while both money columns go through
            // MoneyFormatter.
            return r.quantity;
        case 2:
            return MoneyFormatter.format(r.price);
        default:
            // Column 3, and any higher index, is price times quantity; for example 2.5 at 4 units
            // formats 10.
            return MoneyFormatter.format(r.price * r.quantity);
        }
    }
}
