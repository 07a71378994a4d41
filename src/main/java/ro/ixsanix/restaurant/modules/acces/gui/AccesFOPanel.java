package ro.ixsanix.restaurant.modules.acces.gui;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import unnamed.AccesLocation;

/**
 * The access tab: the locations the module was configured with, and whether a hardware reader
 * is used.
 */
public class AccesFOPanel extends JPanel {

    public static boolean hardwareReader;

    public static final Vector<AccesLocation> locations = new Vector<AccesLocation>();

    public final JLabel reader = new JLabel("Cititor hardware: " + (hardwareReader ? "da" : "nu"));

    public final JList<AccesLocation> list = new JList<AccesLocation>(locations);

    public AccesFOPanel() {
        super(new BorderLayout());
        add(reader, BorderLayout.NORTH);
        add(new JScrollPane(list), BorderLayout.CENTER);
    }
}
