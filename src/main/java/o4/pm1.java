/*
 * Reports a view's screen position and size as JSON through tm1.toJson, and walks a ViewGroup's
 * direct children, handing each one to the callback. Children go either in child-index order or in
 * groups of ascending Z. getState fills the shared location buffer, so overlapping calls would
 * overwrite each other's coordinates.
 */
package o4;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class pm1 implements nm1 {
    /**
     * One buffer is shared by every getState() call and refilled by getLocationOnScreen, so its
     * values are read right after they are filled.
     */
    public final int[] location = new int[2];

    @Override
    public final JSONObject getState(View view) {
        // A null view gives zero position and size instead of throwing.
        if (view == null) {
            return tm1.toJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Example: a 100 by 50 view whose top-left corner is at screen (10, 20) gives toJson(10,
        // 20, 100, 50).
        view.getLocationOnScreen(this.location);
        return tm1.toJson(this.location[0], this.location[1], width, height);
    }

    @Override
    public final void visitChildren(View view, JSONObject json, lm1 callback, boolean sortByZ) {
        // A view that is not a ViewGroup has no children, so nothing is visited. The callback must
        // be an an1, since both visiting paths cast it.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            if (sortByZ) {
                // Group the children by their Z value and visit the groups from lowest to highest.
                HashMap childrenByZ = new HashMap();
                for (int index = 0; index < viewGroup.getChildCount(); index++) {
                    View child = viewGroup.getChildAt(index);
                    List list = (List) childrenByZ.get(Float.valueOf(child.getZ()));
                    if (list == null) {
                        list = new ArrayList();
                        childrenByZ.put(Float.valueOf(child.getZ()), list);
                    }
                    list.add(child);
                }
                ArrayList zValues = new ArrayList(childrenByZ.keySet());
                // Float keys sort numerically, and children that share a Z keep their child-index
                // order. Example: if children 0, 1 and 2 have Z values 2, 0 and 2, the visit order
                // is child 1, then 0, then 2.
                Collections.sort(zValues);
                int zCount = zValues.size();
                int zIndex = 0;
                while (zIndex < zCount) {
                    List<View> children = (List) childrenByZ.get((Float) zValues.get(zIndex));
                    int childCount = children.size();
                    int childIndex = 0;
                    while (childIndex < childCount) {
                        View child = children.get(childIndex);
                        childIndex++;
                        ((an1) callback).visitChild(child, this, json);
                    }
                    zIndex++;
                }
                return;
            }
            // On the unsorted path, children are visited in plain child-index order.
            while (i < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(i);
                ((an1) callback).visitChild(child, this, json);
                i++;
            }
        }
    }
}
