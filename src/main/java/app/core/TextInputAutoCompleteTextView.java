/*
 * An autocomplete text field that works inside a Material TextInputLayout and owns a second popup
 * list. The constructor reads styled attributes, builds that popup anchored to this view, and
 * setAdapter keeps the popup fed with the same adapter as the built-in dropdown. The popup is
 * shown instead of the built-in dropdown when touch exploration is on. Hint lookup and width
 * measurement use the nearest enclosing TextInputLayout, which is found by walking up the parent
 * chain.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.ArrayAdapter;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class TextInputAutoCompleteTextView extends BaseAutoCompleteTextView {
    public final AccessibilityManager accessibilityManager;
    public final PopupListWindow listPopup;
    public final Rect tempRect = new Rect();

    public final int simpleItemLayout;

    public TextInputAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(ThemeUtils.wrapContext(context, attrs, MaterialCalendarStyleAttr.autoCompleteTextViewStyle, 0), attrs, MaterialCalendarStyleAttr.autoCompleteTextViewStyle);
        // The context is wrapped with the autocomplete style before super runs, so getContext
        // returns the themed context used for the attributes, the accessibility service and the
        // popup.
        Context themedContext = getContext();
        TypedArray attributes = ThemeEnforcer.obtainStyledAttributes(themedContext, attrs, StyleableIds.MaterialAutoCompleteTextView, MaterialCalendarStyleAttr.autoCompleteTextViewStyle, StyleIds.Widget_AppCompat_AutoCompleteTextView);
        // An explicit inputType of 0 removes the key listener, so the text cannot be edited by
        // typing.
        if (attributes.hasValue(StyleableIds.MaterialAutoCompleteTextView_android_inputType) && attributes.getInt(StyleableIds.MaterialAutoCompleteTextView_android_inputType, 0) == 0) {
            setKeyListener(null);
        }

        // Falls back to the library's simple item layout when the attribute is absent;
        // setSimpleItems uses this layout for each row.
        this.simpleItemLayout = attributes.getResourceId(StyleableIds.MaterialAutoCompleteTextView_simpleItemLayout, LayoutResources.mtrl_auto_complete_simple_item);
        this.accessibilityManager = (AccessibilityManager)themedContext.getSystemService("accessibility");
        this.listPopup = new PopupListWindow(themedContext, null, ThemeAttributes.listPopupWindowStyle, 0);
        this.listPopup.setFocusable(true);
        // The popup anchors to this view and forwards item clicks to a DropDownItemClickListener
        // bound to it.
        this.listPopup.anchorView = this;
        this.listPopup.popup.setInputMethodMode(2);
        ListAdapter adapter = this.getAdapter();
        this.listPopup.setAdapter(adapter);
        this.listPopup.itemClickListener = new DropDownItemClickListener(this);
        // Items must be set after listPopup exists, because setSimpleItems goes through
        // setAdapter, which updates the popup.
        if (attributes.hasValue(StyleableIds.MaterialAutoCompleteTextView_simpleItems)) {
            this.setSimpleItems(attributes.getResourceId(StyleableIds.MaterialAutoCompleteTextView_simpleItems, 0));
        }

        // Recycled only after the last attribute read.
        attributes.recycle();
    }

    public static void replaceText(TextInputAutoCompleteTextView view, Object selectedItem) {
        // Passing false to setText skips filtering, so filling in the chosen item's text does not
        // refilter the suggestions.
        view.setText(view.convertSelectionToString(selectedItem), false);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hint = null;
        TextInputLayout layout = this.getTextInputLayout();
        // When the layout shows the hint itself, the layout's hint is reported instead of this
        // view's own.
        if (layout != null && layout.isHintEnabled()) {
            hint = layout.getHint();
        } else {
            hint = super.getHint();
        }

        return hint;
    }

    /** Returns the closest enclosing TextInputLayout, or null if there is none. */
    public final TextInputLayout getTextInputLayout() {
        // Checks every ancestor, so a TextInputLayout any number of levels up is found.
        for(ViewParent parent = this.getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout)parent;
            }
        }

        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout layout = getTextInputLayout();
        // Only on devices whose manufacturer name lowercases to meizu, and only when the layout
        // handles the hint and this view has none of its own, an empty hint is set. Locale.ENGLISH
        // keeps the lowercasing independent of the device locale.
        if (layout != null && layout.isHintEnabled() && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only in this width mode is the field widened to fit its items; in other modes the width
        // from super stands.
        if (MeasureSpec.getMode(widthMeasureSpec) == -2147483648) {
            int measuredWidth = getMeasuredWidth();
            int preferredWidth = 0;
            ListAdapter adapter = this.getAdapter();
            TextInputLayout layout = this.getTextInputLayout();
            if (adapter != null && layout != null) {
                int widthSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredWidth(), 0);
                int heightSpec = MeasureSpec.makeMeasureSpec(this.getMeasuredHeight(), 0);
                // Measure up to 15 items around the current selection.
                int selected = Math.max(0, !this.listPopup.isShowing() ? -1 : this.listPopup.dropDownList.getSelectedItemPosition());
                int end = Math.min(adapter.getCount(), selected + 15);
                int position = Math.max(0, end - 15);
                View itemView = null;
                int itemType;
                int lastItemType = 0;

                for(; position < end; ++position) {
                    itemType = adapter.getItemViewType(position);
                    // A view is passed back to getView for reuse only while consecutive items
                    // share a view type.
                    if (itemType != lastItemType) {
                        itemView = null;
                        lastItemType = itemType;
                    }

                    itemView = adapter.getView(position, itemView, layout);
                    // Item views without layout params are given a default pair before they are
                    // measured.
                    if (itemView.getLayoutParams() == null) {
                        itemView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    }

                    itemView.measure(widthSpec, heightSpec);
                    preferredWidth = Math.max(preferredWidth, itemView.getMeasuredWidth());
                }

                int width = preferredWidth;
                // The popup background's padding and the layout's end icon width are added to the
                // widest item.
                Drawable background = this.listPopup.getBackground();
                if (background != null) {
                    background.getPadding(this.tempRect);
                    width = preferredWidth + (this.tempRect.left + this.tempRect.right);
                }

                width += layout.getEndIconView().getMeasuredWidth();
                preferredWidth = width;
            }

            // The final width is the larger of super's width and the computed one, capped at the
            // spec size. Example: 200 measured, items 180 wide, padding 8+8 and a 48-wide icon
            // give 244; a spec size of 230 caps it at 230.
            this.setMeasuredDimension(Math.min(Math.max(measuredWidth, preferredWidth), MeasureSpec.getSize(widthMeasureSpec)), this.getMeasuredHeight());
        }

    }

    @Override
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        // super.setAdapter runs first, so getAdapter returns the new adapter when the popup is
        // updated.
        super.setAdapter(adapter);
        this.listPopup.setAdapter(this.getAdapter());
    }

    public void setSimpleItems(int itemsResId) {
        this.setSimpleItems(this.getResources().getStringArray(itemsResId));
    }

    @Override
    public void showDropDown() {
        // With touch exploration on, the custom popup is shown instead of the built-in dropdown.
        if (this.accessibilityManager != null && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.listPopup.show();
        } else {
            super.showDropDown();
        }

    }

    public void setSimpleItems(String[] items) {
        // Each string becomes a row in simpleItemLayout, and going through setAdapter keeps the
        // popup in sync.
        this.setAdapter(new ArrayAdapter<>(this.getContext(), this.simpleItemLayout, items));
    }
}
