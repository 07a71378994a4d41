/*
 * Describes the second festive table to the export service: 17 single-span columns named from the
 * table's static column list, a fixed title, and a header. Cell text is delegated to the table,
 * and each row must be a FestiveBaseRow. Footers put a total label in column 0 and money-formatted
 * totals from the table under columns 4, 6, 8, 9, 10, 13, 15 and 16.
 */
package unnamed;

import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel2;

final 
class FestiveTabel2ExportModel implements ExportSource {

	private Hashtable settings;
	private FestiveTabel2ExportListener owner;
	
	FestiveTabel2ExportModel(FestiveTabel2ExportListener owner, Hashtable settings) {
		this.owner = owner;
		this.settings = settings;
	}
	
	@Override
	public final int getColumnCount() {
		// getColumnName indexes the table's static column names with these indices, so that array
		// needs at least 17 entries.
		return 17;
	}

	@Override
	public final int getColumnSpan(int c) {
		return 1;
	}

	@Override
	public final String getColumnName(int c) {
		return FestiveTabel2.getColumnNames()[c];
	}

	@Override
	public final String getTitle() {
		return "Tabel 2 - Consum efectiv de marfa";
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
		return FestiveTabel2.getCellText((FestiveBaseRow) row, column);
	}

	@Override
	public final String getFooter(int column) {
		// Any column without a total gets an empty footer.
		switch (column) {
		case 0:
			return Labels.total;
		case 4:
			return MoneyFormatter.format(FestiveTabel2.getTotalQuantity(owner.table));
		case 6:
			return MoneyFormatter.format(FestiveTabel2.getTotalCostValue(owner.table));
		case 8:
			return MoneyFormatter.format(FestiveTabel2.getTotalSaleValue(owner.table));
		case 9:
			return MoneyFormatter.format(FestiveTabel2.getTotalProfitValue(owner.table));
		case 10:
			return MoneyFormatter.format(FestiveTabel2.getTotalNetValue(owner.table));
		case 13:
			return MoneyFormatter.format(FestiveTabel2.getTotalPackValue(owner.table));
		case 15:
			return MoneyFormatter.format(FestiveTabel2.getTotalUnitValue(owner.table));
		case 16:
			return MoneyFormatter.format(FestiveTabel2.getTotalPerPackValue(owner.table));
		default:
			return "";
		}
	}

}
