/*
 * Opens one shared JDBC connection on the URL from AppSession and keeps it in manual-commit mode,
 * so every change made through Database stays pending until commit, and refresh discards it. The
 * constructor creates the schema, seeds data only when the sections table is empty, then commits.
 * Database binds positional parameters, runs updates while remembering the last generated key, and
 * maps query rows into a Vector through a Row callback.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import ro.ixsanix.restaurant.store.cl.FestiveDao;

/**
 * The one connection to the database named by the settings. On opening, schema.sql is run, and
 * data.sql too when the database holds no section yet.
 */
public final class DataSource {

    private static DataSource instance;

    public final Connection connection;

    public final Database database = new Database();

    private FestiveDao festiveDao;

    public static synchronized DataSource getInstance() {
        if (instance == null) {
            instance = new DataSource(AppSession.getInstance().dbUrl);
        }
        return instance;
    }

    DataSource(String url) {
        try {
            connection = DriverManager.getConnection(url, "sa", "");
            // With auto-commit off, the schema, the seed and later writes each stay one pending
            // transaction until commit is called.
            connection.setAutoCommit(false);
            run("schema.sql");
            // An empty sectiuni table marks a new database; on any later start the seed script is
            // skipped, so its rows are not inserted twice.
            if (database.query("SELECT id FROM sectiuni", rs -> rs.getInt(1)).isEmpty()) {
                run("data.sql");
            }
            database.commit();
        } catch (SQLException | IOException e) {
            throw new IllegalStateException("Baza de date nu se poate deschide: " + e.getMessage(), e);
        }
    }

    private void run(String resource) throws SQLException, IOException {
        try (InputStream in = DataSource.class.getResourceAsStream("/" + resource); Statement st = connection.createStatement()) {
            // Statements are split on every semicolon, so the scripts must hold no semicolon
            // inside a string literal or a body.
            for (String sql : new String(in.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
                if (!sql.isBlank()) {
                    st.execute(sql);
                }
            }
        }
    }

    /**
     * Builds the FestiveDao on the first call over the same connection and returns that one object
     * afterwards; this method is not synchronized.
     */
    public FestiveDao getFestiveDao() throws SQLException {
        if (festiveDao == null) {
            festiveDao = new FestiveDao(connection);
        }
        return festiveDao;
    }

    /** Reads one row of a result. */
    public interface Row<T> {
        T read(ResultSet rs) throws SQLException;
    }

    public final class Database {

        /**
         * Stays -1 until an executed statement returns a generated key; a later update that yields
         * no key leaves the previous value in place.
         */
        private int lastId = -1;

        public void commit() throws SQLException {
            connection.commit();
        }

        /** Drops what was not committed, so the next read sees the stored state. */
        public void refresh() throws SQLException {
            connection.rollback();
        }

        public Key lastInsertId() {
            return new Key(lastId);
        }

        /** Runs an insert, update or delete without committing it; an insert's key is kept for lastInsertId. */
        public int execute(String sql, Object... params) throws SQLException {
            // RETURN_GENERATED_KEYS lets the shared execute read an insert's key; the statement is
            // closed once the count is returned.
            try (PreparedStatement st = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
                return execute(st, params);
            }
        }

        private PreparedStatement bind(PreparedStatement st, Object... params) throws SQLException {
            for (int i = 0; i < params.length; i++) {
                // JDBC parameters count from 1, so params[0] binds the first ?.
                st.setObject(i + 1, params[i]);
            }
            return st;
        }

        public int execute(PreparedStatement st, Object... params) throws SQLException {
            int count = bind(st, params).executeUpdate();
            try (ResultSet keys = st.getGeneratedKeys()) {
                // keys can be null or empty for an update or a delete; in that case lastId keeps
                // its earlier value.
                if (keys != null && keys.next()) {
                    lastId = keys.getInt(1);
                }
            }
            return count;
        }

        public <T> Vector<T> query(String sql, Row<T> row, Object... params) throws SQLException {
            try (PreparedStatement st = connection.prepareStatement(sql)) {
                Vector<T> result = new Vector<T>();
                try (ResultSet rs = bind(st, params).executeQuery()) {
                    while (rs.next()) {
                        result.add(row.read(rs));
                    }
                }
                return result;
            }
        }
    }

    public static final class Key {

        private final int id;

        Key(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
