/*
 * Each call writes one field, its tag included, under the given field number; a group is bracketed
 * by writeStartGroup and writeEndGroup with the same field number, and the group's fields are
 * written between the two calls.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.io.IOException;

/**
 * Writes fields in the protocol buffer wire format, each with its tag.
 */
public interface WireWriter {
    void writeVarint(int fieldNumber, long value) throws IOException;

    void writeFixed64(int fieldNumber, long value) throws IOException;

    void writeBytes(int fieldNumber, zzyu value) throws IOException;

    void writeStartGroup(int fieldNumber) throws IOException;

    void writeEndGroup(int fieldNumber) throws IOException;

    void writeFixed32(int fieldNumber, int value) throws IOException;
}
