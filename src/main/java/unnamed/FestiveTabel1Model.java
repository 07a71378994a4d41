/*
 * Handles edits to the first festive table. Column 0 is read-only, columns 1 to the number of
 * sources hold per-source amounts, column sources+5 holds the sale price, and all other columns
 * are read-only. Each accepted edit is written through the festive DAO and committed, then copied
 * into the in-memory row, which is recalculated and redrawn.
 */
package unnamed;

import java.sql.SQLException;
import java.util.Vector;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel1;
import ro.ixsanix.restaurant.store.cl.FestiveDao;
import ro.deversoft.utils.noarch.Logger;

public final 
class FestiveTabel1Model implements EditableTableModel {

	private FestiveTabel1 table;
	
	public FestiveTabel1Model(FestiveTabel1 table) {
		this.table = table;
	}
	
	@Override
	public final void setValueAt(Object value, int row, int column, Vector data) {
		double val = NumberParser.parse((String) value);
		FestiveRow rw = (FestiveRow) data.elementAt(row);
		
		if (column == 0) { // nu se poate modifica coloana de sursa
			return;
		}
		
		// Example: with 3 sources, columns 1 to 3 map to entries 0 to 2, and column 8 is the sale
		// price.
		int size = FestiveTabel1.getSources(table).size();
		if (column <= size) {
			FestiveTabel1Entry e = (FestiveTabel1Entry) rw.entries.elementAt(column - 1);
						
			DataSource dataSource = DataSource.getInstance();
			int festiveId = FestiveTabel1.getFestiveId(table);
			try {
				FestiveEntry entry = dataSource.getFestiveDao().findEntry(rw.rowId, festiveId);
				FestiveDao dao = dataSource.getFestiveDao();
				// Clears the entry's amount from this source before the new amount is inserted; a new
				// entry has none.
				dao.clearAmountStatement.setInt(1, entry == null ? -1 : entry.id);
				dao.clearAmountStatement.setInt(2, e.sourceId);
				dao.clearAmountStatement.execute();
				int entryId;
				if (entry == null) { // nu exista inca intrarea, se creeaza
					// A new entry starts with the row's current sale price, and its id is read
					// straight after from the database's last insert.
					dataSource.getFestiveDao().insertEntry(festiveId, rw.rowId, rw.salePrice);
					entryId = dataSource.database.lastInsertId().getId();
				} else {
					entryId = entry.id;
				}
				dataSource.getFestiveDao().insertAmount(e.sourceId, val, entryId);
				dataSource.database.commit();
				// The in-memory amount changes only after a successful commit, so after a failure
				// it keeps its old value.
				e.amount = val;
				dataSource.database.refresh();
			} catch (SQLException ex) {
				Logger.logException(dataSource, ex);
				try {
					// After a failure the database is refreshed, and any second failure during
					// that refresh is ignored.
					dataSource.database.refresh();
				} catch (SQLException ignored) {
				}
			}
			
		} else if (column == size + 5) { // pret vanzare - acesta se seteaza
			
			DataSource dataSource = DataSource.getInstance();
			int festiveId = FestiveTabel1.getFestiveId(table);
			try {
				FestiveEntry entry;
				// A missing entry is created with the new price; an existing one only has its
				// price updated.
				if ((entry = dataSource.getFestiveDao().findEntry(rw.rowId, festiveId)) == null) {
					dataSource.getFestiveDao().insertEntry(festiveId, rw.rowId, val);
				} else {
					FestiveDao dao = dataSource.getFestiveDao();
					dao.updatePriceStatement.setDouble(1, val);
					dao.updatePriceStatement.setInt(2, entry.id);
					dao.updatePriceStatement.execute();
				}
				dataSource.database.commit();
				// The in-memory sale price is updated only once the commit has succeeded.
				rw.salePrice = val;
				dataSource.database.refresh();
			} catch (SQLException ex) {
				Logger.logException(dataSource, ex);
			}
		}
		
		// Reached for every column except 0, including read-only columns and failed saves, so the
		// row is recalculated from whatever it currently holds.
		rw.recalculate();
		
		FestiveTabel1.getTableModel(table).fireTableRowsUpdated(row, row);
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		if (column == 0) { // nu se poate edita coloana de sursa
			return false;
		}
		
		int size = FestiveTabel1.getSources(table).size();
		if (column <= size) { // de la 1 pana la sfarsitul surselor, toate sunt editabile
			return true;
		}

		// This column index has to stay the same as the sale-price branch in setValueAt.
		if (column == size + 5) { // PRET VANZARE
			return true;
		}
		
		return false;
	}

	@Override
	public final Object getValueAt(int row, int column, Vector data) {
		FestiveRow rw = (FestiveRow) data.elementAt(row);
		
		return FestiveTabel1.getCellText(table, rw, column);
	}

}
