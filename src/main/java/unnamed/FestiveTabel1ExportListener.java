/*
 * On each click it builds an export model for the first festive table with an empty settings
 * table. It then exports the table's row data through the shared export service and opens the file
 * that comes back.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel1;

/**
 * Exporta tabelul
 */
public final 
class FestiveTabel1ExportListener implements ActionListener {

	/**
	 * Package-visible so the export model can read column names and cell text from this table.
	 */
	final FestiveTabel1 table;
	
	public FestiveTabel1ExportListener(FestiveTabel1 table) {
		this.table = table;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev) {
		Hashtable settings = new Hashtable();
		ExportSource model = new FestiveTabel1ExportModel(this, settings);
		
		String outputFile = ExportService.getInstance().export(FestiveTabel1.getDataTable(table).data, model);
		ExportService.getInstance().open(outputFile);
	}
	
}
