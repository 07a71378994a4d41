/*
 * Holds one order as read by RestLogic: the ids of the order, table, waiter, client and promotion,
 * plus the protocol, billed and paid flags. Only the promotion and protocol can change after
 * construction, and their setters change just this object. RestLogic.setPromotion and setProtocol
 * update the database without touching it.
 */
package ro.ixsanix.utils;

public class Order {

    private final int id;
    private final int table;
    private final int idOspatar;
    private final int idClient;
    private int idPromotie;
    private boolean protocol;
    private final boolean laPlata;
    private final boolean incasat;

    /**
     * The parameters follow the column order of the SELECT in RestLogic.getOrder.
     */
    public Order(int id, int table, int idOspatar, int idClient, int idPromotie, boolean protocol, boolean laPlata, boolean incasat) {
        this.id = id;
        this.table = table;
        this.idOspatar = idOspatar;
        this.idClient = idClient;
        this.idPromotie = idPromotie;
        this.protocol = protocol;
        this.laPlata = laPlata;
        this.incasat = incasat;
    }

    public int getId() {
        return id;
    }

    public int getTable() {
        return table;
    }

    public int getIdOspatar() {
        return idOspatar;
    }

    public int getIdClient() {
        return idClient;
    }

    public int getIdPromotie() {
        return idPromotie;
    }

    public void setIdPromotie(int idPromotie) {
        this.idPromotie = idPromotie;
    }

    public boolean isProtocol() {
        return protocol;
    }

    public void setProtocol(boolean protocol) {
        this.protocol = protocol;
    }

    /** The bill has been printed. */
    public boolean isLaPlata() {
        return laPlata;
    }

    /** The bill has been paid. */
    public boolean isIncasat() {
        return incasat;
    }
}
