/*
 * A string of spaces only counts as not empty, since nothing is trimmed.
 */
package unnamed;

/**
 * Empty checks for text from the server and from input fields.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** False for null and for "". */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }
}
