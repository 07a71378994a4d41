package unnamed;

import java.util.Vector;

/**
 * What a DataTable asks of the rows in its data: their cells and which of them may be edited.
 */
public interface EditableTableModel {

    Object getValueAt(int row, int column, Vector data);

    boolean isCellEditable(int row, int column);

    void setValueAt(Object value, int row, int column, Vector data);
}
