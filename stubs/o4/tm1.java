// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package o4;

import org.json.JSONException;
import org.json.JSONObject;

/** View geometry as JSON. */
public final class tm1 {
    public static JSONObject toJson(int x, int y, int width, int height) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("width", width).put("height", height);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
