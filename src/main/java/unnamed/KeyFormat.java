/*
 * Pairs a format message with an output prefix type, both held unchanged in public final fields.
 */
package unnamed;

/**
 * A key template: the format message of the key to create and the output prefix type of its keys.
 */
public final class KeyFormat<FormatT> {
    public final FormatT format;
    public final int outputPrefixType;

    public KeyFormat(FormatT format, int outputPrefixType) {
        this.format = format;
        this.outputPrefixType = outputPrefixType;
    }
}
