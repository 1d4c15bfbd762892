package unnamed;

/**
 * A handle on the providers of one type, handed to a {@link PrimitiveFactory} or a {@link ProviderWrapper}.
 */
public interface ProviderHandle<T> {
}
