/*
 * Shows the first festive table as a Swing panel. The constructor reads the event's sources, puts
 * one column per source between the product column and six computed columns, and loads one row per
 * product of the event. Each row gets one amount per source, summed from that source's quantities.
 * getCellText maps a column index to a label, a source amount or a computed value. The static
 * getters let the model and the export listener reach this panel's state. build lays out this
 * panel and the other festive tables.
 */
package ro.ixsanix.restaurant.gui.festive;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import ro.ixsanix.restaurant.logic.RestLogic;
import unnamed.DataTable;
import unnamed.FestiveRow;
import unnamed.FestiveTabel1Entry;
import unnamed.FestiveTabel1ExportListener;
import unnamed.FestiveTabel1Model;
import unnamed.MoneyFormatter;
import unnamed.NamedItem;

/**
 * Tabel 1 - Lista necesar: a row per product of the festive event, the amount from each of its
 * sources, the computed columns, then the sale price at column sources + 5.
 */
public class FestiveTabel1 extends JPanel {

    private final int festiveId;

    private final Vector<NamedItem> sources;

    private final String[] columnNames;

    private final DataTable dataTable;

    public FestiveTabel1(int festiveId) {
        RestLogic logic = RestLogic.getInstance();
        this.festiveId = festiveId;
        // The id order here fixes both the order of the source columns and the order of each row's
        // entries, which getCellText relies on when it reads entry column - 1.
        sources = logic.names("SELECT id, nume FROM festive_surse WHERE id_festiv = ? ORDER BY id", festiveId);
        Vector<String> names = new Vector<String>();
        names.add("Produs");
        for (NamedItem source : sources) {
            names.add(source.name);
        }
        for (String name : new String[] {"Total", "Pret cost", "Valoare cost", "Valoare vanzare", "Pret vanzare", "Profit"}) {
            names.add(name);
        }
        // For example, with two sources the names are Produs, the two source names and the six
        // computed names, ten columns in all.
        columnNames = names.toArray(new String[0]);
        dataTable = new DataTable(columnNames, new FestiveTabel1Model(this));
        // The LEFT JOIN keeps products of the event that have no entry yet. For them the sale
        // price falls back to the product's own price and the entry id becomes -1, so the amount
        // query below looks up id_intrare -1.
        dataTable.data = logic.read("SELECT p.id, p.nume, p.pret_cost, COALESCE(i.pret_vanzare, p.pret), COALESCE(i.id, -1)"
                + " FROM festive_produse f JOIN produse p ON p.id = f.id_produs"
                + " LEFT JOIN festive_intrari i ON i.id_festiv = f.id_festiv AND i.id_produs = p.id"
                + " WHERE f.id_festiv = ? ORDER BY p.id", rs -> {
                    FestiveRow row = new FestiveRow();
                    row.rowId = rs.getInt(1);
                    row.label = rs.getString(2);
                    row.costPrice = rs.getDouble(3);
                    row.salePrice = rs.getDouble(4);
                    row.entries = new Vector();
                    for (NamedItem source : sources) {
                        FestiveTabel1Entry entry = new FestiveTabel1Entry();
                        entry.sourceId = source.number;
                        // This runs one query per source for every row. An aggregate without GROUP
                        // BY gives exactly one row, and COALESCE turns an empty sum into 0, so
                        // get(0) always has a number.
                        entry.amount = logic.read("SELECT COALESCE(SUM(cantitate), 0) FROM festive_cantitati"
                                + " WHERE id_intrare = ? AND id_sursa = ?", r -> r.getDouble(1), rs.getInt(5), source.number).get(0);
                        row.entries.add(entry);
                    }
                    row.recalculate();
                    return row;
                }, festiveId);
        build(this, "Tabel 1 - Lista necesar", dataTable, new FestiveTabel1ExportListener(this), null);
    }

    /** Lays out a festive table: its title, the table, the export button and an optional footer. */
    static void build(JPanel panel, String title, DataTable model, ActionListener export, Component footer) {
        panel.setLayout(new BorderLayout());
        panel.add(new JLabel(title), BorderLayout.NORTH);
        // The DataTable is the JTable's model. The scroll pane also shows the column headers.
        panel.add(new JScrollPane(new JTable(model)), BorderLayout.CENTER);
        JPanel south = new JPanel();
        // With a null footer the south panel holds only the export button; FestiveTabel3 passes
        // its totals panel here.
        if (footer != null) {
            south.add(footer);
        }
        JButton button = new JButton("Export");
        button.addActionListener(export);
        south.add(button);
        panel.add(south, BorderLayout.SOUTH);
    }

    public String[] getColumnNames() {
        return columnNames;
    }

    /**
     * Column 0 is the label, columns 1 up to the number of sources are the source amounts, and
     * each later column indexes the six computed values. For example, with three sources column 2
     * is the second source's amount, column 4 is roundedTotal and column 8 is salePrice.
     */
    public static String getCellText(FestiveTabel1 table, FestiveRow row, int column) {
        int size = table.sources.size();
        if (column == 0) {
            return row.label;
        }
        if (column <= size) {
            return MoneyFormatter.format(((FestiveTabel1Entry) row.entries.elementAt(column - 1)).amount);
        }
        double[] computed = {row.roundedTotal, row.costPrice, row.roundedCost, row.roundedSale, row.salePrice, row.roundedProfit};
        return MoneyFormatter.format(computed[column - size - 1]);
    }

    public static DataTable getDataTable(FestiveTabel1 table) {
        return table.dataTable;
    }

    /**
     * Returns the same object as getDataTable.
     */
    public static DataTable getTableModel(FestiveTabel1 table) {
        return table.dataTable;
    }

    public static Vector getSources(FestiveTabel1 table) {
        return table.sources;
    }

    public static int getFestiveId(FestiveTabel1 table) {
        return table.festiveId;
    }
}
