/*
 * Wraps the adapter Gson picked for a declared type and reads every value through that adapter.
 * Writing may instead use the adapter of the value's actual class, looked up from the same Gson
 * instance. The choice is made again for each value written.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the declared type's adapter and writes each value with the adapter of its runtime
 * type when that type is more specific, unless only the declared adapter was registered by hand.
 */
public final class TypeAdapterRuntimeWrapper<T> extends TypeAdapter<T> {
    public final Gson context;
    public final TypeAdapter<T> delegate;
    public final Type type;

    public TypeAdapterRuntimeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        return delegate.read(in);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter chosen = delegate;
        // Only a plain Class, Object or a type variable can be narrowed; a parameterized declared
        // type such as List<String> is not a Class, so its values always go to the delegate, and
        // so does null.
        boolean moreSpecific = value != null && (type == Object.class || type instanceof TypeVariable || type instanceof Class);
        if (moreSpecific && value.getClass() != type) {
            TypeAdapter runtimeAdapter = context.getAdapter(TypeToken.get(value.getClass()));
            // Example: declared type Animal and value Dog, both with reflective adapters, give
            // Dog's adapter, so Dog's own fields are written; if Animal's adapter was registered
            // by hand but Dog's is reflective, Animal's adapter is kept.
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }
}
