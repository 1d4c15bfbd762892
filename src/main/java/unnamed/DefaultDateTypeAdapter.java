/*
 * Converts Date, java.sql.Date and Timestamp values to and from JSON strings for Gson. Each
 * instance holds an ordered list of DateFormats: the first one formats on write, and all of them
 * are tried in order on read before ISO 8601 is tried. The declared date type picks which subclass
 * read returns. All use of the shared formats is synchronized on the list, because DateFormat
 * objects hold mutable parsing state.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.JavaVersion;
import com.google.gson.internal.PreJava9DateFormatProvider;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
    /**
     * Index 0 is always the US-locale format, so output does not depend on the device locale; the
     * later entries only widen what input is accepted.
     */
    public final List<DateFormat> formats;
    public final Class<? extends Date> dateType;

    /**
     * For example, on a device whose default locale is not US, running Java 9 or later, the list
     * gets three entries: the US format, the default-locale format, then the pre-Java-9 US format.
     */
    public DefaultDateTypeAdapter(Class<? extends Date> type, int dateStyle, int timeStyle) {
        this.formats = new ArrayList();
        this.dateType = checkDateType(type);
        this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
        if (JavaVersion.isJava9OrLater()) {
            this.formats.add(PreJava9DateFormatProvider.getUSDateTimeFormat(dateStyle, timeStyle));
        }
    }

    /**
     * With a pattern such as "yyyy-MM-dd" and a default locale of US, only one SimpleDateFormat is
     * added. Otherwise the same pattern is added again with the default locale.
     */
    public DefaultDateTypeAdapter(Class<? extends Date> type, String datePattern) {
        this.formats = new ArrayList();
        this.dateType = checkDateType(type);
        this.formats.add(new SimpleDateFormat(datePattern, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            this.formats.add(new SimpleDateFormat(datePattern));
        }
    }

    /**
     * Accepts exactly Date, java.sql.Date and Timestamp. Any other class, subclasses included,
     * throws IllegalArgumentException at construction time.
     */
    public static Class<? extends Date> checkDateType(Class<? extends Date> dateType) {
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + String.valueOf(Date.class) + ", " + String.valueOf(Timestamp.class) + ", or " + String.valueOf(java.sql.Date.class) + " but was " + dateType);
        }
        return dateType;
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        Date date = parseDate(in.nextString());
        if (dateType == Date.class) {
            return date;
        }
        if (dateType == Timestamp.class) {
            return new Timestamp(date.getTime());
        }
        if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        }
        // Unreachable, since checkDateType allowed only the three types handled above.
        throw new AssertionError();
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            synchronized (formats) {
                out.value(formats.get(0).format(value));
            }
        }
    }

    /**
     * Returns the first successful parse among the formats, in list order. If none of them
     * matches, ISO 8601 is tried starting at offset 0, and a failure there is rethrown as
     * JsonSyntaxException carrying the input string.
     */
    public final Date parseDate(String value) {
        synchronized (formats) {
            for (DateFormat dateFormat : formats) {
                try {
                    return dateFormat.parse(value);
                } catch (ParseException e) {
                    // Try next formatter
                }
            }

            try {
                return ISO8601Utils.parse(value, new ParsePosition(0));
            } catch (ParseException e) {
                throw new JsonSyntaxException(value, e);
            }
        }
    }

    @Override
    public String toString() {
        // Describes the adapter by its pattern when the write format is a SimpleDateFormat, and
        // otherwise by the class name of that format.
        DateFormat defaultFormat = formats.get(0);
        if (defaultFormat instanceof SimpleDateFormat) {
            return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ")";
        } else {
            return "DefaultDateTypeAdapter(" + defaultFormat.getClass().getSimpleName() + ")";
        }
    }
}
