/*
 * Supplies ExportService with a table's title, column names and spans, optional header, row cell
 * texts and footer cells.
 */
package unnamed;

import java.util.Hashtable;

public interface ExportSource {

    int getColumnCount();

    /** how many cells column c spans */
    int getColumnSpan(int c);

    String getColumnName(int c);

    String getTitle();

    Hashtable getValues();

    boolean hasHeader();

    String getCellText(Object row, int column);

    String getFooter(int column);
}
