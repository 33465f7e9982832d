/*
 * Lets an object write itself to an Android JsonWriter, passing any IOException up to the caller.
 */
package ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable
{
    void writeJson(final JsonWriter writer) throws IOException;
}
