// Stand-in for the JD address selector's model.County: one place offered by the AddressProvider.
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;

    /** The name, as the selector lists it. */
    @Override
    public String toString() {
        return name;
    }
}
