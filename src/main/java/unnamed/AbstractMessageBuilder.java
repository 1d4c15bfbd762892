/*
 * Declares the builder operations a message type must supply: merging raw bytes, with or without
 * an extension registry, or another message, building a partial message and giving the default
 * instance. Subclasses decide how the bytes are read.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkn;

/**
 * Base of the message builders: merging from bytes or from another message, and building.
 */
public abstract class AbstractMessageBuilder {
    public abstract AbstractMessageBuilder mergeFromBytes(byte[] data, int offset, int length) throws zzkn;

    public abstract AbstractMessageBuilder mergeFromBytesWithRegistry(byte[] data, int offset, int length,
            ExtensionRegistryLite extensionRegistry) throws zzkn;

    public abstract AbstractMessageBuilder internalMergeFrom(AbstractMessageLite message);

    public abstract MessageLite buildPartial();

    public abstract MessageLite getDefaultInstanceForType();
}
