/*
 * Exercises two Gson adapters: CollectionTypeAdapterFactory on a list of integers, and
 * DefaultDateTypeAdapter with the pattern dd/MM/yyyy and an ISO 8601 fallback. The cases include
 * JSON null, a Timestamp target and a type the adapter refuses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.InstanceCreator;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class GsonAdaptersTest {
    @Test
    public void collectionAdapterReadsAndWritesArrays() throws Exception {
        // The empty map registers no InstanceCreator, so the list is built by
        // ConstructorConstructor's own rules.
        CollectionTypeAdapterFactory factory = new CollectionTypeAdapterFactory(
                new ConstructorConstructor(Collections.<Type, InstanceCreator<?>>emptyMap()));
        Gson gson = new Gson();
        TypeAdapter<List<Integer>> adapter = factory.create(gson, new TypeToken<List<Integer>>() {});

        List<Integer> list = adapter.fromJson("[3,1,2]");
        // Order is kept both ways: [3,1,2] reads in and writes back unchanged.
        assertEquals(Arrays.asList(3, 1, 2), list);
        assertEquals("[3,1,2]", adapter.toJson(list));
        assertNull(adapter.fromJson("null"));
        assertEquals("null", adapter.toJson(null));
        // A non-collection type gets null, Gson's signal that this factory does not handle it.
        assertNull(factory.create(gson, TypeToken.get(String.class)));
    }

    @Test
    public void dateAdapterTriesPatternThenIso8601() throws Exception {
        DefaultDateTypeAdapter adapter = new DefaultDateTypeAdapter(Date.class, "dd/MM/yyyy");

        // The pattern reads this as 2 January 2020, and formatting with the same pattern gives
        // back the same text.
        Date date = adapter.fromJson("\"02/01/2020\"");
        assertEquals("\"02/01/2020\"", adapter.toJson(date));
        // The text does not fit dd/MM/yyyy, so the ISO 8601 reading is used; 1577934245000 is that
        // UTC instant in epoch milliseconds.
        assertEquals(1577934245000L, adapter.fromJson("\"2020-01-02T03:04:05Z\"").getTime());
        assertNull(adapter.fromJson("null"));
        assertEquals("null", adapter.toJson(null));
        // With Timestamp as the target, the parsed value comes back as a Timestamp and not as a
        // plain Date.
        assertTrue(new DefaultDateTypeAdapter(Timestamp.class, "dd/MM/yyyy").fromJson("\"02/01/2020\"") instanceof Timestamp);
        try {
            // Neither the pattern nor ISO 8601 fits, so the adapter must throw
            // JsonSyntaxException.
            adapter.fromJson("\"not a date\"");
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test(expected = IllegalArgumentException.class)
    public void dateAdapterRefusesOtherTypes() {
        // The raw cast gets Object.class past the generic bound; the constructor must reject a
        // type that is not a date type.
        new DefaultDateTypeAdapter((Class) Object.class, "dd/MM/yyyy");
    }
}
