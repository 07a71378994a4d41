/*
 * Single shared instance that builds the reservations DAO on the first getDao call and reuses it
 * afterwards. If building it fails, dao stays null and the next call tries again.
 */
package unnamed;

import java.sql.SQLException;

import ro.ixsanix.restaurant.modules.rezervari.RezervariDao;

final class ReservationService {

    private static final ReservationService instance = new ReservationService();

    private RezervariDao dao;

    static ReservationService getInstance() {
        return instance;
    }

    RezervariDao getDao() throws SQLException {
        if (dao == null) {
            dao = new RezervariDao(DataSource.getInstance().connection);
        }
        return dao;
    }
}
