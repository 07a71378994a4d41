// Stand-in for the outside utility library ro.deversoft.utils.noarch: only the members this
// program calls, written from its callers.
package ro.deversoft.utils.noarch;

public final class Validators {

    private Validators() {
    }

    public static boolean correctString(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean correctBoolean(String s) {
        return correctString(s) && (s.trim().equalsIgnoreCase("true") || s.trim().equalsIgnoreCase("false"));
    }

    public static boolean correctDouble(String s) {
        try {
            return correctString(s) && !Double.isNaN(Double.parseDouble(s.trim().replace(',', '.')));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean correctInteger(String s) {
        try {
            return correctString(s) && Integer.valueOf(s.trim()) != null;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
