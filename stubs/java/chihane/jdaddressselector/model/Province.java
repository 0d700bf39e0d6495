// Stand-in for the JD address selector's model.Province: one place offered by the AddressProvider.
package chihane.jdaddressselector.model;

public class Province {
    public int id;
    public String name;

    /** The name, as the selector lists it. */
    @Override
    public String toString() {
        return name;
    }
}
