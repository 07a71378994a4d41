package ro.ixsanix.restaurant.modules.rezervari;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class RezervariDao {

    /** deletes the reservations of the table given as the first parameter */
    public final PreparedStatement clearTableStatement;

    public RezervariDao(Connection connection) throws SQLException {
        clearTableStatement = connection.prepareStatement("DELETE FROM rezervari WHERE id_masa = ?");
    }
}
