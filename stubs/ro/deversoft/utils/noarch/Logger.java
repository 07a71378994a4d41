// Stand-in for the outside utility library ro.deversoft.utils.noarch: only the members this
// program calls, written from its callers.
package ro.deversoft.utils.noarch;

public final class Logger {

    private Logger() {
    }

    public static void logException(Object source, Exception e) {
        System.err.println(source.getClass().getName() + ": " + e);
        e.printStackTrace();
    }
}
