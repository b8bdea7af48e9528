package app.core;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONObject;

// Hands the root views of all visible registered views, ordered by elevation, to the view data.
public final class VisibleViewCollector implements ViewInfoProvider {

    private final ViewInfoProvider delegate;

    public VisibleViewCollector(final ViewInfoProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final JSONObject collectViewData(final View rootView) {
        throw null;
    }

    @Override
    public final void populateViewData(final View rootView,
                                 final JSONObject viewHierarchy,
                                 final Marker2 viewData,
                                 final boolean includeChildren,
                                 final boolean requiresCollectionTask) {
        // Stays empty when no registry instance exists, so the delegate is then never called.
        final ArrayList sortedRoots = new ArrayList();
        final ListenerRegistry6 registry = ListenerRegistry6.INSTANCE;
        if (registry != null) {
            // 1. Find the root views of all visible registered views.
            final Collection listeners = registry.getListeners();
            // Identity keys, so roots compare by reference, not equals; sized from the listener
            // count, e.g. 10 listeners give 23.
            final IdentityHashMap rootsSet = new IdentityHashMap(listeners.size() * 2 + 3);

            omidImpls:
            for (final OmidSession omidImpl : (Collection<OmidSession>) listeners) {
                final View adView = omidImpl.getView();
                // If the view is invisible then it should not show up.
                if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                    // Ignore any view with an ancestor that has 0 alpha.
                    for (View ancestor = adView; ancestor != null; ) {
                        // The walk stops at the first parent that is not a View; any zero-alpha
                        // ancestor skips the whole session.
                        if (ancestor.getAlpha() == 0f) {
                            continue omidImpls;
                        } else {
                            final ViewParent parent = ancestor.getParent();
                            ancestor = (parent instanceof View) ? (View) parent : null;
                        }
                    }

                    final View rootView2 = adView.getRootView();
                    if (rootView2 != null && !rootsSet.containsKey(rootView2)) {
                        rootsSet.put(rootView2, rootView2);

                        // 2. Order the root views for when they need to be presented back to front.
                        final float key = rootView2.getZ();
                        int index;
                        // Insertion sort by ascending Z, scanning back from the end past larger
                        // values only, so ties keep arrival order. Example: Z values [0, 2, 5]
                        // plus a new root at 2 give [0, 2, new, 5].
                        for (index = sortedRoots.size(); index > 0; --index) {
                            int i = index - 1;
                            float viewZ = ((View) sortedRoots.get(i)).getZ();
                            if (!(viewZ > key)) {
                                break;
                            }
                        }
                        sortedRoots.add(index, rootView2);
                    }
                }
            }
        }

        // Lowest Z first, matching back-to-front presentation. viewData must be a
        // ViewVisitor or the cast throws.
        final int n = sortedRoots.size();
        for (int i = 0; i < n; i++) {
            final View syntheticRoot = (View) sortedRoots.get(i);
            final ViewInfoProvider delegate = this.delegate;
            ((ViewVisitor) viewData).visit(
                    syntheticRoot,
                    delegate,
                    viewHierarchy,
                    requiresCollectionTask
            );
        }
    }
}
