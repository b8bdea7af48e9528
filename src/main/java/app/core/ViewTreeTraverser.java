/*
 * Supplies view data for a ViewVisitor walk. collectViewData turns a view into a JSON record of
 * its screen position and size. populateViewData hands each child of a view group to the visitor,
 * in child order or by ascending Z. The visitor gets this object as its provider, so it can read
 * each child's data through it.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public final class ViewTreeTraverser implements ViewInfoProvider {
    /**
     * One array is reused for every getLocationOnScreen call, so its contents hold only until the
     * next call.
     */
    public final int[] location = new int[2];

    @Override
    public final JSONObject collectViewData(View view) {
        if (view == null) {
            // A null view gives a record of all zeros rather than failing.
            return ViewDataBuilder.build(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(this.location);
        int[] position = this.location;
        return ViewDataBuilder.build(position[0], position[1], width, height);
    }

    @Override
    public final void populateViewData(View view, JSONObject json, Marker2 marker, boolean orderByZ, boolean visitFlag) {
        // A view that is not a group has no children to pass on.
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        if (orderByZ) {
            // Group children by elevation and visit them from the lowest Z upwards
            HashMap childrenByZ = new HashMap();
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                ArrayList children = (ArrayList) childrenByZ.get(Float.valueOf(childAt.getZ()));
                if (children == null) {
                    children = new ArrayList();
                    childrenByZ.put(Float.valueOf(childAt.getZ()), children);
                }
                children.add(childAt);
            }
            ArrayList zValues = new ArrayList(childrenByZ.keySet());
            Collections.sort(zValues);
            int size = zValues.size();
            for (int i = 0; i < size; i++) {
                List children = (ArrayList) childrenByZ.get((Float) zValues.get(i));
                int childCount = children.size();
                for (int j = 0; j < childCount; j++) {
                    ((ViewVisitor) marker).visit((View) children.get(j), this, json, visitFlag);
                }
            }
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            ((ViewVisitor) marker).visit(childAt, this, json, visitFlag);
        }
    }
}
