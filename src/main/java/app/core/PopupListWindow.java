/*
 * Shows a ListAdapter as a drop-down list in a PopupWindow anchored to a view. The popup is sized
 * from the background padding, the space available at the anchor, and the measured list height.
 * show builds the list lazily and reuses it until dismiss drops it; while the popup is showing,
 * show only updates its size and position. PopupDataSetObserver re-shows or dismisses the popup
 * when the adapter changes. Touches and scrolls run ResizePopupRunnable on the main-thread
 * handler; it switches off the input method and re-shows so the list can grow.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.lang.reflect.Method;


public class PopupListWindow implements AlertDialogInterface {
    /**
     * Hidden PopupWindow methods, looked up by the static block. Each stays null above its API
     * cutoff or when the lookup fails; show then skips it, or uses the public method for the
     * height lookup.
     */
    public static Method setClipToScreenEnabledMethod;
    public static Method setEpicenterBoundsMethod;
    public static Method getMaxAvailableHeightMethod;
    public ListAdapter adapter;
    public View anchorView;
    /**
     * Mirrors the flag given to setFocusable. When it is false, show passes true as the list
     * factory's second argument and hides the selector after showing.
     */
    public boolean dismissEnabled;
    public ListPopupWindow dropDownList;
    public Rect epicenterBounds;
    /**
     * When this or dropDownAlwaysVisible is true, show makes the popup not outside-touchable.
     */
    public boolean forceIgnoreOutsideTouch;
    public final Handler handler;
    public final HideSelectorRunnable hideSelectorRunnable;
    public int horizontalOffset;
    public AdapterView.OnItemClickListener itemClickListener;
    public boolean layoutInScreen;
    public DataSetObserver observer;
    public boolean overlapAnchor;
    public PopupWindow popup;
    public final ResizePopupRunnable resizePopupRunnable;
    public final PopupScrollListener scrollListener;
    /**
     * Scratch rectangle reused for background padding by show and setWidth. Its contents are valid
     * only right after getPadding or setEmpty.
     */
    public final Rect tempRect;
    public final PopupTouchListener touchInterceptor;
    public int verticalOffset;
    /**
     * True once the offset comes from a nonzero style value or from setVerticalOffset. Until then,
     * show replaces verticalOffset with the negated background top padding, and getVerticalOffset
     * reports 0.
     */
    public boolean verticalOffsetSet;
    /**
     * Sizes use layout-parameter values. -2 is WRAP_CONTENT: the width follows the anchor and the
     * height follows the measured list. -1 is MATCH_PARENT. Any other value is a size in pixels.
     */
    public int dropDownWidth = -2;
    public int dropDownHeight = -2;
    public int windowLayoutType = 1002;
    public boolean dropDownAlwaysVisible = false;
    public int dropDownGravity = 0;
    public int listLayoutState = 0;
    public Context context = null;
    /**
     * Upper bound on shown rows for which ResizePopupRunnable still re-shows the popup. The
     * default puts no limit on it.
     */
    public int listItemExpandMax = Integer.MAX_VALUE;

    /**
     * Hides the list's selection highlight and requests a layout. It does nothing once dismiss has
     * cleared dropDownList.
     */
    public class HideSelectorRunnable implements Runnable {
        public HideSelectorRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            ListPopupWindow listPopupWindow = PopupListWindow.this.dropDownList;
            if (listPopupWindow != null) {
                listPopupWindow.setListSelectionHidden(true);
                listPopupWindow.requestLayout();
            }
        }
    }

    public class PopupDataSetObserver extends DataSetObserver {
        public PopupDataSetObserver() {
        }

        @Override // android.database.DataSetObserver
        public void onChanged() {
            // A data change re-shows only while the popup is visible, so show recomputes the
            // height for the new item count; a hidden popup waits for the next explicit show.
            if (PopupListWindow.this.isShowing()) {
                PopupListWindow.this.show();
            }
        }

        @Override // android.database.DataSetObserver
        public void onInvalidated() {
            // Invalidated data closes the popup and discards the list view.
            PopupListWindow.this.dismiss();
        }
    }

    public class PopupScrollListener implements AbsListView.OnScrollListener {
        public PopupScrollListener() {
        }

        @Override // android.widget.AbsListView.OnScrollListener
        public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        }

        @Override // android.widget.AbsListView.OnScrollListener
        public void onScrollStateChanged(AbsListView absListView, int i) {
            // State 1 is SCROLL_STATE_TOUCH_SCROLL. When a drag starts and the input method mode
            // is not 2 (INPUT_METHOD_NOT_NEEDED), any delayed resize is cancelled and run at once
            // instead.
            if (i == 1) {
                if (!(PopupListWindow.this.popup.getInputMethodMode() == 2) && PopupListWindow.this.popup.getContentView() != null) {
                    PopupListWindow popupListWindow = PopupListWindow.this;
                    popupListWindow.handler.removeCallbacks(popupListWindow.resizePopupRunnable);
                    PopupListWindow.this.resizePopupRunnable.run();
                }
            }
        }
    }

    public class PopupTouchListener implements View.OnTouchListener {
        public PopupTouchListener() {
        }

        @Override // android.view.View.OnTouchListener
        public boolean onTouch(View view, MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // ACTION_DOWN (0) inside the popup's bounds schedules a resize after 250 ms, and
            // ACTION_UP (1) cancels it, so a quick tap never triggers it.
            if (action == 0) {
                PopupWindow popupWindow = PopupListWindow.this.popup;
                if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < PopupListWindow.this.popup.getWidth() && y >= 0 && y < PopupListWindow.this.popup.getHeight()) {
                    PopupListWindow popupListWindow = PopupListWindow.this;
                    popupListWindow.handler.postDelayed(popupListWindow.resizePopupRunnable, 250L);
                }
            } else if (action == 1) {
                PopupListWindow popupListWindow2 = PopupListWindow.this;
                popupListWindow2.handler.removeCallbacks(popupListWindow2.resizePopupRunnable);
            }
            // Returning false leaves the event to the popup's normal touch handling.
            return false;
        }
    }

    public class ResizePopupRunnable implements Runnable {
        public ResizePopupRunnable() {
        }

        @Override // java.lang.Runnable
        public void run() {
            ListPopupWindow listPopupWindow = PopupListWindow.this.dropDownList;
            // Resizes only when the list is attached and holds more items than the rows it shows,
            // meaning some items are off screen, and the shown row count is within
            // listItemExpandMax.
            if (listPopupWindow != null && ViewUtils.isViewAttached(listPopupWindow) && PopupListWindow.this.dropDownList.getCount() > PopupListWindow.this.dropDownList.getChildCount()) {
                int childCount = PopupListWindow.this.dropDownList.getChildCount();
                PopupListWindow popupListWindow = PopupListWindow.this;
                if (childCount <= popupListWindow.listItemExpandMax) {
                    // Mode 2 makes show ignore bottom decorations when it looks up the available
                    // height, so the re-show can give the list more room.
                    popupListWindow.popup.setInputMethodMode(2);
                    PopupListWindow.this.show();
                }
            }
        }
    }

    static {
        // Runs once, when the class loads. A missing method is logged at info level and leaves its
        // field null.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                setClipToScreenEnabledMethod = PopupWindow.class.getDeclaredMethod("setClipToScreenEnabled", Boolean.TYPE);
            } catch (NoSuchMethodException unused) {
                Log.i("ListPopupWindow", "Could not find method setClipToScreenEnabled() on PopupWindow. Oh well.");
            }
            try {
                setEpicenterBoundsMethod = PopupWindow.class.getDeclaredMethod("setEpicenterBounds", Rect.class);
            } catch (NoSuchMethodException unused2) {
                Log.i("ListPopupWindow", "Could not find method setEpicenterBounds(Rect) on PopupWindow. Oh well.");
            }
        }
        if (Build.VERSION.SDK_INT <= 23) {
            try {
                getMaxAvailableHeightMethod = PopupWindow.class.getDeclaredMethod("getMaxAvailableHeight", View.class, Integer.TYPE, Boolean.TYPE);
            } catch (NoSuchMethodException unused3) {
                Log.i("ListPopupWindow", "Could not find method getMaxAvailableHeight(View, int, boolean) on PopupWindow. Oh well.");
            }
        }
    }

    public PopupListWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        this.verticalOffsetSet = false;
        this.forceIgnoreOutsideTouch = false;
        this.resizePopupRunnable = new ResizePopupRunnable();
        this.touchInterceptor = new PopupTouchListener();
        this.scrollListener = new PopupScrollListener();
        this.hideSelectorRunnable = new HideSelectorRunnable();
        this.tempRect = new Rect();
        this.context = context;
        this.handler = new Handler(context.getMainLooper());
        // Only the horizontal and vertical offsets are read from the style, and the array is
        // recycled before the popup is created.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ResourceIds.ListPopupWindow, i, i2);
        this.horizontalOffset = obtainStyledAttributes.getDimensionPixelOffset(ResourceIds.ListPopupWindow_android_dropDownHorizontalOffset, 0);
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(ResourceIds.ListPopupWindow_android_dropDownVerticalOffset, 0);
        this.verticalOffset = dimensionPixelOffset;
        // A zero style offset counts as unset, so show may later replace it with the negated
        // background top padding.
        if (dimensionPixelOffset != 0) {
            this.verticalOffsetSet = true;
        }
        obtainStyledAttributes.recycle();
        AnchoredPopupWindow anchoredPopupWindow = new AnchoredPopupWindow(context, attributeSet, i, i2);
        this.popup = anchoredPopupWindow;
        // Mode 1 (INPUT_METHOD_NEEDED) is the starting state; ResizePopupRunnable later switches
        // it to 2.
        anchoredPopupWindow.setInputMethodMode(1);
    }

    /**
     * Overridable factory for the list view that show builds. show passes the negation of
     * dismissEnabled as the second argument.
     */
    public ListPopupWindow createDropDownListView(Context context, boolean z) {
        return new ListPopupWindow(context, z);
    }

    public Drawable getBackground() {
        return this.popup.getBackground();
    }

    public int getHorizontalOffset() {
        return this.horizontalOffset;
    }

    @Override // app.core.AlertDialogInterface
    public ListView getListView() {
        return this.dropDownList;
    }

    public int getVerticalOffset() {
        // Reports 0 unless an offset was set through the style or setVerticalOffset, even when
        // show has stored an offset derived from padding.
        if (!this.verticalOffsetSet) {
            return 0;
        }
        return this.verticalOffset;
    }

    @Override // app.core.AlertDialogInterface
    public void dismiss() {
        // Clearing the content view and dropDownList makes the next show build a fresh list.
        // Removing the pending resize stops it from re-showing a dismissed popup.
        this.popup.dismiss();
        this.popup.setContentView(null);
        this.dropDownList = null;
        this.handler.removeCallbacks(this.resizePopupRunnable);
    }

    @Override // app.core.AlertDialogInterface
    public boolean isShowing() {
        return this.popup.isShowing();
    }

    public void setAdapter(ListAdapter listAdapter) {
        // The observer is created on the first call and later moved from the old adapter to the
        // new one, so this window registers it with at most one adapter at a time. A null adapter
        // only unregisters it. A live list gets the new adapter at once; otherwise show applies it
        // when it builds the list.
        DataSetObserver dataSetObserver = this.observer;
        if (dataSetObserver == null) {
            this.observer = new PopupDataSetObserver();
        } else {
            ListAdapter listAdapter2 = this.adapter;
            if (listAdapter2 != null) {
                listAdapter2.unregisterDataSetObserver(dataSetObserver);
            }
        }
        this.adapter = listAdapter;
        if (listAdapter != null) {
            listAdapter.registerDataSetObserver(this.observer);
        }
        ListView listView = this.dropDownList;
        if (listView != null) {
            listView.setAdapter(this.adapter);
        }
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.popup.setBackgroundDrawable(drawable);
    }

    public void setFocusable(boolean z) {
        this.dismissEnabled = z;
        this.popup.setFocusable(z);
    }

    public void setHorizontalOffset(int i) {
        this.horizontalOffset = i;
    }

    public void setVerticalOffset(int i) {
        this.verticalOffset = i;
        this.verticalOffsetSet = true;
    }

    @Override // app.core.AlertDialogInterface
    public void show() {
        int maxAvailableHeight;
        int maxAvailableHeight2;
        int i;
        int i2;
        int i4;
        ListPopupWindow listPopupWindow = this.dropDownList;
        boolean z = true;
        // The first show after construction or dismiss builds the list, wires its listeners and
        // makes it the popup's content. Later calls reuse the existing list.
        if (listPopupWindow == null) {
            Context context = this.context;
            ListPopupWindow createDropDownListView = createDropDownListView(context, !this.dismissEnabled);
            this.dropDownList = createDropDownListView;
            createDropDownListView.setAdapter(this.adapter);
            this.dropDownList.setOnItemClickListener(this.itemClickListener);
            this.dropDownList.setFocusable(true);
            this.dropDownList.setFocusableInTouchMode(true);
            this.dropDownList.setOnItemSelectedListener(new SpinnerSelectionListener(this));
            this.dropDownList.setOnScrollListener(this.scrollListener);
            ListPopupWindow listPopupWindow2 = this.dropDownList;
            this.popup.setContentView(listPopupWindow2);
        } else {
            ViewGroup viewGroup = (ViewGroup) this.popup.getContentView();
        }
        Drawable background = this.popup.getBackground();
        int i5 = 0;
        // Background padding adds to the popup height. For example, top 8 and bottom 8 give i2 =
        // 16, and without an explicit offset verticalOffset becomes -8, shifting the popup up by
        // the top padding.
        if (background != null) {
            background.getPadding(this.tempRect);
            Rect rect = this.tempRect;
            int top = rect.top;
            i2 = rect.bottom + top;
            if (!this.verticalOffsetSet) {
                this.verticalOffset = -top;
            }
        } else {
            this.tempRect.setEmpty();
            i2 = 0;
        }
        boolean ignoreBottomDecorations;
        // When the input method is not needed (mode 2), the available-height lookup may ignore
        // bottom decorations.
        if (this.popup.getInputMethodMode() == 2) {
            ignoreBottomDecorations = true;
        } else {
            ignoreBottomDecorations = false;
        }
        View anchor = this.anchorView;
        int yOffset = this.verticalOffset;
        heightLookup:
        {
            // Before API 24 the three-argument overload is hidden and reached through reflection.
            if (Build.VERSION.SDK_INT <= 23) {
                Method method = getMaxAvailableHeightMethod;
                if (method != null) {
                    try {
                        maxAvailableHeight2 = (Integer) method.invoke(this.popup, anchor, yOffset, ignoreBottomDecorations);
                        break heightLookup;
                    } catch (Exception unused) {
                        Log.i("ListPopupWindow", "Could not call getMaxAvailableHeightMethod(View, int, boolean) on PopupWindow. Using the public version.");
                    }
                }
                maxAvailableHeight2 = this.popup.getMaxAvailableHeight(anchor, yOffset);
            } else {
                maxAvailableHeight2 = this.popup.getMaxAvailableHeight(anchor, yOffset, ignoreBottomDecorations);
            }
        }
        // A MATCH_PARENT height or an always-visible drop-down takes all the available height plus
        // padding; any other case measures the list.
        if (this.dropDownAlwaysVisible || this.dropDownHeight == -1) {
            i = maxAvailableHeight2 + i2;
        } else {
            // Builds the width spec used for measuring. WRAP_CONTENT uses the AT_MOST mode
            // (Integer.MIN_VALUE) with the screen width minus the horizontal background padding.
            // MATCH_PARENT uses that same width in EXACTLY mode (1073741824), and a pixel width is
            // used exactly. For example, a 1080-pixel screen with 4 and 4 padding allows at most
            // 1072.
            int i6 = this.dropDownWidth;
            if (i6 != -2) {
                if (i6 != -1) {
                    maxAvailableHeight = View.MeasureSpec.makeMeasureSpec(i6, 1073741824);
                } else {
                    maxAvailableHeight = View.MeasureSpec.makeMeasureSpec(this.context.getResources().getDisplayMetrics().widthPixels - (this.tempRect.left + this.tempRect.right), 1073741824);
                }
            } else {
                maxAvailableHeight = View.MeasureSpec.makeMeasureSpec(this.context.getResources().getDisplayMetrics().widthPixels - (this.tempRect.left + this.tempRect.right), Integer.MIN_VALUE);
            }
            // The measured height is capped at the available height. A nonzero result gets the
            // list and background padding added: 300 measured with no list padding and i2 = 16
            // yields 316, while 0 stays 0.
            int measureHeight = this.dropDownList.measureHeight(maxAvailableHeight, maxAvailableHeight2 - 0, -1);
            if (measureHeight > 0) {
                i5 = this.dropDownList.getPaddingTop() + this.dropDownList.getPaddingBottom() + i2 + 0;
            }
            i = measureHeight + i5;
        }
        // i4 is 1 when the input method is not needed.
        if (this.popup.getInputMethodMode() == 2) {
            i4 = 1;
        } else {
            i4 = 0;
        }
        ReflectionHelper.setWindowLayoutType(this.popup, this.windowLayoutType);
        // An already showing popup is only resized and moved; if its anchor has been detached,
        // nothing changes.
        if (this.popup.isShowing()) {
            View view2 = this.anchorView;
            if (ViewUtils.isViewAttached(view2)) {
                int i7 = this.dropDownWidth;
                if (i7 == -1) {
                    i7 = -1;
                } else if (i7 == -2) {
                    // A WRAP_CONTENT width follows the anchor's current width.
                    i7 = view2.getWidth();
                }
                int i8 = this.dropDownHeight;
                if (i8 == -1) {
                    // With a MATCH_PARENT height, the popup height is set to MATCH_PARENT unless
                    // the input method is not needed. In that case it is set to 0 and the computed
                    // height i goes to update. The popup width becomes MATCH_PARENT or 0.
                    if (i4 == 0) {
                        i = -1;
                    }
                    if (i4 != 0) {
                        this.popup.setWidth(this.dropDownWidth == -1 ? -1 : 0);
                        this.popup.setHeight(0);
                    } else {
                        this.popup.setWidth(this.dropDownWidth == -1 ? -1 : 0);
                        this.popup.setHeight(-1);
                    }
                } else if (i8 != -2) {
                    // An explicit pixel height replaces the computed one; WRAP_CONTENT keeps the
                    // computed height.
                    i = i8;
                }
                this.popup.setOutsideTouchable((this.forceIgnoreOutsideTouch || this.dropDownAlwaysVisible) ? false : z);
                // Negative sizes are passed to update as -1, which PopupWindow.update treats as
                // keeping the current dimension.
                this.popup.update(this.anchorView, this.horizontalOffset, this.verticalOffset, i7 < 0 ? -1 : i7, i < 0 ? -1 : i);
                return;
            }
            return;
        }
        // On first display the sizes are resolved the same way, but a MATCH_PARENT height is set
        // directly as -1.
        int i10 = this.dropDownWidth;
        if (i10 == -1) {
            i10 = -1;
        } else if (i10 == -2) {
            i10 = this.anchorView.getWidth();
        }
        int i11 = this.dropDownHeight;
        if (i11 == -1) {
            i = -1;
        } else if (i11 != -2) {
            i = i11;
        }
        this.popup.setWidth(i10);
        this.popup.setHeight(i);
        // Clipping to the screen uses the hidden method through reflection up to API 28 and the
        // public setter above that.
        if (Build.VERSION.SDK_INT <= 28) {
            Method method = setClipToScreenEnabledMethod;
            if (method != null) {
                try {
                    method.invoke(this.popup, Boolean.TRUE);
                } catch (Exception unused) {
                    Log.i("ListPopupWindow", "Could not call setClipToScreenEnabled() on PopupWindow. Oh well.");
                }
            }
        } else {
            this.popup.setIsClippedToScreen(true);
        }
        this.popup.setOutsideTouchable((this.forceIgnoreOutsideTouch || this.dropDownAlwaysVisible) ? false : true);
        this.popup.setTouchInterceptor(this.touchInterceptor);
        // Overlap with the anchor is applied only when layoutInScreen is set.
        if (this.layoutInScreen) {
            ReflectionHelper.setOverlapAnchor(this.popup, this.overlapAnchor);
        }
        if (Build.VERSION.SDK_INT <= 28) {
            Method method2 = setEpicenterBoundsMethod;
            if (method2 != null) {
                try {
                    method2.invoke(this.popup, this.epicenterBounds);
                } catch (Exception e) {
                    Log.e("ListPopupWindow", "Could not invoke setEpicenterBounds on PopupWindow", e);
                }
            }
        } else {
            this.popup.setEpicenterBounds(this.epicenterBounds);
        }
        this.popup.showAsDropDown(this.anchorView, this.horizontalOffset, this.verticalOffset, this.dropDownGravity);
        // After showing, the selection is cleared with -1.
        this.dropDownList.setSelection(-1);
        // The selector is hidden at once when the popup is not focusable or the list is in touch
        // mode. A non-focusable popup also posts a second hide, which runs on a later pass of the
        // main looper.
        if (!this.dismissEnabled || this.dropDownList.isInTouchMode()) {
            ListPopupWindow listPopupWindow3 = this.dropDownList;
            if (listPopupWindow3 != null) {
                listPopupWindow3.setListSelectionHidden(true);
                listPopupWindow3.requestLayout();
            }
        }
        if (!this.dismissEnabled) {
            this.handler.post(this.hideSelectorRunnable);
        }
    }

    public void setWidth(int i) {
        // Stores the width plus the background's horizontal padding, so the popup is wider than i
        // by that padding. For example, 200 with padding 4 and 4 stores 208; without a background
        // the value is kept as given.
        Drawable background = this.popup.getBackground();
        if (background != null) {
            background.getPadding(this.tempRect);
            Rect rect = this.tempRect;
            i += rect.left + rect.right;
        }
        this.dropDownWidth = i;
    }
}
