package unnamed;

/**
 * A lifecycle that components may follow; {@link NoopLifecycle} is one that does nothing.
 */
public interface Lifecycle {
}
