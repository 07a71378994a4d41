/*
 * Describes the first festive table to the export service. Column names come from the table, each
 * column spans one, and the title is fixed. There is a header, every footer is empty, and cell
 * text is delegated to the table, so each row object must be a FestiveRow.
 */
package unnamed;

import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel1;

final 
class FestiveTabel1ExportModel implements ExportSource {

	private Hashtable settings;
	private FestiveTabel1ExportListener owner;
	
	FestiveTabel1ExportModel(FestiveTabel1ExportListener owner, Hashtable settings) {
		this.owner = owner;
		this.settings = settings;
	}
	
	@Override
	public final int getColumnCount() {
		// Read on every call, so the count follows the table's current column names.
		return owner.table.getColumnNames().length;
	}

	@Override
	public final int getColumnSpan(int c) {
		return 1;
	}

	@Override
	public final String getColumnName(int c) {
		return owner.table.getColumnNames()[c];
	}

	@Override
	public final String getTitle() {
		return "Tabel 1 - Lista necesar";
	}

	@Override
	public final Hashtable getValues() {
		return settings;
	}

	@Override
	public final boolean hasHeader() {
		return true;
	}

	@Override
	public final String getCellText(Object row, int column) {
		return FestiveTabel1.getCellText(owner.table, (FestiveRow) row, column);
	}

	@Override
	public final String getFooter(int column) {
		return "";
	}

}
