/*
 * Shows the second festive table, with one row per entry of the event and 17 fixed columns.
 * readRows loads each entry with its quantity summed over every source. value maps a column index
 * to a row field or getter, so getCellText and total share one column order. The static getters
 * sum chosen columns with total. readRows takes a row factory, so FestiveTabel3 loads its own row
 * type through the same query.
 */
package ro.ixsanix.restaurant.gui.festive;

import java.util.Vector;
import java.util.function.Supplier;

import javax.swing.JPanel;

import ro.ixsanix.restaurant.logic.RestLogic;
import unnamed.DataTable;
import unnamed.FestiveBaseRow;
import unnamed.FestiveTabel2ExportListener;
import unnamed.FestiveTabel2Model;
import unnamed.MoneyFormatter;

/**
 * Tabel 2 - Consum efectiv de marfa: a row per product entry of the festive event; the units per
 * pack (column 11) are edited here.
 */
public class FestiveTabel2 extends JPanel {

    /**
     * Each name's index is the column index used by value and by the total getters, so the two
     * must change together.
     */
    private static final String[] COLUMNS = {"Produs", "Cod", "Cantitate", "Pret cost", "Cantitate rotunjita",
        "Valoare cost", "Valoare cost rotunjita", "Pret vanzare", "Valoare vanzare rotunjita", "Profit rotunjit",
        "Profit net", "Unitati per bax", "Valoare vanzare", "Valoare bax", "Profit", "Profit pe unitate", "Profit pe bax"};

    private final int festiveId;

    /**
     * This is created during field initialization, so the model receives this panel before the
     * constructor sets festiveId or the data.
     */
    private final DataTable dataTable = new DataTable(COLUMNS, new FestiveTabel2Model(this));

    public FestiveTabel2(int festiveId) {
        this.festiveId = festiveId;
        dataTable.data = readRows(festiveId, FestiveBaseRow::new);
        FestiveTabel1.build(this, "Tabel 2 - Consum efectiv de marfa", dataTable, new FestiveTabel2ExportListener(this), null);
    }

    /** Reads a row per product entry of the event, its quantity summed over the sources. */
    static Vector readRows(int festiveId, Supplier<? extends FestiveBaseRow> rows) {
        // Unlike Tabel 1, the query starts from festive_intrari, so only products that have an
        // entry appear. The correlated subquery sums the quantities of all sources and gives 0 for
        // an entry that has none.
        return RestLogic.getInstance().read("SELECT p.id, p.nume, p.pret_cost, i.pret_vanzare, i.unitati,"
                + " (SELECT COALESCE(SUM(c.cantitate), 0) FROM festive_cantitati c WHERE c.id_intrare = i.id)"
                + " FROM festive_intrari i JOIN produse p ON p.id = i.id_produs WHERE i.id_festiv = ? ORDER BY p.id", rs -> {
                    FestiveBaseRow row = rows.get();
                    row.rowId = rs.getInt(1);
                    row.label = rs.getString(2);
                    row.costPrice = rs.getDouble(3);
                    row.salePrice = rs.getDouble(4);
                    row.setUnitsPerPack(rs.getDouble(5));
                    row.quantity = rs.getDouble(6);
                    // Runs only after every field, including units per pack and quantity, has been
                    // set.
                    row.recalculate();
                    return row;
                }, festiveId);
    }

    public static String[] getColumnNames() {
        return COLUMNS;
    }

    /**
     * Index 0 is a placeholder because column 0 is the label. The last value is derived here as
     * profit per unit times units per pack. All getters are evaluated on every call, whatever
     * column is requested.
     */
    static double value(FestiveBaseRow row, int column) {
        double[] values = {0, row.rowId, row.quantity, row.costPrice, row.roundedQuantity, row.totalCost, row.roundedCost,
            row.salePrice, row.roundedSale, row.roundedProfit, row.netProfit, row.getUnitsPerPack(), row.totalSale,
            row.getCostPerPack(), row.profit, row.getProfitPerUnit(), row.getProfitPerUnit() * row.getUnitsPerPack()};
        return values[column];
    }

    public static String getCellText(FestiveBaseRow row, int column) {
        // Columns 0 and 1 skip value: the label is shown as it is, and the row id as a plain
        // integer without money formatting.
        return column == 0 ? row.label : column == 1 ? String.valueOf(row.rowId) : MoneyFormatter.format(value(row, column));
    }

    /** the sum of the column over the rows; a cell that is not a number (units per pack 0) is left out */
    static double total(Vector rows, int column) {
        double total = 0;
        for (Object row : rows) {
            double value = value((FestiveBaseRow) row, column);
            total += Double.isFinite(value) ? value : 0;
        }
        return total;
    }

    public static double getTotalQuantity(FestiveTabel2 table) {
        // Column 4 is the rounded quantity; the other getters sum columns 6, 8, 9, 10, 13, 15 and
        // 16 in the same way.
        return total(table.dataTable.data, 4);
    }

    public static double getTotalCostValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 6);
    }

    public static double getTotalSaleValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 8);
    }

    public static double getTotalProfitValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 9);
    }

    public static double getTotalNetValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 10);
    }

    public static double getTotalPackValue(FestiveTabel2 table) {
        // Column 13 is filled from getCostPerPack, under the header Valoare bax.
        return total(table.dataTable.data, 13);
    }

    public static double getTotalUnitValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 15);
    }

    public static double getTotalPerPackValue(FestiveTabel2 table) {
        return total(table.dataTable.data, 16);
    }

    public static DataTable getDataTable(FestiveTabel2 table) {
        return table.dataTable;
    }

    public static DataTable getTableModel(FestiveTabel2 table) {
        return table.dataTable;
    }

    public static int getFestiveId(FestiveTabel2 table) {
        return table.festiveId;
    }
}
