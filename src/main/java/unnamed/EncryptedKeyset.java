package unnamed;

/**
 * A keyset in encrypted form, handed to a {@link KeysetWriter}.
 */
public interface EncryptedKeyset {
}
