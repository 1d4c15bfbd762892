/*
 * initialize switches the service on, and isEnabled reports whether it is on.
 */
package unnamed;

/**
 * A service that is enabled once it has been initialized.
 */
public interface ServiceValue {
    boolean isEnabled();

    void initialize();
}
