package unnamed;

import com.google.android.gms.internal.measurement.zzkn;
import com.google.android.gms.internal.measurement.zzmg;

import java.io.IOException;

public class MessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends AbstractMessageBuilder {
    public final MessageType defaultInstance;
    public MessageType instance;
    public boolean isBuilt = false;

    public MessageBuilder(MessageType messagetype) {
        this.defaultInstance = messagetype;
        this.instance = (MessageType) messagetype.dynamicMethod(4, null, null);
    }

    public static final void mergeMessages(GeneratedMessageLite target, GeneratedMessageLite source) {
        SchemaRegistry.getInstance().schemaFor(target.getClass()).mergeFrom(target, source);
    }

    @Override
    public final AbstractMessageBuilder mergeFromBytes(byte[] bArr, int i, int i2) throws zzkn {
        return mergeFrom(bArr, i, i2, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final AbstractMessageBuilder mergeFromBytesWithRegistry(byte[] bArr, int i, int i2, ExtensionRegistryLite extensionRegistryLite) throws zzkn {
        return mergeFrom(bArr, i, i2, extensionRegistryLite);
    }

    @Override
    public final AbstractMessageBuilder internalMergeFrom(AbstractMessageLite message) {
        return mergeFromMessage((MessageType) (GeneratedMessageLite) message);
    }

    public final MessageType build() {
        MessageType buildPartial = buildPartial();
        byte byteValue = ((Byte) buildPartial.dynamicMethod(1, null, null)).byteValue();
        boolean z = true;
        if (byteValue != 1) {
            if (byteValue == 0) {
                z = false;
            } else {
                z = SchemaRegistry.getInstance().schemaFor(buildPartial.getClass()).isInitialized(buildPartial);
                buildPartial.dynamicMethod(2, true != z ? null : buildPartial, null);
            }
        }
        if (z) {
            return buildPartial;
        }
        throw new zzmg(buildPartial);
    }

    public final BuilderType mergeFromMessage(MessageType messagetype) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        mergeMessages(this.instance, messagetype);
        return (BuilderType) this;
    }

    public final BuilderType mergeFrom(byte[] bArr, int i, int i2, ExtensionRegistryLite extensionRegistryLite) throws zzkn {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        try {
            SchemaRegistry.getInstance().schemaFor(this.instance.getClass()).mergeFromBytes(this.instance, bArr, i, i + i2, new DecoderRegisters(extensionRegistryLite));
            return (BuilderType) this;
        } catch (zzkn e) {
            throw e;
        } catch (IndexOutOfBoundsException unused) {
            throw zzkn.zza();
        } catch (IOException e2) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e2);
        }
    }

    public void copyOnWrite() {
        MessageType messagetype = (MessageType) this.instance.dynamicMethod(4, null, null);
        mergeMessages(messagetype, this.instance);
        this.instance = messagetype;
    }

    @Override
    public final BuilderType clone() {
        MessageBuilder messageBuilder = (MessageBuilder) this.defaultInstance.dynamicMethod(5, null, null);
        messageBuilder.mergeFromMessage(buildPartial());
        return (BuilderType) messageBuilder;
    }

    @Override
    public MessageType buildPartial() {
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        SchemaRegistry.getInstance().schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return this.defaultInstance;
    }
}
