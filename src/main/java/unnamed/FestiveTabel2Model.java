/*
 * Allows edits only in column 11 of the second festive table, the units per pack. The value is
 * parsed and written to the row's existing entry through the festive DAO, then committed. It is
 * then copied into the row, and the row is recalculated and redrawn. Edits to any other column are
 * ignored.
 */
package unnamed;

import java.sql.SQLException;
import java.util.Vector;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel2;
import ro.ixsanix.restaurant.store.cl.FestiveDao;
import ro.deversoft.utils.noarch.Logger;

public final 
class FestiveTabel2Model implements EditableTableModel {

	private FestiveTabel2 table;
	
	public FestiveTabel2Model(FestiveTabel2 table) {
		this.table = table;
	}

	@Override
	public final Object getValueAt(int row, int column, Vector data) {
		return FestiveTabel2.getCellText((FestiveBaseRow) data.elementAt(row), column);
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		if (column == 11) { // CANTITATE PER UNITATE
			return true;
		}
		
		return false;
	}

	@Override
	public final void setValueAt(Object value, int row, int column, Vector data) {
		FestiveBaseRow rw = (FestiveBaseRow) data.elementAt(row);

		if (column == 11) {
			double val = NumberParser.parse((String) value);

			DataSource dataSource = DataSource.getInstance();
			int festiveId = FestiveTabel2.getFestiveId(table);
			try {
				int entryId = dataSource.getFestiveDao().findEntry(rw.rowId, festiveId).id;
				FestiveDao dao = dataSource.getFestiveDao();
				dao.updateUnitsStatement.setDouble(1, val);
				dao.updateUnitsStatement.setInt(2, entryId);
				dao.updateUnitsStatement.execute();
				dataSource.database.commit();
				// The row's units per pack change only after the commit succeeds; the
				// recalculation below runs even when the save failed.
				rw.setUnitsPerPack(val);
				dataSource.database.refresh();
			} catch (SQLException e) {
				Logger.logException(dataSource, e);
			}

			rw.recalculate();

			FestiveTabel2.getTableModel(table).fireTableRowsUpdated(row, row);
		}
	}

}
