/*
 * Builds a Context for a view by wrapping the given one with the theme overlay named by
 * materialThemeOverlay, resolved from the view's attributes and default style. It returns the
 * input unchanged when no overlay is set or the input already wraps that same overlay resource.
 * Otherwise it creates the wrapper and reapplies any android:theme or app theme set on the view
 * itself on top, so the view's own theme takes precedence over the overlay.
 */
package theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.garnero.biology_dictionary_ultimate.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {

  public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs = new int[] {R.attr.materialThemeOverlay};

  public static Context createOverlayContext(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray overlayArray = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // Resource id 0 means the attribute is unset; the TypedArray is recycled right after the value
    // is read, as the API requires.
    int themeOverlay = overlayArray.getResourceId(0, 0);
    overlayArray.recycle();
    // Prevents stacking the same overlay twice when the caller passes a context that already wraps
    // it.
    boolean alreadyThemeOverlayed = context instanceof ContextThemeWrapper && ((ContextThemeWrapper)context).getThemeResId() == themeOverlay;
    if (themeOverlay == 0 || alreadyThemeOverlayed) {
      return context;
    }
    Context themeOverlayContext = new ContextThemeWrapper(context, themeOverlay);
    // No defStyleAttr or defStyleRes here, so only theme values written on the view itself are
    // read.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, themeAttrs);
    int theme = typedArray.getResourceId(0, 0);
    int fallbackTheme = typedArray.getResourceId(1, 0);
    typedArray.recycle();
    // The platform android:theme wins; the app-namespace theme is used only when the first is 0.
    if (theme == 0) {
      theme = fallbackTheme;
    }
    if (theme != 0) {
      // force=true lets this theme override values the overlay already set.
      themeOverlayContext.getTheme().applyStyle(theme, true);
    }
    return themeOverlayContext;
  }
}
