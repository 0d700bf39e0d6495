// Stand-in for the JD address selector's model.Street: one place offered by the AddressProvider.
package chihane.jdaddressselector.model;

public class Street {
    public int id;
    public String name;

    /** The name, as the selector lists it. */
    @Override
    public String toString() {
        return name;
    }
}
