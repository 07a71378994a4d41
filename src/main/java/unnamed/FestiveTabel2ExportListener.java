/*
 * On each click it builds an export model for the second festive table with an empty settings
 * table. It then exports the table's row data through the shared export service and opens the file
 * that comes back.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;

import ro.ixsanix.restaurant.gui.festive.FestiveTabel2;

/**
 * Exporta tabelul
 */
public final 
class FestiveTabel2ExportListener implements ActionListener {

	/**
	 * Package-visible so the export model can read the table's footer totals.
	 */
	final FestiveTabel2 table;
	
	public FestiveTabel2ExportListener(FestiveTabel2 table) {
		this.table = table;
	}
	
	@Override
	public final void actionPerformed(ActionEvent ev) {
		Hashtable settings = new Hashtable();
		ExportSource model = new FestiveTabel2ExportModel(this, settings);
		
		String outputFile = ExportService.getInstance().export(FestiveTabel2.getDataTable(table).data, model);
		ExportService.getInstance().open(outputFile);
	}
	
}
