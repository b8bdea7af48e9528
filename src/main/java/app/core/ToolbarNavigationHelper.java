/*
 * Locates a View inside a Toolbar and passes it, with a title and description, to ViewTargetBase.
 * The View is found by id, by the navigation content description or icon, or by the overflow icon
 * with a chain of reflective field reads as fallback. The AppCompat and framework Toolbar classes
 * are both adapted behind ToolbarWrapper, chosen by wrap, so the searches run the same code on
 * either. A failed search throws IllegalStateException, and a null result is stopped by
 * Objects.requireNonNull in the constructor.
 */
package app.core;

import android.annotation.TargetApi;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Stack;

public class ToolbarNavigationHelper extends ViewTargetBase {
    /**
     * The framework Toolbar exists from API 21; every method here just forwards to it.
     */
    @TargetApi(21)
    public static class FrameworkToolbarWrapper implements ToolbarWrapper {
        public final android.widget.Toolbar toolbar;

        public FrameworkToolbarWrapper(android.widget.Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public CharSequence getNavigationContentDescription() {
            return this.toolbar.getNavigationContentDescription();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public View getChildAt(int i) {
            return this.toolbar.getChildAt(i);
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Drawable getNavigationIcon() {
            return this.toolbar.getNavigationIcon();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Drawable getOverflowIcon() {
            // The framework overflow icon getter exists from API 23; below that null is returned,
            // which makes findNavigationViaReflection skip its tree search and go straight to the
            // field reads.
            if (Build.VERSION.SDK_INT >= 23) {
                return this.toolbar.getOverflowIcon();
            }
            return null;
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Object getWrappedObject() {
            return this.toolbar;
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public void setNavigationContentDescription(CharSequence charSequence) {
            this.toolbar.setNavigationContentDescription(charSequence);
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public int getChildCount() {
            return this.toolbar.getChildCount();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public void findViewsWithText(ArrayList<View> arrayList, CharSequence charSequence, int i) {
            this.toolbar.findViewsWithText(arrayList, charSequence, i);
        }
    }

    /**
     * Forwards to the AppCompat Toolbar, whose getOverflowIcon needs no version check.
     */
    public static class AppCompatToolbarWrapper implements ToolbarWrapper {
        public final Toolbar toolbar;

        public AppCompatToolbarWrapper(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public CharSequence getNavigationContentDescription() {
            return this.toolbar.getNavigationContentDescription();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public View getChildAt(int i) {
            return this.toolbar.getChildAt(i);
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Drawable getNavigationIcon() {
            return this.toolbar.getNavigationIcon();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Drawable getOverflowIcon() {
            return this.toolbar.getOverflowIcon();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public Object getWrappedObject() {
            return this.toolbar;
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public void setNavigationContentDescription(CharSequence charSequence) {
            this.toolbar.setNavigationContentDescription(charSequence);
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public int getChildCount() {
            return this.toolbar.getChildCount();
        }

        @Override // app.core.ToolbarNavigationHelper.ToolbarWrapper
        public void findViewsWithText(ArrayList<View> arrayList, CharSequence charSequence, int i) {
            this.toolbar.findViewsWithText(arrayList, charSequence, i);
        }
    }

    /**
     * The few Toolbar calls the searches use, so one search body serves both Toolbar classes;
     * getWrappedObject hands back the toolbar itself, which the overflow search walks as a
     * ViewGroup.
     */
    public interface ToolbarWrapper {
        void findViewsWithText(ArrayList<View> arrayList, CharSequence charSequence, int i);

        View getChildAt(int i);

        int getChildCount();

        CharSequence getNavigationContentDescription();

        Drawable getNavigationIcon();

        Drawable getOverflowIcon();

        Object getWrappedObject();

        void setNavigationContentDescription(CharSequence charSequence);
    }

    /**
     * Searches the toolbar's subtree by id; when no view has it, findViewById gives null and
     * requireNonNull throws NullPointerException.
     */
    public ToolbarNavigationHelper(Toolbar toolbar, int i, CharSequence title, CharSequence description) {
        super(Objects.requireNonNull(toolbar.findViewById(i), StringDecoder.decode(new byte[]{}, new byte[]{})), title, description);
    }

    /**
     * A true flag picks the navigation-button search and a false one the overflow-icon search;
     * either may throw IllegalStateException before the null check.
     */
    public ToolbarNavigationHelper(Toolbar toolbar, boolean z, CharSequence title, CharSequence description) throws IllegalAccessException, NoSuchFieldException {
        super(Objects.requireNonNull(z ? findNavigationViaContentDescription(toolbar) : findNavigationViaReflection(toolbar), StringDecoder.decode(new byte[]{}, new byte[]{})), title, description);
    }

    // Searches the toolbar by its navigation content description, then by the navigation icon
    private static View findNavigationViaContentDescription(Toolbar toolbar) {
        ToolbarWrapper wrap = wrap(toolbar);
        CharSequence navigationContentDescription = wrap.getNavigationContentDescription();
        // findViewsWithText needs a description to match, so an empty one is replaced by a
        // temporary text for the search.
        boolean isEmpty = TextUtils.isEmpty(navigationContentDescription);
        if (isEmpty) {
            navigationContentDescription = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        wrap.setNavigationContentDescription(navigationContentDescription);
        ArrayList<View> arrayList = new ArrayList<>(1);
        // Flag 2 is View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION, so matching is on content
        // descriptions rather than visible text; only the first match is used.
        wrap.findViewsWithText(arrayList, navigationContentDescription, 2);
        // The temporary description is removed again, leaving the toolbar without one.
        if (isEmpty) {
            wrap.setNavigationContentDescription(null);
        }
        if (arrayList.size() > 0) {
            return arrayList.get(0);
        }
        // Fallback: a direct child ImageButton whose drawable is the very same instance as the
        // navigation icon; no icon or no such child throws IllegalStateException.
        Drawable navigationIcon = wrap.getNavigationIcon();
        if (navigationIcon == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int childCount = wrap.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = wrap.getChildAt(i);
            if ((childAt instanceof ImageButton) && ((ImageButton) childAt).getDrawable() == navigationIcon) {
                return childAt;
            }
        }
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Looks for the overflow icon in the view tree, falling back to reading nested fields
    private static View findNavigationViaReflection(Toolbar toolbar) throws IllegalAccessException, NoSuchFieldException {
        ToolbarWrapper wrap = wrap(toolbar);
        Drawable overflowIcon = wrap.getOverflowIcon();
        // Without an overflow icon, as on framework toolbars below API 23, the tree walk is
        // skipped.
        if (overflowIcon != null) {
            // Depth-first walk over nested ViewGroups with an explicit stack; ViewGroups are only
            // descended into, never matched, and an ImageView, including an ImageButton, matches
            // when its drawable is the overflow icon instance.
            Stack stack = new Stack();
            stack.push((ViewGroup) wrap.getWrappedObject());
            while (!stack.empty()) {
                ViewGroup viewGroup = (ViewGroup) stack.pop();
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof ViewGroup) {
                        stack.push((ViewGroup) childAt);
                    } else if ((childAt instanceof ImageView) && ((ImageView) childAt).getDrawable() == overflowIcon) {
                        return childAt;
                    }
                }
            }
        }
        // Each field read starts from the object the previous read returned, three levels deep;
        // the last value is cast to View, and a null there reaches the constructor's
        // requireNonNull.
        try {
            Object fieldValue = DeviceInfoUtils.getFieldValue(wrap.getWrappedObject(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Object nestedValue = DeviceInfoUtils.getFieldValue(fieldValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return (View) DeviceInfoUtils.getFieldValue(nestedValue, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), e);
        }
    }

    public static ToolbarWrapper wrap(Object obj) {
        // A null argument throws IllegalArgumentException; any object that is neither Toolbar
        // class throws IllegalStateException.
        if (obj == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (obj instanceof Toolbar) {
            return new AppCompatToolbarWrapper((Toolbar) obj);
        } else {
            if (obj instanceof android.widget.Toolbar) {
                return new FrameworkToolbarWrapper((android.widget.Toolbar) obj);
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
