/*
 * Has no instances: the only constructor is private, so only null can be passed.
 */
package unnamed;

/**
 * Marks a constructor meant for the package's own use; callers pass null.
 */
public final class SyntheticAccess {
    private SyntheticAccess() {
    }
}
