/*
 * Groups accessibility helpers and cannot be instantiated. Its Property only passes all four
 * values, the content change type among them, up to ViewUtils.AccessibilityProperty.
 */
package app.core;

/** Accessibility helpers of views. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** An accessibility property that also names the content change it announces. */
    public abstract static class Property extends ViewUtils.AccessibilityProperty {
        public Property(int tagKey, Class type, int contentChangeType, int minSdk) {
            super(tagKey, type, contentChangeType, minSdk);
        }
    }
}
