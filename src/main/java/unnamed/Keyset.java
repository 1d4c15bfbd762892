/*
 * A single operation that writes the keyset's serialized form to a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A set of keys, handed to a {@link KeysetWriter}.
 */
public interface Keyset {
    void writeTo(OutputStream outputStream) throws IOException;
}
