/*
 * The one callback a view-tree walk makes per view, given the provider to read view data from, the
 * parent's JSON to add to, and the isAdView flag as passed in.
 */
package app.core;

import android.view.View;

import org.json.JSONObject;

/** Walks a view tree: visits one view, reading its data through the provider into the parent's JSON. */
public interface ViewVisitor extends Marker2 {
    void visit(View view, ViewInfoProvider provider, JSONObject parentJson, boolean isAdView);
}
