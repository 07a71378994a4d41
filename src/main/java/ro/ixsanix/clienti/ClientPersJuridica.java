package ro.ixsanix.clienti;

import ro.ixsanix.utils.Client;

/**
 * A client that is a legal person: its code is the fiscal code.
 */
public class ClientPersJuridica extends Client {
}
