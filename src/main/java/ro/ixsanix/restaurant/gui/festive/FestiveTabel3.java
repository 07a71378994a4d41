/*
 * Shows the third festive table, read only. Its rows come from FestiveTabel2.readRows with
 * FestiveTabel3Row as the factory, so it shares Tabel 2's query. The constructor sums three
 * columns into non-editable text fields placed under the table as a footer. value maps column
 * indexes to row fields for both getCellText and those sums.
 */
package ro.ixsanix.restaurant.gui.festive;

import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import unnamed.DataTable;
import unnamed.FestiveTabel3ExportListener;
import unnamed.FestiveTabel3Model;
import unnamed.FestiveTabel3Row;
import unnamed.MoneyFormatter;

/**
 * Tabel 3 - Lista inventar: read only, with the totals of quantity, value and profit.
 */
public class FestiveTabel3 extends JPanel {

    private static final String[] COLUMNS = {"Produs", "Cod", "Pret cost", "Pret vanzare", "Unitati per bax", "Profit pe bax",
        "Profit net pe bax", "Cantitate", "Valoare cost", "Valoare", "Profit"};

    private final DataTable dataTable = new DataTable(COLUMNS, new FestiveTabel3Model(this));

    private final JTextField totalQuantity = new JTextField(8);

    private final JTextField totalValue = new JTextField(8);

    private final JTextField totalProfit = new JTextField(8);

    public FestiveTabel3(int festiveId) {
        dataTable.data = FestiveTabel2.readRows(festiveId, FestiveTabel3Row::new);
        JPanel totals = new JPanel();
        JTextField[] fields = {totalQuantity, totalValue, totalProfit};
        // Columns 7, 9 and 10 are the rounded quantity, rounded sale and rounded profit, and their
        // headers become the labels beside the total fields.
        int[] columns = {7, 9, 10};
        for (int i = 0; i < fields.length; i++) {
            // Each value is added as it is, without the finite check used in FestiveTabel2.total.
            double total = 0;
            for (Object row : dataTable.data) {
                total += value((FestiveTabel3Row) row, columns[i]);
            }
            fields[i].setText(MoneyFormatter.format(total));
            fields[i].setEditable(false);
            totals.add(new JLabel(COLUMNS[columns[i]]));
            totals.add(fields[i]);
        }
        FestiveTabel1.build(this, "Tabel 3 - Lista inventar", dataTable, new FestiveTabel3ExportListener(this), totals);
    }

    public static String[] getColumnNames() {
        return COLUMNS;
    }

    private static double value(FestiveTabel3Row row, int column) {
        // Index 0 is unused because getCellText shows column 0 as the label and column 1 as the
        // row id.
        double[] values = {0, row.rowId, row.costPrice, row.salePrice, row.getUnitsPerPack(), row.profitPerPack,
            row.netProfitPerPack, row.roundedQuantity, row.roundedCost, row.roundedSale, row.roundedProfit};
        return values[column];
    }

    /**
     * Accepts an Object, so a model can pass its data elements directly; a row of any other type
     * throws ClassCastException.
     */
    public static String getCellText(Object row, int column) {
        FestiveTabel3Row r = (FestiveTabel3Row) row;
        return column == 0 ? r.label : column == 1 ? String.valueOf(r.rowId) : MoneyFormatter.format(value(r, column));
    }

    public static DataTable getDataTable(FestiveTabel3 table) {
        return table.dataTable;
    }

    public static JTextField getTotalQuantityField(FestiveTabel3 table) {
        return table.totalQuantity;
    }

    public static JTextField getTotalValueField(FestiveTabel3 table) {
        return table.totalValue;
    }

    public static JTextField getTotalProfitField(FestiveTabel3 table) {
        return table.totalProfit;
    }
}
