/*
 * Adapts a Vector of rows to a Swing table. Column names come from the fixed array, and every cell
 * read, edit check and write is passed to the EditableTableModel with the row index and the whole
 * data vector. Replacing or changing data fires no event here, so the caller must fire a table
 * change for the view to update.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over the rows in data, with their cells given by an EditableTableModel.
 */
public final class DataTable extends AbstractTableModel {

    public Vector data = new Vector();

    private final String[] columns;

    private final EditableTableModel model;

    public DataTable(String[] columns, EditableTableModel model) {
        this.columns = columns;
        this.model = model;
    }

    @Override
    public int getRowCount() {
        return data.size();
    }

    @Override
    public int getColumnCount() {
        return columns.length;
    }

    @Override
    public String getColumnName(int column) {
        return columns[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        return model.getValueAt(row, column, data);
    }

    @Override
    public boolean isCellEditable(int row, int column) {
        return model.isCellEditable(row, column);
    }

    @Override
    public void setValueAt(Object value, int row, int column) {
        model.setValueAt(value, row, column, data);
    }
}
