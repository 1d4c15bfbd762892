package unnamed;

/**
 * A provider whose instances are handed out through a {@link ProviderHandle}.
 */
public interface ManagedProvider {
}
