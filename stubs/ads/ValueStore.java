// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package ads;

/** Stores named values. */
public class ValueStore {
    public void setValue(String name, StoredValue value) {
    }
}
