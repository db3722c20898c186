package app.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import jsonreflect.AsyncLoader;
import jsonstream.JsonInput;
import jsonstream.JsonOutput;
import jsonbind.JsonConverter;
import jsonbind.JsonPaths;
import jsonbind.TypeAdapter;
import jsonbind.TypeAdapterFactory;

/**
 * Converts java.sql.Date to and from text in the "MMM d, yyyy" pattern, for example "Jan 5, 2020".
 * A JSON null becomes a Java null, and a null value is written as JSON null.
 */
public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
    /**
     * Matches only the exact raw type Date.class. Every other type gets null, which leaves it to
     * another factory.
     */
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter gson, AsyncLoader<T> typeToken) {
            return (TypeAdapter<T>) (typeToken.rawType == Date.class ? new SqlDateTypeAdapter() : null);
        }
    };

    /**
     * SimpleDateFormat keeps mutable state, so every parse and format below holds this adapter's
     * monitor. It uses the default locale and time zone.
     */
    public final DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateTypeAdapter() {
    }

    @Override
    public Date read(JsonInput in) {
        Date date;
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
                // Wraps the checked ParseException and keeps the input text and the reader's JSON
                // path.
                throw new JsonSyntaxException(JsonPaths.withPath(in, "Failed parsing '" + val + "' as SQL Date; at path "), e);
            }
        }
        return date;
    }

    @Override
    public void write(JsonOutput out, Date value) {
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
