/*
 * Lets Room store LocalDateTime columns as text and read them back; null maps to null in both
 * directions.
 */
package database;

import androidx.room.TypeConverter;

import java.time.LocalDateTime;

/** Stores a LocalDateTime as its ISO text. */
public class LocalDateTimeConverter {

    @TypeConverter
    public static LocalDateTime toDateTime(String value) {
        // Parsing expects the same ISO form that toText writes.
        return value == null ? null : LocalDateTime.parse(value);
    }

    @TypeConverter
    public static String toText(LocalDateTime dateTime) {
        return dateTime == null ? null : dateTime.toString();
    }
}
