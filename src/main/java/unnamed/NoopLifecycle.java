/*
 * Implements Lifecycle without adding any members of its own.
 */
package unnamed;

public class NoopLifecycle implements Lifecycle {
}
