/*
 * Draws a badge as a rounded shape placed relative to an anchor view, with its number, if any,
 * drawn centered on it. The constructor loads a BadgeState from saved state and styles, derives
 * the largest number shown in full, and copies alpha, fill color and text color into the shape and
 * text paint. updateBadgeCoordinates maps the anchor's drawing rect into the anchor layout's
 * coordinates when a layout is set. It then uses gravity, offsets and text width to compute the
 * center and half extents that draw and the intrinsic size read. Context, anchor and layout are
 * held weakly, so their uses check for cleared references.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;

public class BadgeDrawable extends Drawable implements BadgeTextHelper.Callback {
  public static final int DEFAULT_STYLE = StyleIds.Widget_MaterialComponents_Badge;
  public static final int DEFAULT_THEME_ATTR = MaterialCalendarStyleAttr.badgeStyle;
  /**
   * Held weakly; updateBadgeCoordinates returns early and getBadgeText returns an empty string
   * once the context has been cleared.
   */
  public final WeakReference<Context> contextRef;
  public final MaterialShapeDrawable shapeDrawable;
  public final BadgeTextHelper textHelper;
  /**
   * Largest number shown in full; getBadgeText sends anything above it through the overflow
   * format.
   */
  public int maxBadgeNumber;
  public WeakReference<View> anchorView;
  public WeakReference<FrameLayout> anchorLayout;
  public final BadgeState badgeState;
  public float cornerRadius;
  /**
   * Badge center, in the anchor layout's coordinates when a layout is set, otherwise in the
   * anchor's own drawing coordinates.
   */
  public float centerX;
  public float centerY;
  /**
   * Half extents of the badge; both equal the radius for circular badges.
   */
  public float halfBadgeWidth;
  public float halfBadgeHeight;

  /**
   * Last computed badge rect, reused as the intrinsic size and as the shape drawable's bounds.
   */
  public final Rect badgeBounds;

  public BadgeDrawable(
      Context context,
      int defStyleAttr,
      int defStyleRes,
      int badgeResId,
      BadgeState.SavedState savedState) {
    contextRef = new WeakReference<>(context);
    ThemeChecker.checkTheme(context, ThemeChecker.MATERIAL_CHECK_ATTRS, "Theme.MaterialComponents");
    badgeBounds = new Rect();
    shapeDrawable = new MaterialShapeDrawable();
    textHelper = new BadgeTextHelper(this);
    textHelper.textPaint.setTextAlign(Paint.Align.CENTER);

    int badgeTextAppearanceResId = StyleIds.TextAppearance_MaterialComponents_Badge;
    Context appearanceContext = contextRef.get();
    if (appearanceContext != null) {
      TextAppearance textAppearance = new TextAppearance(appearanceContext, badgeTextAppearanceResId);
      if (textHelper.textAppearance != textAppearance) {
        Context currentContext = contextRef.get();
        if (currentContext != null) {
          textHelper.setTextAppearance(textAppearance, currentContext);
          updateBadgeCoordinates();
        }
      }
    }

    // Loads the badge state from the saved state, the badge resource and the badge styles.
    badgeState = new BadgeState(context, badgeResId, defStyleAttr, defStyleRes, savedState);
    // With maxCharacterCount 4 this gives 10^3 - 1 = 999, so 999 is shown in full and 1000 is not.
    maxBadgeNumber = (int) Math.pow(10.0, badgeState.state.maxCharacterCount - 1.0) - 1;
    textHelper.textWidthDirty = true;
    updateBadgeCoordinates();
    invalidateSelf();
    textHelper.textWidthDirty = true;
    updateBadgeCoordinates();
    invalidateSelf();
    textHelper.textPaint.setAlpha(getAlpha());
    invalidateSelf();
    ColorStateList backgroundColor = ColorStateList.valueOf(badgeState.state.backgroundColor);
    if (shapeDrawable.drawableState.fillColor != backgroundColor) {
      shapeDrawable.setFillColor(backgroundColor);
      invalidateSelf();
    }
    textHelper.textPaint.setColor(badgeState.state.badgeTextColor.intValue());
    invalidateSelf();

    if (anchorView != null && anchorView.get() != null) {
      View anchorView = this.anchorView.get();
      WeakReference<FrameLayout> anchorLayoutWeakRef = anchorLayout;
      FrameLayout anchorLayout = anchorLayoutWeakRef != null ? anchorLayoutWeakRef.get() : null;
      attachToAnchor(anchorView, anchorLayout);
    }
    updateBadgeCoordinates();
    // Applies the stored visibility without restarting any animation (restart is false).
    setVisible(badgeState.state.visible, false);
  }

  /**
   * Stores weak references and turns off clipping on the anchor's parent so the badge, which is
   * centered past the anchor's edges, is not cut off. The anchor's parent must be a ViewGroup. A
   * null layout leaves coordinates in the anchor's own space.
   */
  public void attachToAnchor(View anchor, FrameLayout layout) {
    anchorView = new WeakReference<>(anchor);
    anchorLayout = new WeakReference<>(layout);
    ViewGroup parent = (ViewGroup) anchor.getParent();
    parent.setClipChildren(false);
    parent.setClipToPadding(false);
    updateBadgeCoordinates();
    invalidateSelf();
  }

  @Override
  public void onSizeChanged() {
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    // These are the Drawable's own bounds, not badgeBounds; nothing is drawn when they are empty,
    // when alpha is 0 or while hidden.
    if (getBounds().isEmpty() || getAlpha() == 0 || !isVisible()) {
      return;
    }
    shapeDrawable.draw(canvas);
    if (hasNumber()) {
      Rect textBounds = new Rect();
      String badgeText = getBadgeText();
      textHelper.textPaint.getTextBounds(badgeText, 0, badgeText.length(), textBounds);
      // Moves the baseline down by half the text height to center the glyphs vertically; the
      // height is halved as an int, so 21 gives 10.
      canvas.drawText(badgeText, centerX, centerY + textBounds.height() / 2, textHelper.textPaint);
    }
  }

  /**
   * Recomputes center, half extents and corner size from the anchor, gravity and offsets, and does
   * nothing until both context and anchor are available.
   */
  public final void updateBadgeCoordinates() {
    Context context = contextRef.get();
    WeakReference<View> anchorViewWeakRef = anchorView;
    View anchorView = (anchorViewWeakRef != null ? anchorViewWeakRef.get() : null);
    if (context == null || anchorView == null) {
      return;
    }
    Rect oldBadgeBounds = new Rect();
    oldBadgeBounds.set(badgeBounds);
    Rect anchorRect = new Rect();
    anchorView.getDrawingRect(anchorRect);
    WeakReference<FrameLayout> anchorLayoutWeakRef = anchorLayout;
    final FrameLayout anchorLayout = anchorLayoutWeakRef != null ? anchorLayoutWeakRef.get() : null;
    if (anchorLayout != null) {
      ViewGroup viewGroup = anchorLayout == null ? (ViewGroup) anchorView.getParent(): anchorLayout;
      // The anchor must be a descendant of the layout for this mapping to work.
      viewGroup.offsetDescendantRectToMyCoords(anchorView, anchorRect);
    }
    int verticalOffset = hasNumber()
        ? badgeState.state.verticalOffsetWithText.intValue()
        : badgeState.state.verticalOffset.intValue();
    verticalOffset += badgeState.state.additionalVerticalOffset.intValue();
    int gravity = this.badgeState.state.gravity;
    // 8388691 = BOTTOM|START, 8388693 = BOTTOM|END
    if (gravity == 8388691 || gravity == 8388693) {
      centerY = (float) (anchorRect.bottom - verticalOffset);
    } else {
      centerY = (float) (anchorRect.top + verticalOffset);
    }

    float badgeRadius;
    // Badges without a number or with a single digit are drawn as circles.
    if (getNumber() <= 9) {
      badgeRadius = !hasNumber()
          ? badgeState.radius
          : badgeState.withTextRadius;
      halfBadgeHeight = badgeRadius;
      halfBadgeWidth = badgeRadius;
      cornerRadius = badgeRadius;
    } else {
      cornerRadius = badgeState.withTextRadius;
      halfBadgeHeight = cornerRadius;
      String badgeText = getBadgeText();
      halfBadgeWidth = textHelper.getTextWidth(badgeText) / 2.0f + badgeState.widePadding;
    }
    Resources resources = context.getResources();
    int textHorizontalEdgePadding = resources.getDimensionPixelSize(hasNumber()
        ? DimenIds.mtrl_badge_text_horizontal_edge_offset
        : DimenIds.mtrl_badge_horizontal_edge_offset);
    int horizontalOffset = hasNumber()
        ? badgeState.state.horizontalOffsetWithText.intValue()
        : badgeState.state.horizontalOffset.intValue();
    horizontalOffset += badgeState.state.additionalHorizontalOffset.intValue();
    gravity = badgeState.state.gravity;
    // 8388659 = TOP|START, 8388691 = BOTTOM|START; layout direction 0 is left-to-right
    if (gravity == 8388659 || gravity == 8388691) {
      if (ViewCompat.getLayoutDirection(anchorView) == 0) {
        centerX = anchorRect.left - halfBadgeWidth + textHorizontalEdgePadding + horizontalOffset;
      } else {
        centerX = anchorRect.right + halfBadgeWidth - textHorizontalEdgePadding - horizontalOffset;
      }
    } else if (ViewCompat.getLayoutDirection(anchorView) == 0) {
      centerX = anchorRect.right + halfBadgeWidth - textHorizontalEdgePadding - horizontalOffset;
    } else {
      centerX = anchorRect.left - halfBadgeWidth + textHorizontalEdgePadding + horizontalOffset;
    }

    Rect oval = badgeBounds;
    float left = centerX - halfBadgeWidth;
    float top = centerY - halfBadgeHeight;
    float right = centerX + halfBadgeWidth;
    // The float edges are truncated toward zero when stored in the int rect.
    oval.set((int) left, (int) top, (int) right, (int) (centerY + halfBadgeHeight));
    shapeDrawable.setCornerSize(cornerRadius);
    // The shape drawable's bounds are reset only when the rect actually changed.
    if (!oldBadgeBounds.equals(badgeBounds)) {
      shapeDrawable.setBounds(badgeBounds);
    }
  }

  public FrameLayout getAnchorLayout() {
    final WeakReference<FrameLayout> anchorLayoutWeakRef = anchorLayout;
    return anchorLayoutWeakRef != null ? anchorLayoutWeakRef.get() : null;
  }

  @Override
  public int getAlpha() {
    return badgeState.state.alpha;
  }

  @Override
  public int getIntrinsicHeight() {
    // Both intrinsic dimensions stay 0 until coordinates have been computed for an anchor.
    return badgeBounds.height();
  }

  @Override
  public int getIntrinsicWidth() {
    return badgeBounds.width();
  }

  public final String getBadgeText() {
    // In-range numbers use the state's locale number format; larger ones fill the overflow string
    // resource with maxBadgeNumber and a plus sign.
    if (getNumber() <= maxBadgeNumber) {
      return NumberFormat.getInstance(badgeState.state.locale).format((long) getNumber());
    }
    Context context = contextRef.get();
    if (context == null) {
      return "";
    }
    return String.format(
        badgeState.state.locale,
        context.getString(StringIds.mtrl_exceed_max_badge_number_suffix),
        maxBadgeNumber,
        "+"
    );
  }

  public int getNumber() {
    // Maps the no-number sentinel to 0 so size comparisons treat a dot badge like a single digit.
    return hasNumber() ? badgeState.state.number : 0;
  }

  @Override
  public int getOpacity() {
    // Reports PixelFormat.TRANSLUCENT.
    return -3;
  }

  @Override
  public boolean onStateChange(int[] state) {
    return super.onStateChange(state);
  }

  @Override
  public boolean isStateful() {
    return false;
  }

  @Override
  public void setAlpha(int alpha) {
    BadgeState badgeState = this.badgeState;
    // Writes both the saved and the live state so the alpha survives a save and restore, then
    // pushes it into the text paint.
    badgeState.savedState.alpha = alpha;
    badgeState.state.alpha = alpha;
    textHelper.textPaint.setAlpha(getAlpha());
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  public boolean hasNumber() {
    // A number of -1 marks a badge with no number.
    return badgeState.state.number != -1;
  }
}
