/*
 * Pairs a recycler view with one item delegate created alongside it; getItemDelegate returns that
 * same instance every time, so all items share it.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accessibility delegate of a recycler view; its items get the item delegate.
 */
public class RecyclerViewAccessibilityDelegate extends AccessibilityDelegate {
    public final RecyclerView recyclerView;
    public final AccessibilityDelegate itemDelegate = new AccessibilityDelegate();

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public AccessibilityDelegate getItemDelegate() {
        return this.itemDelegate;
    }
}
