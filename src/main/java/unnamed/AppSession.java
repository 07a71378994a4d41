/*
 * Holds the program's settings in one lazily created shared object. getInstance builds it once,
 * and read loads the properties file and copies each key into the public field with the same name.
 * A field keeps its initial default when the file lacks its key. Booleans parse leniently, so any
 * text but "true" in any case gives false, while an int key that is not a number makes read fail.
 */
package unnamed;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The settings, read from restaurant.properties: a file of that name in the working directory,
 * else the one bundled with the program. Each key fills the field of the same name.
 */
public final class AppSession extends Properties {

    static final String FILE = "restaurant.properties";

    private static AppSession instance;

    public String dbUrl = "jdbc:h2:./restaurant";
    public String modules = "ro.ixsanix.restaurant.modules.acces.Module";
    /** 1: the login code is typed in a masked field; 0: in a plain one */
    public int loginMode = 1;
    public String authCodeServer = "localhost";
    public String authCodeAccount = "";
    public String authCodeCredentials = "";
    public String authCodeOptions = "";
    public boolean requireAuthForPromotion;
    public boolean requireAuthForAssignTable;
    public boolean requireAuthForTeam;
    public boolean requireAuthForWaiterChange;
    public boolean requireAuthForAuthCode;
    public boolean requireAuthForClose;
    public boolean requireAuthForProtocol;
    public boolean requireAuthForTransfer;
    public boolean allowTransferAfterBill;
    public boolean allowWaiterChangeAfterBill;
    public boolean editSelectedClient;
    public boolean askWaiterForItems;
    public String deliverySectionName = "Livrare";

    /**
     * Synchronized so that two threads calling first at the same time cannot both build and read
     * an instance; later calls return the same object.
     */
    public static synchronized AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
            instance.read();
        }
        return instance;
    }

    private void read() {
        Path local = Path.of(FILE);
        // The working-directory file wins over the bundled one. When neither exists,
        // getResourceAsStream gives null and load throws, and the catch below turns that into an
        // IllegalStateException.
        try (InputStream in = Files.exists(local) ? Files.newInputStream(local) : AppSession.class.getResourceAsStream("/" + FILE)) {
            load(in);
            // getFields lists only public fields, so the private instance and the package-private
            // FILE are never set from the file; keys with no matching field are ignored.
            for (Field field : AppSession.class.getFields()) {
                String value = getProperty(field.getName());
                if (value == null) {
                    continue;
                }
                // Properties.load keeps trailing spaces, which would otherwise break parseInt and
                // make "true " read as false.
                value = value.trim();
                if (field.getType() == boolean.class) {
                    field.setBoolean(this, Boolean.parseBoolean(value));
                } else if (field.getType() == int.class) {
                    field.setInt(this, Integer.parseInt(value));
                } else {
                    field.set(this, value);
                }
            }
        } catch (Exception e) {
            // Any read, parse or reflection failure reaches callers as one unchecked exception
            // that names the file.
            throw new IllegalStateException("Setarile nu se pot citi din " + FILE + ": " + e, e);
        }
    }
}
