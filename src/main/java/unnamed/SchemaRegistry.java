/*
 * Gives one shared Schema for every message class, and that Schema works directly on a message's
 * fields map and its mutable flag. mergeFromBytes decodes the protobuf wire format: it reads a
 * tag, takes the field number from the high bits and the wire type from the low three, and stores
 * the value under that number, so a repeated number keeps only its last value. Varints and fixed64
 * values become Long, fixed32 values become Integer, and length-delimited fields are stored as
 * zzyu.copyFrom of a copy of their bytes.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzyu;
import com.google.android.gms.internal.measurement.zzkn;

import java.io.IOException;
import java.util.Arrays;

/**
 * Finds the schema that merges, checks, freezes and decodes messages of a class. Every message here
 * keeps its fields in the same map form, so one schema serves all classes.
 */
public final class SchemaRegistry {
    /**
     * Eager singleton created when the class loads, so getInstance never returns null.
     */
    private static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private final Schema schema = new Schema();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * messageClass is ignored; every argument, null included, gets the same instance.
     */
    public Schema schemaFor(Class<?> messageClass) {
        return schema;
    }

    public static final class Schema {
        /** Each field that source has replaces the target's. */
        public void mergeFrom(GeneratedMessageLite<?, ?> target, GeneratedMessageLite<?, ?> source) {
            // Keys found only in target stay; keys found in both take source's value; source is
            // not changed.
            target.fields.putAll(source.fields);
        }

        /** These messages have no required fields. */
        public boolean isInitialized(GeneratedMessageLite<?, ?> message) {
            return true;
        }

        public void makeImmutable(GeneratedMessageLite<?, ?> message) {
            // Only clears the flag; the fields map is neither wrapped nor copied here.
            message.mutable = false;
        }

        /**
         * Decodes the wire format in data[position, limit) into the message's fields. Groups are not
         * supported.
         */
        public void mergeFromBytes(GeneratedMessageLite<?, ?> message, byte[] data, int position, int limit,
                DecoderRegisters registers) throws IOException {
            // A one-element array, so the read helpers can advance the shared position in place.
            int[] pos = {position};
            // Reads up to exactly limit; a field that would run past limit throws instead of
            // reading beyond it.
            while (pos[0] < limit) {
                int tag = (int) readVarint(data, pos, limit);
                // A tag is field number << 3 | wire type, so tag 0x08 is field 1 with type 0 and
                // tag 0x12 is field 2 with type 2.
                int number = tag >>> 3;
                if (number == 0) {
                    throw new zzkn("Protocol message contained an invalid tag (zero).");
                }
                // Types 3 and 4 (groups), and 6 and 7, fall to default and throw.
                switch (tag & 7) {
                    case 0:
                        message.fields.put(number, readVarint(data, pos, limit));
                        break;
                    case 1:
                        // A fixed64 value is kept whole as a Long.
                        message.fields.put(number, readFixed(data, pos, limit, 8));
                        break;
                    case 2:
                        // The length varint is cast to int and may come out negative; the check
                        // below rejects negative lengths and any length past limit, so copyOfRange
                        // never reads outside the slice.
                        int length = (int) readVarint(data, pos, limit);
                        if (length < 0 || length > limit - pos[0]) {
                            throw zzkn.zza();
                        }
                        // Arrays.copyOfRange makes a fresh array, so the stored value does not
                        // alias data.
                        message.fields.put(number, zzyu.copyFrom(Arrays.copyOfRange(data, pos[0], pos[0] + length)));
                        pos[0] += length;
                        break;
                    case 5:
                        // fixed32 is narrowed to int, so the bytes FF FF FF FF are stored as -1.
                        message.fields.put(number, (int) readFixed(data, pos, limit, 4));
                        break;
                    default:
                        throw new zzkn("Protocol message tag had invalid wire type.");
                }
            }
        }

        private static long readVarint(byte[] data, int[] pos, int limit) throws zzkn {
            // Each byte adds its low 7 bits, lowest group first: the bytes 0x96 0x01 give 0x16 | 1
            // << 7 = 150.
            long result = 0;
            // Shifts run 0, 7 and so on up to 63, which allows at most ten bytes; a tenth byte
            // that still has its high bit set throws as malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos[0] >= limit) {
                    // Input that ends in the middle of a varint fails with zzkn.zza().
                    throw zzkn.zza();
                }
                byte b = data[pos[0]++];
                result |= (long) (b & 0x7F) << shift;
                // A Java byte is signed, so b >= 0 means its high bit is clear, which marks the
                // last byte.
                if (b >= 0) {
                    return result;
                }
            }
            throw new zzkn("CodedInputStream encountered a malformed varint.");
        }

        /** Little-endian, as the wire format stores fixed32 and fixed64 values. */
        private static long readFixed(byte[] data, int[] pos, int limit, int size) throws zzkn {
            // Checks for all size bytes up front, so a short buffer fails before pos moves.
            if (limit - pos[0] < size) {
                throw zzkn.zza();
            }
            long result = 0;
            for (int i = 0; i < size; i++) {
                // & 0xFFL stops sign extension, and byte i lands at bits 8i, so the bytes 01 02 00
                // 00 read as 0x0201 = 513.
                result |= (data[pos[0]++] & 0xFFL) << (8 * i);
            }
            return result;
        }
    }
}
