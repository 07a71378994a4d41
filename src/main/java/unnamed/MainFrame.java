/*
 * Builds the program's main window on top of OrderScreen. It has a tables list on the left, tabs
 * with the pre-sale list and the order table in the middle, product buttons with a quantity field
 * and keypad on the right, and a grid of action buttons below, each wired to a listener that
 * receives this frame. start loads the settings and the database, logs a waiter in, builds the
 * window, and then instantiates every configured module by class name and adds the tabs each
 * module lists.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import ro.ixsanix.nomenclatura.Product;
import ro.ixsanix.restaurant.gui.festive.FestiveTabel1;
import ro.ixsanix.restaurant.gui.festive.FestiveTabel2;
import ro.ixsanix.restaurant.gui.festive.FestiveTabel3;

/**
 * The program's window. main logs a waiter in, opens the window and loads the modules.
 */
public final class MainFrame extends OrderScreen {

    static final String ACCES_MODULE = "ro.ixsanix.restaurant.modules.acces.Module";

    final AgentComboModel agentiiComboModel = new AgentComboModel();

    final JPanel actions = new JPanel(new GridLayout(0, 7, 4, 4));

    MainFrame(Waiter user) {
        super(user);
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        // WindowHolder keeps this frame for code that has no reference to it, such as
        // ItemSelector's dialog and CloseTable's release task.
        WindowHolder.mainFrame = this;
        WindowHolder.mainWindow = this;
        PersonPanelSource factory = new PersonPanelFactory();

        JTable orderTable = new JTable(orderTm);
        orderTable.setDefaultRenderer(Object.class, new OrderCellRenderer(this));
        orderTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                int row = orderTable.rowAtPoint(e.getPoint());
                // A right-click on a row opens a one-entry menu whose listener keeps the row index
                // from the time of the click; a click below the last row gives -1 and shows
                // nothing.
                if (SwingUtilities.isRightMouseButton(e) && row >= 0) {
                    JPopupMenu menu = new JPopupMenu();
                    JMenuItem remove = new JMenuItem("Sterge randul");
                    remove.addActionListener(new OrderItemListener(MainFrame.this, actions, row));
                    menu.add(remove);
                    menu.show(orderTable, e.getX(), e.getY());
                }
            }
        });
        main = orderTable;
        tabs.addTab("Pre-vanzare", new JScrollPane(new JList<Item>(preSalesModel)));
        tabs.addTab("Comanda", new JScrollPane(orderTable));

        JPanel products = new JPanel(new GridLayout(0, 1, 2, 2));
        products.add(new JLabel("Cantitate"));
        products.add(productsQuantity);
        productsQuantity.addFocusListener(new QuantityFocusListener(this));
        // Each product gets a button that opens an item with quantity 1; a product with withValue
        // also gets a second button that adds it by value, starting from "0".
        for (Product product : logic.getProducts()) {
            button(products, product.name, new OpenItemListener(this, products, new Item(product, 1)));
            if (product.withValue) {
                button(products, Labels.valoare + " " + product.name, new AddValueListener(this, products, "0", product));
            }
        }
        button(products, "Marcheaza", e -> markPreSales());
        button(products, "Sterge pre-vanzare", e -> {
            preSales.clear();
            showPreSales();
        });
        JPanel east = new JPanel(new BorderLayout());
        east.add(new JScrollPane(products), BorderLayout.CENTER);
        east.add(kp, BorderLayout.SOUTH);

        button(actions, "Persoane", new GuestCountListener(this, actions));
        button(actions, "Promotie", new ApplyPromotionListener(this));
        button(actions, "Protocol", new ToggleProtocolListener(this));
        button(actions, "Ospatar", new ReassignWaiterListener(this, actions));
        button(actions, "Operator", new ChangeOperatorListener(this, actions));
        button(actions, "Echipa", new AssignTeamMemberListener(this, actions));
        button(actions, "Asociaza masa", new AssignTableListener(this));
        button(actions, "Transfer masa", new TransferTableListener(this, actions));
        button(actions, "Transfer produse", new TransferProductsListener(this, actions));
        button(actions, "Recalculeaza", new RefreshOrderListener(this));
        button(actions, "Inchide masa", new CloseOrderListener(this));
        button(actions, "Cod autentificare", new AuthCodeListener(this, actions));
        button(actions, "Incarcare casa", new CreditLoadListener(this, actions));
        button(actions, "Produse comanda", new OrderItemsListener(this, actions));
        button(actions, "Reincarca date", new RefreshLogicListener(this));
        button(actions, "Client", new SelectClientListener(this, factory, actions));
        button(actions, "Client nou", new NewClientListener(this, factory, actions));
        button(actions, "Comentariu client", new ClientCommentListener(this));
        button(actions, "Festive", e -> openFestive());

        JPanel north = new JPanel(new GridLayout(0, 1));
        north.add(info);
        north.add(totals);
        JPanel combos = new JPanel();
        combos.add(new JLabel("Client"));
        combos.add(clienti);
        combos.add(new JLabel("Agent"));
        combos.add(new JComboBox(agentiiComboModel));
        north.add(combos);

        add(north, BorderLayout.NORTH);
        add(new JScrollPane(tablesPanel), BorderLayout.WEST);
        add(tabs, BorderLayout.CENTER);
        add(east, BorderLayout.EAST);
        add(actions, BorderLayout.SOUTH);

        // The refresher is registered with the logic's refreshables and also run once here, so the
        // agent combo is filled before the window shows.
        Refreshable agents = new AgentComboRefresher(this);
        logic.refreshables.add(agents);
        agents.refresh();
        refreshClients(this);
        updateTables();
        setSize(1200, 760);
    }

    /**
     * Adds one button with one listener to the panel; the panel's grid layout places it after the
     * earlier buttons.
     */
    static void button(JPanel panel, String text, ActionListener listener) {
        JButton button = new JButton(text);
        button.addActionListener(listener);
        panel.add(button);
    }

    /** Lets the user pick a festive event and shows its three tables in place of those shown before. */
    void openFestive() {
        int id = new ItemSelector(logic.names("SELECT id, nume FROM festive ORDER BY id"), "Festive").selected;
        // -1 from the selector means the dialog was cancelled, and then no tab changes.
        if (id == -1) {
            return;
        }
        Component[] tables = {new FestiveTabel1(id), new FestiveTabel2(id), new FestiveTabel3(id)};
        for (int i = 0; i < tables.length; i++) {
            String title = "Festive " + (i + 1);
            // Any tab with the same title is removed first, so opening another event replaces
            // Festive 1 to 3 instead of adding duplicates; the new tabs go at the end.
            if (tabs.indexOfTab(title) >= 0) {
                tabs.removeTabAt(tabs.indexOfTab(title));
            }
            tabs.addTab(title, tables[i]);
        }
        // Festive 1 was just added, so this index is never -1 here.
        tabs.setSelectedIndex(tabs.indexOfTab("Festive 1"));
    }

    void refreshOrderView() {
        reloadOrder();
        showOrder(order);
    }

    void updateOrderTotals() {
        updateTotals();
    }

    /**
     * Logs a waiter in, then builds the window and loads each module of the settings, the access
     * module always among them.
     *
     * @return the window, or null when no waiter logged in
     */
    static MainFrame start(String[] args) throws ReflectiveOperationException {
        AppSession config = AppSession.getInstance();
        // The settings and the database are opened before login, so a bad settings file or
        // database fails before any window appears.
        DataSource.getInstance();
        Waiter user = WaiterManager.getInstance().login(null, config.loginMode);
        // With no waiter logged in, start returns without building the window, and main then exits
        // with status 1.
        if (user == null) {
            return null;
        }
        MainFrame frame = new MainFrame(user);
        Vector<String> modules = NumberParser.split(config.modules, ',');
        // The access module is put first when the configured list lacks it, so it is loaded before
        // the others.
        if (!modules.contains(ACCES_MODULE)) {
            modules.add(0, ACCES_MODULE);
        }
        for (String name : modules) {
            if (name.isEmpty()) {
                continue;
            }
            // Each module needs an accessible no-argument constructor and must implement
            // RestModule; otherwise reflection or the cast throws and start fails.
            RestModule module = (RestModule) Class.forName(name).getDeclaredConstructor().newInstance();
            module.configure(args, config);
            for (Object o : module.getPanels()) {
                // Each panel entry is cast to PanelInfo, and its class is instantiated the same
                // way and added as a tab after the built-in tabs.
                PanelInfo panel = (PanelInfo) o;
                frame.tabs.addTab(panel.title, (Component) Class.forName(panel.className).getDeclaredConstructor().newInstance());
            }
        }
        return frame;
    }

    public static void main(String[] args) throws Exception {
        MainFrame frame = start(args);
        if (frame == null) {
            System.exit(1);
        }
        // frame is non-null here, since System.exit does not return.
        frame.setVisible(true);
    }
}
