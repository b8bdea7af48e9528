/*
 * The constructor wraps the caller's context with the dialog style and optional theme overlay and
 * hands it to the base builder. It then reads four background insets from styled attributes, swaps
 * start and end for right-to-left layouts, and prepares a shape drawable filled with the surface
 * color. The setters only fill fields of the inherited params object, and the int overloads
 * resolve text through params.mContext. create() builds the base dialog, wraps the stored
 * background in an InsetDrawable using backgroundInsets, and gives the same insets to a touch
 * listener on the decor view.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

/**
 * Builder for alert dialogs whose window background is a shape drawable with
 * theme-based insets, surface color and corner radius.
 */
public class MaterialAlertDialogBuilder extends BaseDialog.Builder {

  public static final int defaultStyleAttr = MaterialCalendarStyleAttr.alertDialogStyle;
  public static final int defaultStyleRes = StyleIds.MaterialAlertDialog_MaterialComponents;
  public static final int themeAttr = MaterialCalendarStyleAttr.materialAlertDialogTheme;

  /**
   * Absolute left/top/right/bottom insets after the right-to-left swap. create() uses them for
   * both the InsetDrawable and the outside-touch listener.
   */
  public final Rect backgroundInsets;

  /**
   * Public and mutable. create() wraps whatever it holds, and only passes the parent background
   * color when it is still a MaterialShapeDrawable.
   */
  public Drawable background;

  private static Context createMaterialAlertDialogThemedContext(Context context) {
    // Wraps the context with the dialog style and, if set, the dialog theme overlay.
    TypedValue typedValue = Preconditions2.resolveTypedValue(context, themeAttr);
    // An unresolved attribute gives 0, which means no overlay is applied below.
    int materialAlertDialogThemeOverlay =
        typedValue == null ? 0 : typedValue.data;
    Context style =
        ThemeUtils.wrapContext(context, null, defaultStyleAttr, defaultStyleRes);
    if (materialAlertDialogThemeOverlay != 0) {
      style = new ThemedContext(style, materialAlertDialogThemeOverlay);
    }
    return style;
  }

  /**
   * Resolves the same attribute from the caller's original context. The result, or 0 when
   * unresolved, is the base builder's second argument.
   */
  private static int resolveThemeOverlay(Context context) {
    TypedValue typedValue = Preconditions2.resolveTypedValue(context, themeAttr);
    return typedValue == null ? 0 : typedValue.data;
  }

  public MaterialAlertDialogBuilder(Context context) {
    // Both helpers read the original context, so the wrapped context and the overlay id come from
    // the same attribute value.
    super(createMaterialAlertDialogThemedContext(context), resolveThemeOverlay(context));

    // The theme, styled attributes, resources and texts below are all read from params.mContext.
    Context dialogContext = this.params.mContext;

    Resources.Theme theme = dialogContext.getTheme();

    // Reads the MaterialAlertDialog styleable, with the default style attribute and style resource
    // supplying values the theme does not set.
    TypedArray a =
        ThemeEnforcer.obtainStyledAttributes(
            dialogContext,
            null,
            StyleableIds.MaterialAlertDialog,
            defaultStyleAttr,
            defaultStyleRes);

    // Each inset falls back to its own dimension resource when the attribute is absent. For
    // example, if only backgroundInsetStart is styled, the other three come from the
    // mtrl_alert_dialog_background_inset_* dimensions.
    int backgroundInsetStart =
        a.getDimensionPixelSize(
            StyleableIds.MaterialAlertDialog_backgroundInsetStart,
            dialogContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_start));
    int backgroundInsetTop =
        a.getDimensionPixelSize(
            StyleableIds.MaterialAlertDialog_backgroundInsetTop,
            dialogContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_top));
    int backgroundInsetEnd =
        a.getDimensionPixelSize(
            StyleableIds.MaterialAlertDialog_backgroundInsetEnd,
            dialogContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_end));
    int backgroundInsetBottom =
        a.getDimensionPixelSize(
            StyleableIds.MaterialAlertDialog_backgroundInsetBottom,
            dialogContext.getResources().getDimensionPixelSize(DimenIds.mtrl_alert_dialog_background_inset_bottom));

    // Every read from the TypedArray happens before this call, because it must not be used after
    // recycle.
    a.recycle();

    // Rect needs absolute sides, and in right-to-left layouts start is the right side. For
    // example, start 24 and end 16 become left 16 and right 24.
    if (dialogContext.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL) {
      // Swap if layout direction is right to left.
      int tmp = backgroundInsetStart;
      backgroundInsetStart = backgroundInsetEnd;
      backgroundInsetEnd = tmp;
    }

    backgroundInsets =
        new Rect(
            backgroundInsetStart,
            backgroundInsetTop,
            backgroundInsetEnd,
            backgroundInsetBottom);

    // Background drawable filled with the theme's surface color.
    int defaultBackgroundColor =
        Preconditions2.resolveColor(dialogContext, MaterialCalendarStyleAttr.colorSurface, MaterialAlertDialogBuilder.class.getCanonicalName());
    // Built from the same default style attribute and style resource as the dialog itself.
    MaterialShapeDrawable materialShapeDrawable =
        new MaterialShapeDrawable(dialogContext, null, defaultStyleAttr, defaultStyleRes);
    // The overlay provider is set before refreshElevationOverlay is called, so the refresh sees
    // it.
    materialShapeDrawable.drawableState.elevationOverlayProvider = new ElevationOverlayProvider(dialogContext);
    materialShapeDrawable.refreshElevationOverlay();
    materialShapeDrawable.setFillColor(ColorStateList.valueOf(defaultBackgroundColor));

    // android:dialogCornerRadius is read only on API 28 (P) and later. Below that, the drawable
    // keeps the corners from its style.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      TypedValue value = new TypedValue();
      theme.resolveAttribute(android.R.attr.dialogCornerRadius, value, true);
      // If the attribute does not resolve, value.type is not TYPE_DIMENSION, and the check below
      // discards this number.
      float dialogCornerRadius =
          value.getDimension(this.params.mContext.getResources().getDisplayMetrics());
      // Uses the theme's dialog corner radius when it is a non-negative dimension.
      if (value.type == TypedValue.TYPE_DIMENSION && dialogCornerRadius >= 0) {
        materialShapeDrawable.setCornerSize(dialogCornerRadius);
      }
    }
    // Only stored here. No window is touched until create().
    background = materialShapeDrawable;
  }

  /**
   * getText keeps any styled spans in the string resource, unlike getString.
   */
  public MaterialAlertDialogBuilder setTitle(int titleId) {
    this.params.mTitle = this.params.mContext.getText(titleId);
    return this;
  }

  public MaterialAlertDialogBuilder setMessage(int messageId) {
    this.params.mMessage = this.params.mContext.getText(messageId);
    return this;
  }

  @Override
  public BaseDialog.Builder clearNeutralButton(CharSequence c, DialogInterface.OnClickListener listener) {
    this.params.mNeutralButtonText = null;
    this.params.mNeutralButtonListener = null;
    return this;
  }

  @Override
  public BaseDialog.Builder setCustomView(View view) {
    this.params.mView = view;
    this.params.mViewLayoutResId = 0;
    this.params.mViewSpacingSpecified = false;
    return this;
  }

  @Override
  public BaseDialog.Builder setSingleChoiceItems( CharSequence[] charSequence, int window, DialogInterface.OnClickListener clickListener) {
    this.params.mItems = charSequence;
    this.params.mOnClickListener = clickListener;
    this.params.mCheckedItem = window;
    this.params.mIsSingleChoice = true;
    return this;
  }

  @Override
  public BaseDialog.Builder setMultiChoiceItems(
    CharSequence[] items, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
    // The checkedItems array is stored by reference, not copied.
    this.params.mItems = items;
    this.params.mOnCheckboxClickListener = listener;
    this.params.mCheckedItems = checkedItems;
    this.params.mIsMultiChoice = true;
    return this;
  }

  @Override
  public BaseDialog.Builder setMessage(CharSequence c) {
    this.params.mMessage = c;
    return this;
  }

  @Override
  public BaseDialog.Builder setPositiveButton(CharSequence c, DialogInterface.OnClickListener listener) {
    this.params.mPositiveButtonText = c;
    this.params.mPositiveButtonListener = listener;
    return this;
  }

  /**
   * Same as the CharSequence overload, but resolves the text from a resource id and returns this
   * subclass for chaining.
   */
  public MaterialAlertDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener onClickListener) {
    CharSequence action = this.params.mContext.getText(resId);
    this.params.mPositiveButtonText = action;
    this.params.mPositiveButtonListener = onClickListener;
    return this;
  }

  public MaterialAlertDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener onClickListener) {
    CharSequence sequence = this.params.mContext.getText(resId);
    this.params.mNegativeButtonText = sequence;
    this.params.mNegativeButtonListener = onClickListener;
    return this;
  }

  public MaterialAlertDialogBuilder setNeutralButton(int resId, DialogInterface.OnClickListener onClickListener) {
    CharSequence sequence = this.params.mContext.getText(resId);
    this.params.mNeutralButtonText = sequence;
    this.params.mNeutralButtonListener = onClickListener;
    return this;
  }
  /**
   * Creates the dialog and sets its window background to the inset background drawable.
   */
  @Override
  public BaseDialog create() {
    // The base builder creates the dialog first, so its window and decor view are available to
    // restyle.
    BaseDialog dialog = super.create();
    Window window = dialog.getWindow();
    View dialogView = window.getDecorView();
    // Any other drawable placed in background is used as is, without the decor view's background
    // color.
    if (background instanceof MaterialShapeDrawable) {
      ((MaterialShapeDrawable) background)
          .setParentBackgroundColor(ViewCompat.getBackgroundColor(dialogView));
    }
    // The inset drawable leaves the margins uncovered. For example, with left 16 and right 24, the
    // visible background starts 16 pixels in from the window's left edge and stops 24 pixels short
    // of its right edge.
    window.setBackgroundDrawable(
        new InsetDrawable(
            background,
            backgroundInsets.left,
            backgroundInsets.top,
            backgroundInsets.right,
            backgroundInsets.bottom));
    // The listener receives the same inset Rect, so its bounds match the visible background.
    dialogView.setOnTouchListener(
        new TouchOutsideDismisser(
            dialog,
            backgroundInsets));
    return dialog;
  }
}
