// Stand-in for the Google Mobile Ads SDK (not served): only what the app's code calls.
package markers;

/** Marks a constructor. */
public class ConstructorTag {
}
