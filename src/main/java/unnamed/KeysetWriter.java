/*
 * Two sinks, one for an encrypted keyset and one for a plain Keyset, each allowed to throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Writes keysets somewhere, plain or encrypted.
 */
public interface KeysetWriter {
    void writeChunk(EncryptedKeyset encryptedKeyset) throws IOException;

    void writeTo(Keyset keyset) throws IOException;
}
