/*
 * Converts java.sql.Time values to and from JSON strings for Gson with a SimpleDateFormat of
 * pattern "hh:mm:ss a", which is a 12-hour clock with an AM or PM marker in the default locale.
 * Each adapter from FACTORY owns its formatter. Read and write lock the adapter around it because
 * SimpleDateFormat is not safe for concurrent use.
 */
package app.sqltypes;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            return (TypeAdapter<T>) (typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null);
        }
    };

    /**
     * Only time-of-day fields are written, so any date part of a Time value is dropped on output.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    private SqlTimeTypeAdapter() {
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        Time sqlTime;
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            sqlTime = null;
        }else{
            String val = in.nextString();
            try {
                synchronized (this) {
                    java.util.Date timeUtil = timeFormat.parse(val);
                    // The text has no date fields, so the parsed value lands on the epoch day;
                    // only its millisecond count is kept.
                    sqlTime = new Time(timeUtil.getTime());
                }
            }catch (ParseException e){
                throw new JsonSyntaxException("Failed parsing '" + val + "' as SQL Time; at path " + in.getPreviousPath(), e);
            }
        }
        return sqlTime;
    }

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        if (value == null){
            out.nullValue();
        }else{
            String timeString;
            synchronized (this) {
                timeString = timeFormat.format(value);
            }
            out.value(timeString);
        }
    }
}
