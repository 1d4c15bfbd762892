/*
 * Keeps a message's field values in a sorted map by field number and reads them back with zero or
 * empty defaults. Each subclass creates its own instances and builders through dynamicMethod,
 * answers the operations it knows and passes the rest up here, where the memoized initialization
 * flag is handled. parseFrom asks the default instance for a fresh mutable message, has that
 * class's schema merge the bytes into it, and makes it immutable before returning it.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzaae;
import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.io.IOException;
import java.util.TreeMap;

/**
 * Base of the generated lite messages. Field values sit in {@link #fields} by field number: a Long
 * for varint and fixed64 fields, an Integer for fixed32, a zzyu for length-delimited ones, or a
 * message set through a builder. dynamicMethod runs the per-class operations by number.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageLite {
    public static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    public static final int SET_MEMOIZED_IS_INITIALIZED = 2;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    public final TreeMap<Integer, Object> fields = new TreeMap<>();
    /**
     * Starts true on every new message; parseFrom returns a message only after makeImmutable has
     * run on it.
     */
    public boolean mutable = true;
    /** -1 until known, then 1 when initialized and 0 when not. */
    public byte memoizedIsInitialized = -1;

    /**
     * Subclasses answer NEW_MUTABLE_INSTANCE and NEW_BUILDER and pass the other methods here.
     */
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Any non-null arg0 counts as initialized, so this sets the byte only to 0 or 1,
                // never back to -1.
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                // Every number a subclass does not answer ends here, including 3, 0 and negatives.
                throw new UnsupportedOperationException("method " + method);
        }
    }

    /** An unset numeric field reads as 0. */
    public final long longField(int number) {
        Object value = fields.get(number);
        // Number covers both Long and Integer values, so a fixed32 Integer 7 reads as 7L; a value
        // of any other type throws ClassCastException.
        return value == null ? 0 : ((Number) value).longValue();
    }

    /** An unset bytes field reads as empty. */
    public final zzyu bytesField(int number) {
        Object value = fields.get(number);
        return value == null ? zzyu.EMPTY : (zzyu) value;
    }

    /**
     * Parses bytes into a new immutable message of defaultInstance's class.
     */
    @SuppressWarnings("unchecked")
    public static <M extends GeneratedMessageLite<M, ?>> M parseFrom(M defaultInstance, zzyu bytes,
            ExtensionRegistryLite extensionRegistry) throws zzaae {
        M message = (M) defaultInstance.dynamicMethod(NEW_MUTABLE_INSTANCE, null, null);
        // One flat array lets the schema read from offset 0 up to its length.
        byte[] data = bytes.toByteArray();
        SchemaRegistry.Schema schema = SchemaRegistry.getInstance().schemaFor(message.getClass());
        try {
            schema.mergeFromBytes(message, data, 0, data.length, new DecoderRegisters(extensionRegistry));
        } catch (IOException e) {
            // Callers see only zzaae, carrying the IOException's message text and not its cause.
            throw new zzaae(e.getMessage());
        }
        // Reached only after a successful merge; on failure the partly filled message is never
        // returned.
        schema.makeImmutable(message);
        return message;
    }
}
