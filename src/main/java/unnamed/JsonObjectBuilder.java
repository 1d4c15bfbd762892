/*
 * Wraps an org.json object in chainable puts and turns the checked JSONException into an unchecked
 * IllegalArgumentException, so calls chain without try blocks. Arrays from JsonArrayBuilder nest
 * through their underlying JSONArray.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON object; toString gives its text.
 */
public class JsonObjectBuilder {
    final JSONObject json = new JSONObject();

    public JsonObjectBuilder put(String key, String value) {
        return set(key, value);
    }

    public JsonObjectBuilder add(String key, JsonArrayBuilder array) {
        return set(key, array.json);
    }

    /**
     * The shared path for both put and add, so both report failure the same way.
     */
    private JsonObjectBuilder set(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
