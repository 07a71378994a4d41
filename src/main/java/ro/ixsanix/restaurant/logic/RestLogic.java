/*
 * Wraps the program's database access in a lazily created singleton. read runs a query and maps
 * each result row through a lambda, and write runs one statement, commits it and returns the last
 * insert id. Every other method builds on these two. SQLExceptions are rethrown as
 * IllegalStateException, so callers need not declare them. Methods such as addItems and
 * assignTable chain several writes, each committed on its own. Views registered in refreshables
 * are told to reload by reloadData.
 */
package ro.ixsanix.restaurant.logic;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import ro.ixsanix.clienti.ClientPersJuridica;
import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.utils.Client;
import ro.ixsanix.utils.Order;
import unnamed.AccesLocation;
import unnamed.DataSource;
import unnamed.Item;
import unnamed.NamedItem;
import unnamed.OrderQuery;
import unnamed.OrderRow;
import unnamed.Refreshable;
import unnamed.Section;
import unnamed.Table;
import unnamed.Waiter;

/**
 * The restaurant's logic: reads and writes the database. Each write is committed at once.
 */
public final class RestLogic {

    private static RestLogic instance;

    /**
     * The database is taken when the singleton is first built, so DataSource must be ready before
     * the first getInstance call.
     */
    private final DataSource.Database db = DataSource.getInstance().database;

    /** told when the data is reloaded */
    public final Vector<Refreshable> refreshables = new Vector<Refreshable>();

    /**
     * The method is synchronized, so two threads calling at the same time cannot each build an
     * instance.
     */
    public static synchronized RestLogic getInstance() {
        if (instance == null) {
            instance = new RestLogic();
        }
        return instance;
    }

    public <T> Vector<T> read(String sql, DataSource.Row<T> row, Object... params) {
        try {
            return db.query(sql, row, params);
        } catch (SQLException e) {
            // The original SQLException is kept as the cause.
            throw new IllegalStateException(e);
        }
    }

    /** Runs and commits one change; gives the new row's key for an insert. */
    public int write(String sql, Object... params) {
        try {
            db.execute(sql, params);
            // The commit follows every statement, so a sequence of writes is never undone as a
            // whole.
            db.commit();
            // The id is read after every statement, but in this class only INSERT callers
            // (addItems and saveClient) use it.
            return db.lastInsertId().getId();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads id and name pairs as NamedItems. */
    public Vector<NamedItem> names(String sql, Object... params) {
        // The first column becomes number and the second becomes name, so the query must select
        // them in that order.
        return read(sql, rs -> {
            NamedItem item = new NamedItem();
            item.number = rs.getInt(1);
            item.name = rs.getString(2);
            return item;
        }, params);
    }

    private static <T> T first(Vector<T> rows) {
        // Gives null when there are no rows and otherwise the first row read.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** the waiters that may operate an order */
    public static Vector getOperators() {
        return getInstance().names("SELECT id, nume FROM ospatari WHERE operator ORDER BY id");
    }

    public Vector getWaiters() {
        return names("SELECT id, nume FROM ospatari WHERE membri IS NULL ORDER BY id");
    }

    private static AccesLocation location(ResultSet rs) throws SQLException {
        AccesLocation location = new AccesLocation();
        location.name = rs.getString(1);
        return location;
    }

    public AccesLocation getLocation(String id) {
        // The id is trimmed and parsed before the query, so a non-numeric id throws
        // NumberFormatException and no query runs.
        return first(read("SELECT nume FROM locatii_acces WHERE id = ?", RestLogic::location, Integer.valueOf(id.trim())));
    }

    /** the locations whose active flag is activ */
    public Vector getLocations(int activ) {
        // The flag is bound as a parameter and compared with the activ column.
        return read("SELECT nume FROM locatii_acces WHERE activ = ? ORDER BY id", RestLogic::location, activ);
    }

    public Section getSection(String name) {
        // Gives null when no section has that name.
        return first(read("SELECT id FROM sectiuni WHERE nume = ?", rs -> new Section(rs.getInt(1)), name));
    }

    public Vector<Table> getTables() {
        return read("SELECT id, nume, id_sectiune, libera FROM mese ORDER BY id", rs -> {
            Table table = new Table();
            table.id = rs.getInt(1);
            table.name = rs.getString(2);
            table.sectionId = rs.getInt(3);
            table.free = rs.getBoolean(4);
            return table;
        });
    }

    private static Product product(ResultSet rs) throws SQLException {
        Product product = new Product();
        product.id = rs.getInt(1);
        product.name = rs.getString(2);
        product.price = rs.getDouble(3);
        product.withValue = rs.getBoolean(4);
        return product;
    }

    public Vector<Product> getProducts() {
        return read("SELECT id, nume, pret, cu_valoare FROM produse ORDER BY id", RestLogic::product);
    }

    /** the open order of the table, or null */
    public Order getOrder(Table table) {
        // Only orders that are not closed match. If more than one does, the first row returned is
        // used.
        return first(read("SELECT id, id_masa, id_ospatar, id_client, id_promotie, protocol, la_plata, incasat"
                + " FROM comenzi WHERE id_masa = ? AND NOT inchisa", rs -> new Order(rs.getInt(1), rs.getInt(2), rs.getInt(3),
                rs.getInt(4), rs.getInt(5), rs.getBoolean(6), rs.getBoolean(7), rs.getBoolean(8)), table.id));
    }

    /** Writes the items into the table's order, which is opened when the table has none. */
    public Order addItems(Table table, Waiter waiter, Vector items) {
        // The items join the table's open order if it has one. Otherwise a new order is inserted
        // for the waiter, and its key from write becomes the id.
        Order order = getOrder(table);
        int id = order != null ? order.getId()
                : write("INSERT INTO comenzi (id_masa, id_ospatar) VALUES (?, ?)", table.id, waiter.id);
        for (Object o : items) {
            Item item = (Item) o;
            // Each row stores the product's current price and is marked printed. Each insert
            // commits separately, so a failure partway leaves the earlier rows in place.
            write("INSERT INTO comenzi_produse (id_comanda, id_produs, cantitate, pret, id_ospatar, tiparit)"
                    + " VALUES (?, ?, ?, ?, ?, TRUE)", id, item.product.id, item.quantity, item.product.price, waiter.id);
        }
        // The table is marked occupied, then the order is read again, so the returned Order comes
        // from the database even when it was just created.
        updateTable(table.id, false);
        return getOrder(table);
    }

    /**
     * @param withCancelled cancelled rows are read too
     * @param waiterId only this waiter's rows, or all with -1
     */
    public Vector getOrderItems(int orderId, boolean withCancelled, int waiterId, OrderQuery query) {
        // (? OR NOT p.anulat) lets cancelled rows through only when withCancelled is true.
        // waiterId is bound twice, so -1 turns off the waiter filter. query.orderBy is joined into
        // the SQL text, not bound as a parameter, so it must hold a column name of
        // comenzi_produse.
        return read("SELECT p.id, r.nume, p.cantitate, p.pret, p.servit, p.tiparit, p.anulat FROM comenzi_produse p"
                + " JOIN produse r ON r.id = p.id_produs WHERE p.id_comanda = ? AND (? OR NOT p.anulat)"
                + " AND (? = -1 OR p.id_ospatar = ?) ORDER BY p." + query.orderBy, rs -> {
                    OrderRow row = new OrderRow();
                    row.id = rs.getInt(1);
                    row.product = rs.getString(2);
                    row.quantity = rs.getDouble(3);
                    row.price = rs.getDouble(4);
                    row.served = rs.getBoolean(5);
                    row.printed = rs.getBoolean(6);
                    row.cancelled = rs.getBoolean(7);
                    return row;
                }, orderId, withCancelled, waiterId, waiterId);
    }

    /**
     * The products of the order given by the filter's "id_order_key", each with its summed quantity.
     */
    public Vector getItems(Hashtable filter, boolean withoutCancelled, int minQuantity) {
        // NOT (? AND p.anulat) keeps cancelled rows unless withoutCancelled is true. HAVING drops
        // products whose summed quantity is below minQuantity. Each Item pairs a Product with that
        // sum.
        return read("SELECT r.id, r.nume, r.pret, r.cu_valoare, SUM(p.cantitate) FROM comenzi_produse p"
                + " JOIN produse r ON r.id = p.id_produs WHERE p.id_comanda = ? AND NOT (? AND p.anulat)"
                + " GROUP BY r.id, r.nume, r.pret, r.cu_valoare HAVING SUM(p.cantitate) >= ? ORDER BY r.id",
                rs -> new Item(product(rs), rs.getDouble(5)), filter.get("id_order_key"), withoutCancelled, minQuantity);
    }

    /** The value of the rows that are not cancelled, less the order's promotion. */
    public double getOrderTotal(Order order, int waiterId) {
        double total = 0;
        // Passing false leaves cancelled rows out; with waiterId -1 the rows of every waiter
        // count.
        for (Object o : getOrderItems(order.getId(), false, waiterId, new OrderQuery())) {
            total += ((OrderRow) o).price * ((OrderRow) o).quantity;
        }
        Double percent = first(read("SELECT procent FROM promotii WHERE id = ?", rs -> rs.getDouble(1), order.getIdPromotie()));
        // For example, rows summing to 200 with a 15 percent promotion give 200 * 85 / 100 = 170.
        // When no promotion row is found, the plain sum is returned.
        return percent == null ? total : total * (100 - percent) / 100;
    }

    /** Re-prices the rows of an order that is neither billed nor collected at the products' prices. */
    public void recalculate(Order order) {
        // An order that is billed or paid keeps its prices.
        if (!order.isLaPlata() && !order.isIncasat()) {
            // The correlated subquery copies each row's current product price, including cancelled
            // rows.
            write("UPDATE comenzi_produse p SET pret = (SELECT pret FROM produse r WHERE r.id = p.id_produs)"
                    + " WHERE id_comanda = ?", order.getId());
        }
    }

    public void addProductValue(Product product, double value, Waiter waiter) {
        // Each call inserts a new row that records the typed value and the waiter.
        write("INSERT INTO valori_produse (id_produs, valoare, id_ospatar) VALUES (?, ?, ?)", product.id, value, waiter.id);
    }

    public void setPromotion(Order order, int promotionId) {
        write("UPDATE comenzi SET id_promotie = ? WHERE id = ?", promotionId, order.getId());
    }

    /** Moves the order to the table; nothing without an order. */
    public void assignTable(Order order, Table table) {
        // The old table is freed, the order is moved, and the new table is marked occupied, with
        // three separate commits.
        if (order != null) {
            updateTable(order.getTable(), true);
            write("UPDATE comenzi SET id_masa = ? WHERE id = ?", table.id, order.getId());
            updateTable(table.id, false);
        }
    }

    /** Makes the waiter the order's; a cancelled choice (-1) changes nothing. */
    public void setWaiter(int waiterId, Order order) {
        // Any id of 0 or below is ignored, not only -1.
        if (waiterId > 0) {
            write("UPDATE comenzi SET id_ospatar = ? WHERE id = ?", waiterId, order.getId());
        }
    }

    /** Sets the order's client; no client chosen (-1) changes nothing. */
    public void setClient(Order order, int clientId, boolean invoice) {
        // A null order is ignored too. The invoice flag is stored in the same update as the
        // client.
        if (order != null && clientId != -1) {
            write("UPDATE comenzi SET id_client = ?, factura = ? WHERE id = ?", clientId, invoice, order.getId());
        }
    }

    public void setProtocol(Order order, boolean protocol) {
        write("UPDATE comenzi SET protocol = ? WHERE id = ?", protocol, order.getId());
    }

    public int getGuests(int orderId) {
        return first(read("SELECT persoane FROM comenzi WHERE id = ?", rs -> rs.getInt(1), orderId));
    }

    public void setGuests(Order order, int guests) {
        write("UPDATE comenzi SET persoane = ? WHERE id = ?", guests, order.getId());
    }

    public void applyAuthCode(int tableId, String code) {
        write("UPDATE mese SET cod_autentificare = ? WHERE id = ?", code, tableId);
    }

    public void addCashEntry(double value, String description) {
        write("INSERT INTO casa (valoare, descriere) VALUES (?, ?)", value, description);
    }

    public void updateTable(int tableId, boolean free) {
        write("UPDATE mese SET libera = ? WHERE id = ?", free, tableId);
    }

    /** the names of the awards the client's points and the pool pay for */
    public Vector getPossibleAwards(int clientId, double pointsPool) {
        // The client's points plus pointsPool set the limit, and awards costing up to it are
        // listed cheapest first. If the client id is unknown, the subquery is NULL, the comparison
        // fails and no award is listed.
        return read("SELECT nume FROM premii WHERE puncte <= (SELECT puncte FROM clienti WHERE id = ?) + ? ORDER BY puncte",
                rs -> rs.getString(1), clientId, pointsPool);
    }

    public Vector<Client> getClients() {
        return read("SELECT id, nume, cod, telefon, juridica FROM clienti ORDER BY nume", rs -> {
            // The juridica column chooses the subclass, and saveClient writes that flag back when
            // it inserts.
            Client client = rs.getBoolean(5) ? new ClientPersJuridica() : new Client();
            client.id = rs.getInt(1);
            client.name = rs.getString(2);
            client.code = rs.getString(3);
            client.phone = rs.getString(4);
            return client;
        });
    }

    /** Adds a new client (id -1) or stores an existing one; gives its id. */
    public int saveClient(Client client) {
        // The insert key becomes the client's id, so saving the same object again updates it
        // instead of inserting a copy. The update leaves juridica unchanged.
        if (client.id == -1) {
            client.id = write("INSERT INTO clienti (nume, cod, telefon, juridica) VALUES (?, ?, ?, ?)",
                    client.name, client.code, client.phone, client instanceof ClientPersJuridica);
        } else {
            write("UPDATE clienti SET nume = ?, cod = ?, telefon = ? WHERE id = ?", client.name, client.code, client.phone, client.id);
        }
        return client.id;
    }

    /** Tells every registered view to reload what it shows. */
    public void reloadData() {
        // Views are refreshed in the order they were registered.
        for (Refreshable refreshable : refreshables) {
            refreshable.refresh();
        }
    }
}
