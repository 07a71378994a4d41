/*
 * Gathers small static helpers: two-decimal money text, lookup of a named program argument,
 * selecting a text field's contents, and a titled list with one line per item.
 */
package unnamed;

import java.util.Vector;

import javax.swing.text.JTextComponent;

public final class MoneyFormatter {

    private MoneyFormatter() {
    }

    public static String format(double value) {
        // String.format uses the default locale, so 3.456 prints as 3.46 or as 3,46 depending on
        // that locale.
        return String.format("%.2f", value);
    }

    /**
     * Gives the value that follows name in the program's arguments, or def when name is absent.
     */
    public static String getArgument(String name, String[] args, String def) {
        // The loop stops one before the end so that args[i + 1] exists; a name given last has no
        // value and yields def. For example, {"-db", "x"} looked up with "-DB" gives "x".
        for (int i = 0; args != null && i < args.length - 1; i++) {
            if (name.equalsIgnoreCase(args[i])) {
                return args[i + 1];
            }
        }
        return def;
    }

    public static void selectAll(JTextComponent field) {
        field.selectAll();
    }

    public static String formatList(String title, String prefix, Vector items) {
        StringBuilder text = new StringBuilder(title).append(':');
        for (Object item : items) {
            text.append('\n').append(prefix).append(item);
        }
        return text.toString();
    }
}
