/*
 * Collects built JSON objects into one org.json array that a JsonObjectBuilder can nest under a
 * key.
 */
package unnamed;

import org.json.JSONArray;

/**
 * Builds a JSON array of objects.
 */
public class JsonArrayBuilder {
    final JSONArray json = new JSONArray();

    public JsonArrayBuilder add(JsonObjectBuilder object) {
        // The builder's own JSONObject is stored, not a copy, so later puts on that builder still
        // show in the array.
        json.put(object.json);
        return this;
    }
}
