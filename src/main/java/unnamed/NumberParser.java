/*
 * Static helpers for numbers typed as text. split cuts at one literal character and trims every
 * piece, parseDouble also takes a comma as the decimal mark, and parse turns any parse failure
 * into 0.
 */
package unnamed;

import java.util.Vector;

public final class NumberParser {

    private NumberParser() {
    }

    public static Vector<String> split(String text, char separator) {
        Vector<String> parts = new Vector<String>();
        // Pattern.quote makes a separator such as '.' or '|' match literally. String.split drops
        // trailing empty pieces, so "1, 2," gives "1" and "2".
        for (String part : text.split(java.util.regex.Pattern.quote(String.valueOf(separator)))) {
            parts.add(part.trim());
        }
        return parts;
    }

    public static double parseDouble(String text) {
        // "1,5" parses as 1.5, but "1,234.5" becomes "1.234.5" and throws.
        return Double.parseDouble(text.trim().replace(',', '.'));
    }

    /**
     * Like parseDouble, but text that is not a number counts as 0.
     */
    public static double parse(String text) {
        try {
            return parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
