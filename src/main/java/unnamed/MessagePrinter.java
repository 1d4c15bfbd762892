/*
 * Appends one field as text. Each field starts on a new line indented by the given number of
 * spaces. A nested UnknownFieldSet prints its own fields two spaces deeper between braces, a zzyu
 * prints as quoted UTF-8 text, and any other value uses its string form. For example, "id" with 5
 * at indent 2 appends a newline, two spaces and "id: 5".
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzyu;

import java.nio.charset.Charset;

/**
 * Prints message fields as text, one per line, with nested groups in braces.
 */
public final class MessagePrinter {
    public static void printField(StringBuilder buffer, int indent, String name, Object value) {
        newLine(buffer, indent);
        buffer.append(name);
        if (value instanceof UnknownFieldSet) {
            buffer.append(" {");
            ((UnknownFieldSet) value).print(buffer, indent + 2);
            newLine(buffer, indent);
            buffer.append('}');
        } else if (value instanceof zzyu) {
            buffer.append(": \"").append(new String(((zzyu) value).toByteArray(), Charset.forName("UTF-8"))).append('"');
        } else {
            buffer.append(": ").append(value);
        }
    }

    private static void newLine(StringBuilder buffer, int indent) {
        buffer.append('\n');
        for (int i = 0; i < indent; i++) {
            buffer.append(' ');
        }
    }
}
