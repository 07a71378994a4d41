// Stand-in for the outside utility library ro.deversoft.utils.noarch: only the members this
// program calls, written from its callers.
package ro.deversoft.utils.noarch;

import java.text.SimpleDateFormat;

public final class Formatters {

    public static final SimpleDateFormat DATE_AND_TIME_FORMAT = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    private Formatters() {
    }
}
