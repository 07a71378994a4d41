package ro.ixsanix.nomenclatura;

public class Product {

    public int id;

    public String name;

    public double price;

    /** the product takes a value typed at the till */
    public boolean withValue;
}
