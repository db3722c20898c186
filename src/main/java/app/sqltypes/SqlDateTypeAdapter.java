/*
 * Converts java.sql.Date values to and from JSON strings for Gson with a SimpleDateFormat of
 * pattern "MMM d, yyyy" in the default locale and time zone. FACTORY gives Gson a new adapter for
 * exactly java.sql.Date. Read and write lock that adapter around each use of its shared formatter,
 * because SimpleDateFormat keeps mutable state while parsing and formatting.
 */
package app.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // Only the exact raw type matches, not subclasses; returning null lets Gson try its
            // other factories.
            return (TypeAdapter<T>) (typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null);
        }
    };

    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        Date date;
        // A JSON null is consumed and read as a null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            date = null;
        }else{
            String val = in.nextString();
            try {
                synchronized (this) {
                    java.util.Date utilDate = dateFormat.parse(val);
                    date = new Date(utilDate.getTime());
                }
            }catch (ParseException e){
                // The message carries the raw text and the path of the value just read, so a bad
                // field can be found.
                throw new JsonSyntaxException("Failed parsing '" + val + "' as SQL Date; at path " + in.getPreviousPath(), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null){
            out.nullValue();
        }else{
            String dateString;
            synchronized (this) {
                dateString = dateFormat.format(value);
            }
            out.value(dateString);
        }
    }
}
