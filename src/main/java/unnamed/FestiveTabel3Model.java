/*
 * A read-only model for the third festive table: every cell shows text from the table's formatter,
 * no cell can be edited, and setValueAt does nothing.
 */
package unnamed;

import java.util.Vector;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel3;

public final 
class FestiveTabel3Model implements EditableTableModel {

	/**
	 * The table argument is not kept.
	 */
	public FestiveTabel3Model(FestiveTabel3 table) {
	}

	@Override
	public final Object getValueAt(int row, int column, Vector data) {
		return FestiveTabel3.getCellText(data.elementAt(row), column);
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}

	@Override
	public final void setValueAt(Object value, int row, int column, Vector data) {
	}

}
