/*
 * Defines the key message whose version and format KeyMessageBuilder puts into fields 1 and 2 of
 * the inherited map. dynamicMethod gives fresh empty messages and builders, and DEFAULT_INSTANCE
 * seeds every builder.
 */
package unnamed;

/**
 * A key made from a format: version (field 1) and the format it was made from (field 2).
 */
public final class KeyMessage extends GeneratedMessageLite<KeyMessage, KeyMessageBuilder> {
    /**
     * Package-private so that KeyMessageBuilder can hand it to its superclass.
     */
    static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();

    public static KeyMessageBuilder newBuilder() {
        return new KeyMessageBuilder();
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new KeyMessageBuilder();
            default:
                return super.dynamicMethod(method, arg0, arg1);
        }
    }
}
