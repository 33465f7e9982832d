/*
 * Receives an error with a unit string, optionally with a float value.
 */
package ads;

public interface ErrorListener {
  void onError(Throwable error, String unit);
  void onErrorWithValue(Throwable error, String unit, float value);
}
