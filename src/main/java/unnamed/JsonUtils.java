/*
 * Turns any value into JSON text with one shared Gson instance, which can be reused across calls
 * and threads.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * JSON text of a value through Gson; a map (such as an ArrayMap) becomes a JSON object.
 */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}
