/*
 * Checks that the three SQL type-adapter factories, once registered with Gson, serialize and parse
 * java.sql Date, Time and Timestamp. It also checks that a bad value fails with a message that
 * gives the JSON path.
 */
package app.sqltypes;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Locale;

public class SqlDateTypeAdapterTest {

    @Test
    public void registeredFactoriesWriteAndReadEachSqlType() {
        // The date and time texts use month names and AM/PM, which depend on the locale. US is
        // fixed so that the expected strings match.
        Locale.setDefault(Locale.US);
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapterFactory(SqlDateTypeAdapter.FACTORY)
                .registerTypeAdapterFactory(SqlTimeTypeAdapter.FACTORY)
                .registerTypeAdapterFactory(SqlTimestampTypeAdapter.FACTORY).create();
        assertTrue(gson.getAdapter(Date.class) instanceof SqlDateTypeAdapter);
        assertTrue(gson.getAdapter(Timestamp.class) instanceof SqlTimestampTypeAdapter);

        Date date = Date.valueOf("2020-01-05");
        // 5 January 2020 is written as "Jan 5, 2020" and read back as the same date. A null Date
        // is written as the JSON literal null.
        assertEquals("\"Jan 5, 2020\"", gson.toJson(date));
        assertEquals(date, gson.fromJson("\"Jan 5, 2020\"", Date.class));
        assertEquals("null", gson.toJson(null, Date.class));

        Time time = Time.valueOf("15:04:05");
        // 15:04:05 is written on a 12-hour clock as "03:04:05 PM".
        assertEquals("\"03:04:05 PM\"", gson.toJson(time));
        assertEquals(time, gson.fromJson("\"03:04:05 PM\"", Time.class));

        // A timestamp follows the java.util.Date adapter's format.
        Timestamp stamp = Timestamp.valueOf("2021-02-03 04:05:06");
        assertEquals("\"2021-02-03 04:05:06\"", gson.toJson(stamp));
        assertEquals(stamp, gson.fromJson("\"2021-02-03 04:05:06\"", Timestamp.class));

        try {
            // The first element parses and "soon" does not. The message gives the bad text and its
            // path, $[1], the second element of the array.
            gson.fromJson("[\"Jan 5, 2020\", \"soon\"]", Date[].class);
            fail();
        } catch (JsonSyntaxException e) {
            assertEquals("Failed parsing 'soon' as SQL Date; at path $[1]", e.getMessage());
        }
    }
}
