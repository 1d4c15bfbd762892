/*
 * Writes a Keyset to a given OutputStream and then closes that stream, so a sink can serve only
 * one writeTo.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class OutputStreamSink implements KeysetWriter {
    public final OutputStream outputStream;

    public static KeysetWriter wrap(OutputStream outputStream) {
        return new OutputStreamSink(outputStream);
    }

    @Override
    public final void writeChunk(EncryptedKeyset encryptedKeyset) throws IOException {
        throw null;
    }

    /**
     * The finally block closes the stream even when writing throws, and the exception still
     * reaches the caller.
     */
    @Override
    public final void writeTo(Keyset keyset) throws IOException {
        try {
            keyset.writeTo(this.outputStream);
        } finally {
            this.outputStream.close();
        }
    }

    public OutputStreamSink(OutputStream outputStream) {
        this.outputStream = outputStream;
    }
}
