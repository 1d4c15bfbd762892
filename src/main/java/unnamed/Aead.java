package unnamed;

/**
 * Authenticated encryption with associated data, the primitive that AES-GCM keys serve.
 */
public interface Aead {
}
