/*
 * Draws text that animates between an expanded and a collapsed state inside a view, using a
 * fraction from 0 to 1 to interpolate position, size, letter spacing, colour and shadow. The
 * setters for typeface, gravity and colour store the new value and call recalculate. recalculate
 * builds a StaticLayout through computeLayout and works out the draw coordinates for each end from
 * gravity and the two bounds rects, then reapplies the stored fraction. setExpansionFraction
 * clamps its argument and passes it to interpolate, which updates currentBounds, the draw position
 * and textPaint, then schedules a redraw. textPaint holds the per-frame state, so its settings
 * come from the most recent interpolate or computeLayout call.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import app.core.db;

public final class ExpandableTextHelper {

	private static final boolean DEBUG_DRAW = false;
	public static final Paint DEBUG_DRAW_PAINT = null;
	/**
	 * Forces computeLayout to rebuild the layout on its next call even when size and spacing are
	 * unchanged. computeLayout clears it once the available width is positive.
	 */
	public boolean needsRecalc;

    static {
        if (DEBUG_DRAW) {
            DEBUG_DRAW_PAINT.setAntiAlias(true);
            DEBUG_DRAW_PAINT.setColor(Color.MAGENTA);
        }
    }
    public final View view;
    public float expandedTextSize;
    public float collapsedTextSize;
    public int expandedTextGravity = Gravity.CENTER_VERTICAL;
    public int collapsedTextGravity = Gravity.CENTER_VERTICAL;
    /**
     * collapsedBounds and expandedBounds are the two end rectangles, and currentBounds holds the
     * rectangle interpolated between them.
     */
    public final Rect collapsedBounds;
    public final Rect expandedBounds;
    public final RectF currentBounds;
    public float midFraction;
    /**
     * recalculate computes the draw origin for each end state, and interpolate blends these into
     * currentDrawX and currentDrawY.
     */
    public float expandedDrawY;
    public float collapsedDrawY;
    public float expandedDrawX;
    public float collapsedDrawX;
    public float currentDrawX;
    public float currentDrawY;
    /**
     * Each state keeps three typefaces: the one that was set, that one resolved against the
     * configuration, and a Final value that prefers the resolved one and falls back to the one
     * that was set. computeLayout compares currentTypeface by reference against the Final values.
     */
    public Typeface expandedTypeface;
    public Typeface collapsedTypeface;
    public Typeface currentTypeface;
    public Typeface collapsedTypefaceFinal;
    public Typeface expandedTypefaceFinal;
    public ColorStateList collapsedColor;
    public ColorStateList expandedColor;
    /**
     * Holds the last clamped fraction, from 0 to 1. setExpansionFraction does nothing when the new
     * value is the same, and recalculate replays it.
     */
    public float expandFraction;
    /**
     * These are the size and spacing computeLayout last committed, and a change to either forces a
     * new layout.
     */
    public float currentTextSize;
    public float currentLetterSpacing;
    public CharSequence text;
    /**
     * Holds displayedText ellipsized to one line at the layout width. It is used only to measure
     * textWidth for the collapsed X position.
     */
    public CharSequence ellipsizedText;
    public Bitmap textureBitmap;
    public Paint bitmapPaint;
    public float collapsedLetterSpacing;
    public float expandedLetterSpacing;
    public StaticLayout textLayout;
    public float textWidth;
    /**
     * Holds the interpolated text size divided by collapsedTextSize. Any value other than exactly
     * 1 turns on linear text in the paint.
     */
    public float scale;
    /**
     * Drawable state used by resolveColor. When it is null, each colour list gives its default
     * colour.
     */
    public int[] currentState;
    /**
     * True only when both bounds have positive width and height. updateCanDraw sets it.
     */
    public boolean canDraw;
    /**
     * When true, isRtl examines the text itself. When false, it uses only the view-derived
     * default.
     */
    public boolean useTextDirectionHeuristics;
    public float collapsedAlpha;
    public float expandedAlpha;
    public float collapsedShadowRadius;
    public float collapsedShadowDx;
    public float collapsedShadowDy;
    /**
     * Holds the shadow colour for the current fraction, blended from 0 toward the resolved
     * shadowColor.
     */
    public int blendedTextColor;
    public ColorStateList shadowColor;
    public float shadowRadius;
    public float shadowDx;
    public float shadowDy;

    /**
     * The paint used to draw the text at a default state.
     */
    public final TextPaint textPaint;

    /**
     * Paint used for measuring text.
     */
    public final TextPaint measurePaint;

    /**
     * Optional easing applied to the fraction before computeLayout derives scale. When null, the
     * fraction is used unchanged.
     */
    public TimeInterpolator textSizeInterpolator;

    /**
     * Optional easing for bounds and draw position in interpolate. When null, the fraction is used
     * unchanged.
     */
    public TimeInterpolator positionInterpolator;

    public CharSequence displayedText; // text with possible ellipsizing

    /**
     * updateExpandedTypeface sets this callback's cancelled flag every time it runs.
     */
    public TypefaceLoader fontCallback;

    public Typeface collapsedTypefaceResolved;
    public Typeface expandedTypefaceResolved;

    /**
     * Sets how many lines the layout may use. A value above 1 takes effect only when isMultiLine
     * allows it.
     */
    public int maxLines;
    /**
     * prepareTexture resets this to false. While it is true, isMultiLine forces a single line.
     */
    public boolean skipBitmapDraw;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public int hyphenationFrequency;
    /**
     * Holds the direction detected for text when the layout was last built. recalculate uses it to
     * mirror gravity, and computeLayout uses it to choose alignment.
     */
    public boolean isRtl;

    public ExpandableTextHelper(View view) {
		skipBitmapDraw = false;
        maxLines = 1;
        lineSpacingAdd = 0.0f;
        lineSpacingMult = 1.0f;
        hyphenationFrequency = TextLayoutBuilder.defaultBreakMode;
        this.view = view;
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        // A copy of textPaint, so getExpandedTextHeight can change its size and typeface without
        // disturbing textPaint's per-frame settings.
        measurePaint = new TextPaint(textPaint);
        this.collapsedBounds = new Rect();
        this.expandedBounds = new Rect();
        this.currentBounds = new RectF();
        this.collapsedTextSize = 15;
        this.expandedTextSize = 15;
        this.midFraction = 0.5F;
        useTextDirectionHeuristics = true;
        // This runs last because it may call recalculate, which reads the paints, bounds and sizes
        // set above. With text still null, computeLayout returns at once, so only zero-width text
        // is positioned. Below API 31 the call does nothing.
        onConfigurationChanged(view.getContext().getResources().getConfiguration());
    }

    public void onConfigurationChanged(Configuration newConfig) {
        // On API 31 and above, each non-null typeface is resolved again for the new configuration,
        // the Final typefaces are rebuilt, and a full recalculate is forced.
        if (Build.VERSION.SDK_INT >= 31) {
			Typeface face = expandedTypeface;
			if (face != null) {
				Typeface face1 = MaterialResources.resolveTypeface(newConfig, this.expandedTypeface);
				expandedTypefaceResolved = face1;
			}
			face = collapsedTypeface;
			if (face != null) {
				Typeface typeface = MaterialResources.resolveTypeface(newConfig, this.collapsedTypeface);
				collapsedTypefaceResolved = typeface;
			}

			Typeface typeface = expandedTypefaceResolved;
			expandedTypefaceFinal = typeface != null ? typeface : expandedTypeface;

			typeface = collapsedTypefaceResolved;
			collapsedTypefaceFinal = typeface != null ? typeface : collapsedTypeface;

			recalculate(true);
        }
    }

    public void setExpansionFraction(float fraction) {
        // Clamps to [0, 1], so 1.3 becomes 1 and -0.2 becomes 0. Because expandFraction starts at
        // 0, a first call with 0 or any negative value changes nothing.
        final float clampedFraction = fraction < 0.f ? 0.f : (fraction > 1.f ? 1.f : fraction);
        if (clampedFraction != expandFraction) {
            expandFraction = clampedFraction;
            interpolate(this.expandFraction);
        }

    }

    public final void interpolate(float interpolatedFraction) {
        // At fraction 0 each lerp gives the expanded value, and at 1 it gives the collapsed value.
        currentBounds.left = lerp(expandedBounds.left, collapsedBounds.left, interpolatedFraction, positionInterpolator);
        // The top edge follows the draw Y values, not the tops of the bounds.
        currentBounds.top = lerp(expandedDrawY, collapsedDrawY, interpolatedFraction, positionInterpolator);
        currentBounds.right = lerp(expandedBounds.right, collapsedBounds.right, interpolatedFraction, positionInterpolator);
        currentBounds.bottom = lerp(expandedBounds.bottom, collapsedBounds.bottom, interpolatedFraction, positionInterpolator);

        currentDrawX = lerp(expandedDrawX, collapsedDrawX, interpolatedFraction, positionInterpolator);
        currentDrawY = lerp(expandedDrawY, collapsedDrawY, interpolatedFraction, positionInterpolator);

        // prepareTexture runs computeLayout first, so the paint size and layout match this
        // fraction before colour, spacing and shadow are applied.
        prepareTexture(interpolatedFraction);
        // collapsedAlpha is 1 minus the eased value of 1 − f, and expandedAlpha eases from 1 at
        // f=0 down to 0 at f=1.
        collapsedAlpha = 1.0F - lerp(0, 1.0F, 1.0F - interpolatedFraction, Interpolators.EASE_IN_OUT);
        db.i(view);
        expandedAlpha = lerp(1.0F, 0, interpolatedFraction, Interpolators.EASE_IN_OUT);
        db.i(view);

        // The lists are compared by reference, so two distinct lists with equal colours still go
        // through blending. The blend starts at the collapsed colour at f=0 and ends at the
        // expanded colour at f=1.
        if (expandedColor != collapsedColor) {
            // If the collapsed and expanded text colors are different, blend them based on the
            // interpolation value
            textPaint.setColor(
                    blendColors(
                            resolveColor(collapsedColor), getExpandedTextColor(), interpolatedFraction));
        } else {
            textPaint.setColor(getExpandedTextColor());
        }

        if (expandedLetterSpacing != collapsedLetterSpacing) {
            // This replaces the spacing that computeLayout set through prepareTexture. It eases
            // from collapsedLetterSpacing at f=0 to expandedLetterSpacing at f=1.
            textPaint.setLetterSpacing(
                    lerp(
                            collapsedLetterSpacing,
                            expandedLetterSpacing,
                            interpolatedFraction,
                            Interpolators.EASE_IN_OUT));
        } else {
            textPaint.setLetterSpacing(expandedLetterSpacing);
        }

        // The shadow grows linearly from none at f=0 to the collapsed values at f=1. For example,
        // collapsedShadowRadius 4 gives radius 2 at f=0.5.
        shadowRadius = lerp(0, collapsedShadowRadius, interpolatedFraction, null);
        shadowDx = lerp(0, collapsedShadowDx, interpolatedFraction, null);
        shadowDy = lerp(0, collapsedShadowDy, interpolatedFraction, null);

        // The blend runs from 0, which resolveColor returns for null, to the resolved shadowColor.
        // At f=0.5 an opaque shadow colour comes out at alpha 128.
        blendedTextColor =
                blendColors(
                        /*startColor=*/ resolveColor(null), /*endColor=*/ resolveColor(shadowColor),
                        interpolatedFraction);
        textPaint.setShadowLayer(
                /*radius=*/ shadowRadius, /*dx=*/ shadowDx, /*dy=*/ shadowDy, blendedTextColor);
        // Schedules a redraw on the next animation frame, and it can be called from any thread.
        view.postInvalidateOnAnimation();
    }

    public final void prepareTexture(float interpolatedFraction) {
        // Rebuilds the layout for this fraction without forcing, so computeLayout may narrow the
        // available width.
        computeLayout(interpolatedFraction, false);

        // Cleared on every call, so isMultiLine honours maxLines again after this point.
        skipBitmapDraw = false;
		if (DEBUG_DRAW && textureBitmap == null && !expandedBounds.isEmpty() && !TextUtils.isEmpty(this.displayedText)) {
            // Draw text to Bitmap
            interpolate(0.F);
            int w = textLayout.getWidth();
            int h = textLayout.getHeight();
            if (w > 0 && h > 0) {
                textureBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                final Canvas texCanvas = new Canvas(textureBitmap);
                textLayout.draw(texCanvas);
                if (bitmapPaint == null) {
                    bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                }
            }
        }
        db.i(view);
    }

    public void recalculate(boolean forceRecalculate) {
        // If we've already been laid out, calculate everything now otherwise we'll wait
        // until a layout
        if ((view.getHeight() > 0 && view.getWidth() > 0) || forceRecalculate) {
            // The first pass, at fraction 1, builds the layout used to place the collapsed text.
            computeLayout(1.F, forceRecalculate);

			if (displayedText != null && textLayout != null) {
				// If either the text or the layout is null, the previous ellipsizedText is kept
				// and measured.
				ellipsizedText = TextUtils.ellipsize(displayedText, textPaint, (float) textLayout.getWidth(), TextUtils.TruncateAt.END);
            }
			CharSequence ellipsizedTextLocal = ellipsizedText;
			if (ellipsizedTextLocal != null) {
				textWidth = textPaint.measureText(ellipsizedTextLocal, 0, ellipsizedTextLocal.length());
            } else {
				textWidth = 0;
            }

			int textLocation = collapsedTextGravity;
            // getAbsoluteGravity takes a layout direction, 1 for RTL and 0 for LTR, and turns
            // START and END into LEFT and RIGHT.
            int hoz = isRtl ? 1 : 0;
            textLocation = Gravity.getAbsoluteGravity(textLocation, hoz);
            int location = textLocation & Gravity.VERTICAL_GRAVITY_MASK;

			switch (location) {
                case Gravity.BOTTOM:
                    // ascent is negative, so this lifts Y above the bottom edge. For example,
                    // bottom 100 with ascent -14 gives 86.
                    collapsedDrawY = collapsedBounds.bottom + textPaint.ascent();
                    break;
                case Gravity.TOP:
					// Update the actual Y position to match our computed position
                    collapsedDrawY = collapsedBounds.top;
					break;
                case Gravity.CENTER_VERTICAL: default:
                    float textHeight = textPaint.descent() - textPaint.ascent();
                    // Centres the ascent-to-descent height. For example, centerY 50 with ascent
                    // -14 and descent 4 gives 50 − 9 = 41.
                    collapsedDrawY = collapsedBounds.centerY() - (textHeight / 2.F);
                    break;
            }

            // Absolute gravity has the relative bit cleared, so this mask leaves a plain LEFT,
            // RIGHT or CENTER_HORIZONTAL value.
            location = textLocation & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;
			switch (location) {
                case Gravity.RIGHT:
                    // For example, right 300 with textWidth 120 places the text at x 180.
                    collapsedDrawX = collapsedBounds.right - textWidth;
                    break;
                case Gravity.CENTER_HORIZONTAL:
					// Update the actual X position to match our computed position
                    collapsedDrawX = (collapsedBounds.centerX() - textWidth / 2.F);
					break;
                case Gravity.LEFT: default:
                    collapsedDrawX = collapsedBounds.left;
                    break;
            }

            // The second pass, at fraction 0, rebuilds the layout, and the height and width below
            // are read from it to place the expanded text.
            computeLayout(0.F, forceRecalculate);
            float textHeight = textLayout != null ? textLayout.getHeight() : 0;
            // Multi-line layouts use the full layout width, while single-line text uses its
            // measured advance with the paint set by the pass above.
            float textWidth = textLayout != null && maxLines > 1 ? textLayout.getWidth() :
                    (displayedText != null ? textPaint.measureText(displayedText, 0, displayedText.length()) : 0);
            final int lineCount = textLayout != null ? textLayout.getLineCount() : 0;


            location = expandedTextGravity;
			hoz = isRtl ? 1 : 0;
			textLocation = Gravity.getAbsoluteGravity(location, hoz);
			location = textLocation & Gravity.VERTICAL_GRAVITY_MASK;
			switch (location) {
				case Gravity.BOTTOM:
					// For example, bottom 200 with layout height 40 and descent 4 gives 164.
					expandedDrawY = expandedBounds.bottom - textHeight + textPaint.descent();
					break;
				case Gravity.TOP:
					// Update the actual Y position to match our computed position
					expandedDrawY = expandedBounds.top;
					break;
				case Gravity.CENTER_VERTICAL: default:
					// For example, centerY 100 with layout height 40 gives 80.
					expandedDrawY = expandedBounds.centerY() - (textHeight / 2.F);
					break;
			}

			location = textLocation & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;

			switch (location) {
				case Gravity.RIGHT:
					expandedDrawX = expandedBounds.right - textWidth;
					break;
				case Gravity.CENTER_HORIZONTAL:
					expandedDrawX = (expandedBounds.centerX() - (textWidth / 2.F));
					break;
				case Gravity.LEFT: default:
					expandedDrawX = expandedBounds.left;
					break;
			}

			// Releases any bitmap drawn at the previous sizes before the fraction is reapplied.
			if (textureBitmap != null) {
                textureBitmap.recycle();
                textureBitmap = null;
            }
            // Replays the stored fraction so the paint and current positions reflect the new end
            // points.
            prepareTexture(expandFraction);
            interpolate(expandFraction);

        }
    }

    public final void computeLayout(float interpolatedFraction, boolean forceRecalculate) {
        // With no text there is nothing to lay out, and textLayout and displayedText keep their
        // previous values.
        if (text == null) {
            return;
        }

        float availableWidth;
        float newTextSize;
        float newLetterSpacing;
        boolean updateText;

        final float collapsedWidth = collapsedBounds.width();
        final float expandedWidth = expandedBounds.width();
        // A fraction within 0.00001 of 1 uses the expanded size and spacing at scale 1, with the
        // collapsed width as the available width.
        boolean isClose = Math.abs(interpolatedFraction - 1.F) < .00001F;
		if (isClose) {
            newTextSize = expandedTextSize;
            newLetterSpacing = expandedLetterSpacing;
            scale = 1.F;

            if (currentTypeface != expandedTypefaceFinal) {
                currentTypeface = expandedTypefaceFinal;
                updateText = true;
            } else {
                updateText = false;
            }

			availableWidth = collapsedWidth;
        } else {
            newTextSize = collapsedTextSize;
            newLetterSpacing = collapsedLetterSpacing;
            // isClose is reused here to test for fraction 0, where scale stays 1.
            isClose = Math.abs(interpolatedFraction - 0) < .00001F;

            if (currentTypeface != collapsedTypefaceFinal) {
                currentTypeface = collapsedTypefaceFinal;
                updateText = true;
            } else {
                updateText = false;
            }


            if (isClose) {
                scale = 1;
            } else {
                // For example, sizes 15 collapsed and 30 expanded at f=0.5 with no interpolator
                // give 22.5 / 15 = 1.5. A collapsedTextSize of 0 yields an infinite or NaN scale.
                scale = lerp(collapsedTextSize, expandedTextSize, interpolatedFraction, textSizeInterpolator)
                        / collapsedTextSize;
            }

            final float textSizeRatio = expandedTextSize / collapsedTextSize;

			// Unless forced, the width shrinks when the expanded width times the ratio exceeds the
			// collapsed width. For example, expanded 200, collapsed 300 and ratio 2 give 400 >
			// 300, so the width becomes min(150, 200) = 150.
			availableWidth = !forceRecalculate && (expandedWidth * textSizeRatio > collapsedWidth) ?
                    Math.min(collapsedWidth / textSizeRatio, expandedWidth) : expandedWidth;
        }

        // Only a positive width commits the new size and spacing and clears needsRecalc. Otherwise
        // updateText reflects only a typeface change.
        if (availableWidth > 0) {
			updateText = (currentTextSize != newTextSize
                    || currentLetterSpacing != newLetterSpacing
                    || needsRecalc
                    || updateText);
			// Update the current size to the new value
			currentTextSize = newTextSize;
			currentLetterSpacing = newLetterSpacing;
			needsRecalc = false;
        }

        // The layout is rebuilt when none exists yet or when something has changed. Otherwise the
        // previous StaticLayout is kept.
        if (displayedText == null || updateText) {
            textPaint.setTextSize(currentTextSize);
            textPaint.setTypeface(currentTypeface);
            textPaint.setLetterSpacing(currentLetterSpacing);
            textPaint.setLinearText(scale != 1);
            // Direction must be detected before isMultiLine is called, because isMultiLine returns
            // false for RTL text.
            isRtl = isRtl(this.text);

            // RTL text, a maxLines of 1, or skipBitmapDraw being true all force a single line.
            int maxLines = isMultiLine() ? this.maxLines : 1;
			Layout.Alignment textAlignment;
			if (maxLines == 1) {
                textAlignment = Layout.Alignment.ALIGN_NORMAL;
            } else {
                // Converts the expanded gravity to absolute left or right, then maps it to an
                // alignment relative to the text direction. RIGHT on LTR text becomes
                // ALIGN_OPPOSITE.
                int paragraphAlignment = Gravity.getAbsoluteGravity(expandedTextGravity, isRtl ? 1 : 0) & Gravity.HORIZONTAL_GRAVITY_MASK;
				switch (paragraphAlignment) {
                    case Gravity.RIGHT:
                        textAlignment = isRtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
                        break;
                    case Gravity.CENTER_HORIZONTAL:
                        textAlignment = Layout.Alignment.ALIGN_CENTER;
						break;
                    case Gravity.LEFT:
                        textAlignment = isRtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                        break;
                    default:
                        textAlignment = isRtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
                        break;
                }
            }

			StaticLayout layout;
			CharSequence textLayoutText = text;
			try {
                // availableWidth is truncated to an int. The builder ellipsizes at the end and
                // adds no font padding.
                TextLayoutBuilder layoutLocal = new TextLayoutBuilder(textLayoutText, textPaint, (int) availableWidth);
                layoutLocal.ellipsize = TextUtils.TruncateAt.END;
                layoutLocal.isRtl = isRtl;
                layoutLocal.alignment = textAlignment;
                layoutLocal.includePad = false;
                layoutLocal.maxLines = maxLines;
                layoutLocal.lineSpacingAdd = lineSpacingAdd;
                layoutLocal.lineSpacingMult = lineSpacingMult;
				layoutLocal.hyphenation = hyphenationFrequency;
                layout = layoutLocal.build();
            } catch (TextLayoutBuilder.StaticLayoutException e) {
                Log.e("CollapsingTextHelper", e.getCause().getMessage(), e);
                // When a build fails, the error is logged and layout is left null, which
                // ReflectionHelper.checkNotNull receives before layout.getText() is read.
                layout = null;
            }
            ReflectionHelper.checkNotNull(layout);
            textLayout = layout;
            displayedText = layout.getText();
        }
    }

    /**
     * True only for text not detected as RTL, with maxLines above 1, and while skipBitmapDraw is
     * false. For example, maxLines 3 on RTL text still yields one line.
     */
    public final boolean isMultiLine() {
		return !isRtl && maxLines > 1 && !skipBitmapDraw;
	}

    public final boolean isRtl(CharSequence text) {
        // A db.static_ result of 1 selects an RTL default. With heuristics on, that default picks
        // the FIRST_STRONG_RTL or FIRST_STRONG_LTR heuristic, which then checks the whole text.
        // text must be non-null, and computeLayout calls this only after its null check.
        boolean isDefaultIsRtl = db.static_(view) == 1;
        return useTextDirectionHeuristics
                ? ((TextDirectionUtils.HeuristicBase) (isDefaultIsRtl ? TextDirectionUtils.FIRST_STRONG_RTL : TextDirectionUtils.FIRST_STRONG_LTR))
                .isRtlText(text, 0, text.length())
                : isDefaultIsRtl;
    }

    public void setCollapsedTypeface(Typeface typeface) {
        // The same typeface is applied to the expanded state first and then the collapsed state,
        // and recalculate runs once if either one changed.
        boolean changed = updateExpandedTypeface(typeface);
        boolean collapsedChanged;
		if (collapsedTypeface != typeface) {
            collapsedTypeface = typeface;
            collapsedTypefaceResolved = MaterialResources.resolveTypeface(view.getContext().getResources().getConfiguration(), typeface);
            collapsedTypefaceFinal = collapsedTypefaceResolved != null ? collapsedTypefaceResolved : collapsedTypeface;
            collapsedChanged = true;
        } else {
            collapsedChanged = false;
        }
        if (changed || collapsedChanged) recalculate(false);
    }

    /**
     * Cancels any pending fontCallback even when the typeface is unchanged. It returns whether
     * expandedTypeface changed by reference and does not recalculate.
     */
    public final boolean updateExpandedTypeface(Typeface typeface) {
        if (fontCallback != null) {
            fontCallback.cancelled = true;
        }
		if (expandedTypeface != typeface) {
            expandedTypeface = typeface;
            expandedTypefaceResolved = MaterialResources.resolveTypeface(view.getContext().getResources().getConfiguration(), expandedTypeface);
            expandedTypefaceFinal = expandedTypefaceResolved != null ? expandedTypefaceResolved : expandedTypeface;
            return true;
        }
        return false;
    }

    public void setCollapsedTextGravity(int textGravity) {
        // An unchanged gravity is ignored. Otherwise positions are recomputed, which happens only
        // once the view has a positive size.
        if (collapsedTextGravity != textGravity) {
            collapsedTextGravity = textGravity;
            recalculate(false);
        }
    }

    public void setExpandedTextColor(ColorStateList textColor) {
        // The comparison is by reference, so a new but equal list still triggers recalculate.
        if (this.expandedColor != textColor) {
            this.expandedColor = textColor;
            recalculate(false);
        }
    }

    public int getExpandedTextColor() {
        return resolveColor(expandedColor);
    }

    /** Measures the height of the expanded text above its baseline. */
    public float getExpandedTextHeight() {
        // ascent is negative, hence the sign flip. For example, an ascent of -14 returns 14.
        TextPaint paint = this.measurePaint;
        paint.setTextSize(expandedTextSize);
        paint.setTypeface(expandedTypefaceFinal);
        paint.setLetterSpacing(expandedLetterSpacing);
        return -this.measurePaint.ascent();
    }

    public static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
		return r.left == left && r.top == top && r.right == right && r.bottom == bottom;
    }

    public final int resolveColor(ColorStateList color) {
        // A null list gives 0. Otherwise the result is the colour for currentState, which is 0
        // when no entry matches, or the default colour when no state is set.
        return color == null ? 0 : currentState != null ? color.getColorForState(currentState, 0) : color.getDefaultColor();
    }

    public void updateCanDraw() {
        // Both rectangles must be non-empty. A zero width or height in either one clears canDraw.
        canDraw = collapsedBounds.width() > 0 && collapsedBounds.height() > 0 &&
                expandedBounds.width() > 0 && expandedBounds.height() > 0;
    }

    /**
     * Mixes each channel linearly, so ratio 0 returns color1 and ratio 1 returns color2. For
     * example, red 200 and 100 at ratio 0.25 give 150 + 25 = 175.
     */
    public static int blendColors(int color1, int color2, float ratio) {
       float inverseRatio = 1 - ratio;
       float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
       float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
       float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
       float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);
       return Color.argb(Math.round(a), Math.round(r), Math.round(g), Math.round(b));
    }

    public static float lerp(float startValue, float endValue, float fraction, TimeInterpolator interpolator) {
        // When an interpolator is given, it reshapes the fraction before the straight-line mix.
        if (interpolator != null) {
            fraction = interpolator.getInterpolation(fraction);
        }
        return Interpolators.lerp(startValue, endValue, fraction);
    }
}
