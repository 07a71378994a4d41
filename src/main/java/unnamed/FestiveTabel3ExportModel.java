/*
 * Describes the third festive table to the export service: 11 single-span columns named from the
 * table's static column list, a fixed title, and a header, with cell text delegated to the table.
 * Footers put a total label in column 0, and in columns 7, 9 and 10 they copy the text of the
 * table's total fields.
 */
package unnamed;

import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel3;

final 
class FestiveTabel3ExportModel implements ExportSource {

	private Hashtable settings;
	private FestiveTabel3ExportListener owner;
	
	FestiveTabel3ExportModel(FestiveTabel3ExportListener owner, Hashtable settings) {
		this.owner = owner;
		this.settings = settings;
	}
	
	@Override
	public final int getColumnCount() {
		return 11;
	}

	@Override
	public final int getColumnSpan(int c) {
		return 1;
	}

	@Override
	public final String getColumnName(int c) {
		return FestiveTabel3.getColumnNames()[c];
	}

	@Override
	public final String getTitle() {
		return "Tabel 3 - Lista inventar";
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
		return FestiveTabel3.getCellText(row, column);
	}

	@Override
	public final String getFooter(int column) {
		switch (column) {
		case 0:
			return Labels.total;
		case 7:
			// The footer copies the text currently shown on screen, so it matches what the table
			// last displayed.
			return FestiveTabel3.getTotalQuantityField(owner.table).getText();
		case 9:
			return FestiveTabel3.getTotalValueField(owner.table).getText();
		case 10:
			return FestiveTabel3.getTotalProfitField(owner.table).getText();
		default:
			return "";
		}
	}

}
