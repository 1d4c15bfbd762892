/*
 * Builds protobuf-lite messages on top of one mutable instance, with all merging, parsing,
 * freezing and validation done through the registered schema for the message class. buildPartial
 * freezes that instance and sets isBuilt. The next merge sees the flag and first copies the
 * instance into a fresh mutable one, so a message already handed out is never changed. build adds
 * an initialization check and uses the memoized result when there is one.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzmg;

import java.io.IOException;

public class MessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder {
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once buildPartial has frozen the current instance; it tells the merge methods to call
     * copyOnWrite first.
     */
    public boolean isBuilt = false;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (MessageType) defaultInstance.dynamicMethod(GeneratedMessageLite.NEW_MUTABLE_INSTANCE, null, null);
    }

    public static final void mergeMessages(GeneratedMessageLite target, GeneratedMessageLite source) {
        SchemaRegistry.getInstance().schemaFor(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public final AbstractMessageBuilder mergeFromBytes(byte[] data, int offset, int length) throws zzkn {
        return mergeFrom(data, offset, length, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final AbstractMessageBuilder mergeFromBytesWithRegistry(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws zzkn {
        return mergeFrom(data, offset, length, extensionRegistry);
    }

    @Override
    public final AbstractMessageBuilder internalMergeFrom(AbstractMessageLite message) {
        return mergeFromMessage((MessageType) message);
    }

    /**
     * A memoized value of 1 means initialized and 0 means not. Any other value makes the schema
     * check the message, and the result is stored through SET_MEMOIZED_IS_INITIALIZED: the message
     * is passed for true, null for false. An uninitialized message throws zzmg.
     */
    public final MessageType build() {
        MessageType message = buildPartial();
        byte memoizedIsInitialized = ((Byte) message.dynamicMethod(GeneratedMessageLite.GET_MEMOIZED_IS_INITIALIZED, null, null)).byteValue();
        boolean isInitialized = true;
        if (memoizedIsInitialized != 1) {
            if (memoizedIsInitialized == 0) {
                isInitialized = false;
            } else {
                isInitialized = SchemaRegistry.getInstance().schemaFor(message.getClass()).isInitialized(message);
                message.dynamicMethod(GeneratedMessageLite.SET_MEMOIZED_IS_INITIALIZED, true != isInitialized ? null : message, null);
            }
        }
        if (isInitialized) {
            return message;
        }
        throw new zzmg(message);
    }

    /**
     * Unfreezes by copying when the current instance was already built, then merges the fields of
     * message into the copy through the schema.
     */
    public final BuilderType mergeFromMessage(MessageType message) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeMessages(this.instance, message);
        return (BuilderType) this;
    }

    /**
     * Parses the bytes from offset up to offset + length into the instance. For example, offset 4
     * and length 10 read the bytes at indexes 4 to 13. Running past the array surfaces as the
     * exception from zzkn.zza(); an IOException is wrapped in RuntimeException, since a byte array
     * source is not expected to raise one.
     */
    public final BuilderType mergeFrom(byte[] data, int offset, int length, ExtensionRegistryLite extensionRegistry) throws zzkn {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        try {
            SchemaRegistry.getInstance().schemaFor(this.instance.getClass()).mergeFromBytes(this.instance, data, offset, offset + length, new DecoderRegisters(extensionRegistry));
            return (BuilderType) this;
        } catch (zzkn e) {
            throw e;
        } catch (IndexOutOfBoundsException unused) {
            throw zzkn.zza();
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    /**
     * Creates a new mutable instance and merges the current one into it, so later writes go to the
     * copy and never reach the frozen message.
     */
    public void copyOnWrite() {
        MessageType newInstance = (MessageType) this.instance.dynamicMethod(GeneratedMessageLite.NEW_MUTABLE_INSTANCE, null, null);
        mergeMessages(newInstance, this.instance);
        this.instance = newInstance;
    }

    @Override
    public final BuilderType clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(GeneratedMessageLite.NEW_BUILDER, null, null);
        messageBuilder.mergeFromMessage(buildPartial());
        return (BuilderType) messageBuilder;
    }

    @Override
    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType message = this.instance;
        SchemaRegistry.getInstance().schemaFor(message.getClass()).makeImmutable(message);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
