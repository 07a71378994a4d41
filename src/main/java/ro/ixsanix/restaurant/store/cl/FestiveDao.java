package ro.ixsanix.restaurant.store.cl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import unnamed.DataSource;
import unnamed.FestiveEntry;

/**
 * The statements of the festive tables. Nothing here commits.
 */
public final class FestiveDao {

    /** deletes the amounts of an entry from a source */
    public final PreparedStatement clearAmountStatement;

    /** sets the sale price of an entry */
    public final PreparedStatement updatePriceStatement;

    /** sets the units per pack of an entry */
    public final PreparedStatement updateUnitsStatement;

    private final PreparedStatement findEntryStatement;

    private final PreparedStatement insertEntryStatement;

    private final PreparedStatement insertAmountStatement;

    public FestiveDao(Connection connection) throws SQLException {
        clearAmountStatement = connection.prepareStatement("DELETE FROM festive_cantitati WHERE id_intrare = ? AND id_sursa = ?");
        updatePriceStatement = connection.prepareStatement("UPDATE festive_intrari SET pret_vanzare = ? WHERE id = ?");
        updateUnitsStatement = connection.prepareStatement("UPDATE festive_intrari SET unitati = ? WHERE id = ?");
        findEntryStatement = connection.prepareStatement("SELECT id FROM festive_intrari WHERE id_produs = ? AND id_festiv = ?");
        insertEntryStatement = connection.prepareStatement("INSERT INTO festive_intrari (id_festiv, id_produs, pret_vanzare)"
                + " VALUES (?, ?, ?)", Statement.RETURN_GENERATED_KEYS);
        insertAmountStatement = connection.prepareStatement("INSERT INTO festive_cantitati (id_sursa, cantitate, id_intrare)"
                + " VALUES (?, ?, ?)");
    }

    /** the entry of the product in the festive event, or null */
    public FestiveEntry findEntry(int productId, int festiveId) throws SQLException {
        findEntryStatement.setInt(1, productId);
        findEntryStatement.setInt(2, festiveId);
        try (ResultSet rs = findEntryStatement.executeQuery()) {
            if (!rs.next()) {
                return null;
            }
            FestiveEntry entry = new FestiveEntry();
            entry.id = rs.getInt(1);
            return entry;
        }
    }

    /** Adds the product's entry; its id is then the database's lastInsertId. */
    public void insertEntry(int festiveId, int productId, double salePrice) throws SQLException {
        DataSource.getInstance().database.execute(insertEntryStatement, festiveId, productId, salePrice);
    }

    public void insertAmount(int sourceId, double amount, int entryId) throws SQLException {
        DataSource.getInstance().database.execute(insertAmountStatement, sourceId, amount, entryId);
    }
}
