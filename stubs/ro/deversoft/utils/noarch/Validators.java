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
            return !Double.isNaN(Double.parseDouble(s.trim().replace(',', '.')));
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean correctInteger(String s) {
        try {
            Integer.parseInt(s.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
