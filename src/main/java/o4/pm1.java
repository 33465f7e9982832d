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
     * One buffer is shared by every c() call and refilled by getLocationOnScreen, so its values
     * are read right after they are filled.
     */
    public final int[] h = new int[2];

    @Override
    public final JSONObject c(View view) {
        // A null view gives an all-zero rectangle instead of an exception.
        if (view == null) {
            return tm1.a(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.h);
        int[] location = this.h;
        // The x and y values are screen coordinates, not offsets within the parent.
        return tm1.a(location[0], location[1], width, height);
    }

    @Override
    public final void d(View view, JSONObject json, lm1 callback, boolean sortByZ) {
        // Views that are not groups have no children, so the callback is never called for them.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            if (sortByZ) {
                // Group the children by their Z value and visit the groups from lowest to highest.
                HashMap childrenByZ = new HashMap();
                for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                    View childAt = viewGroup.getChildAt(i2);
                    // Children with equal Z share one list and keep their index order. For Z
                    // values 2, 0, 2, child 1 is visited first, then children 0 and 2.
                    List list = (List) childrenByZ.get(Float.valueOf(childAt.getZ()));
                    if (list == null) {
                        list = new ArrayList();
                        childrenByZ.put(Float.valueOf(childAt.getZ()), list);
                    }
                    list.add(childAt);
                }
                ArrayList zValues = new ArrayList(childrenByZ.keySet());
                // The sort uses Float's natural order, so the lowest Z is visited first.
                Collections.sort(zValues);
                int size = zValues.size();
                int i3 = 0;
                while (i3 < size) {
                    List<View> children = (List) childrenByZ.get((Float) zValues.get(i3));
                    int size2 = children.size();
                    int i4 = 0;
                    while (i4 < size2) {
                        View child = children.get(i4);
                        i4++;
                        ((an1) callback).a(child, this, json);
                    }
                    i3++;
                }
                return;
            }
            // Without sorting, children are visited in plain index order.
            while (i < viewGroup.getChildCount()) {
                View childAt2 = viewGroup.getChildAt(i);
                ((an1) callback).a(childAt2, this, json);
                i++;
            }
        }
    }
}
