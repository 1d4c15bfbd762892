package unnamed;

/**
 * State handed to a schema while it decodes bytes: the extension registry to use.
 */
public final class DecoderRegisters {
    public final ExtensionRegistryLite extensionRegistry;

    public DecoderRegisters(ExtensionRegistryLite extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
