package views;

import android.view.View;
import android.view.ViewGroup;

/** Looks a view up among a root's children. */
public class ViewFinder {

    /** The first view with the id found under one of the root's direct children, or null. */
    public static View findChildViewById(View rootView, int id) {
        // A view that is not a group has no children, so nothing can be found under it.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        // The root itself is never matched. Only its direct children and their descendants are
        // searched, in child order.
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
