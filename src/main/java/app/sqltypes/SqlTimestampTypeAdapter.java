package app.sqltypes;

import java.sql.Timestamp;
import java.util.Date;

import jsonreflect.AsyncLoader;
import jsonstream.JsonInput;
import jsonstream.JsonOutput;
import jsonbind.JsonConverter;
import jsonbind.TypeAdapter;
import jsonbind.TypeAdapterFactory;

public class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @SuppressWarnings("unchecked")
        @Override
        public <T> TypeAdapter<T> create(JsonConverter gson, AsyncLoader<T> typeToken) {
            if (typeToken.rawType == Timestamp.class) {
                // Delegates to whatever adapter the converter returns for java.util.Date, so
                // timestamp text follows that adapter's format.
                TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(new AsyncLoader<>(Date.class));
                return (TypeAdapter<T>) new SqlTimestampTypeAdapter(dateTypeAdapter);
            }
            return null;
        }
    };

    public final TypeAdapter<Date> dateAdapter;

    private SqlTimestampTypeAdapter(TypeAdapter<Date> dateAdapter) {
        this.dateAdapter = dateAdapter;
    }

    @Override
    public Timestamp read(JsonInput in) {
        Date date = dateAdapter.read(in);
        // A null from the delegate stays null. Otherwise only the delegate's milliseconds reach
        // the Timestamp.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void write(JsonOutput out, Timestamp value) {
        // A Timestamp is a java.util.Date, so null handling and formatting both come from the
        // delegate.
        dateAdapter.write(out, value);
    }
}
