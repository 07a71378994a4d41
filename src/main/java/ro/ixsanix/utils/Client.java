package ro.ixsanix.utils;

/**
 * A client; a natural person unless it is a ClientPersJuridica.
 */
public class Client {

    public int id = -1;

    public String name = "";

    /** the personal code (CNP) of a natural person, the fiscal code of a legal one */
    public String code = "";

    public String phone = "";

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
