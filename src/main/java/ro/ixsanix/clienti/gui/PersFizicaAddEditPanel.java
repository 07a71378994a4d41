/*
 * Edits a client's name, code and phone in a two-column grid of labels and text fields. show
 * copies a Client's fields into the text fields, and read copies the edited text back into a
 * Client. A subclass can change the labels of the first two rows.
 */
package ro.ixsanix.clienti.gui;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import ro.ixsanix.utils.Client;

public class PersFizicaAddEditPanel extends JPanel {

    public final JTextField name = new JTextField(20);

    public final JTextField code = new JTextField(20);

    public final JTextField phone = new JTextField(20);

    public PersFizicaAddEditPanel() {
        this("Nume si prenume", "CNP");
    }

    /**
     * Each label is added just before its field, so GridLayout(0, 2) places every label to the
     * left of its field and adds rows as needed.
     */
    protected PersFizicaAddEditPanel(String nameLabel, String codeLabel) {
        super(new GridLayout(0, 2, 4, 4));
        add(new JLabel(nameLabel));
        add(name);
        add(new JLabel(codeLabel));
        add(code);
        add(new JLabel("Telefon"));
        add(phone);
    }

    public void show(Client client) {
        name.setText(client.name);
        code.setText(client.code);
        phone.setText(client.phone);
    }

    /**
     * Values are trimmed, so a blank field is stored as an empty string and surrounding spaces are
     * dropped.
     */
    public void read(Client client) {
        client.name = name.getText().trim();
        client.code = code.getText().trim();
        client.phone = phone.getText().trim();
    }
}
