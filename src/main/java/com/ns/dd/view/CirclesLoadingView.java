/*
 * Draws four dots in a row whose vertical offsets are driven by four endlessly repeating value
 * animators, one per dot, played together by a single AnimatorSet. The constructor reads sizes,
 * timings and an interpolator choice from styled attributes, derives the minimum size from them
 * and builds the animators. Each animator's update listener writes its value into dotOffsets and
 * invalidates the view, and onDraw reads those offsets to place the dots. The set starts when the
 * view is attached to a window and is ended when it is detached.
 */
package com.ns.dd.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BaseInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import java.util.ArrayList;
import java.util.List;

import app.core.FixedArrayList;
import app.core.Lists;
import app.core.PercentCardStyle;
import app.core.StringDecoder;

/**
 * Loading indicator made of four coloured dots that bounce one after another.
 */
public final class CirclesLoadingView extends View {
    /**
     * Assigned in the static block at the end of the class, which runs at class initialisation
     * before any instance exists, so the dotColors initializer can already read them.
     */
    public static final int firstDotColor;
    public static final int secondDotColor;
    public static final int thirdDotColor;
    public static final int fourthDotColor;

    /**
     * Defaults used only when the matching styled attribute is absent; the constructor overwrites
     * them before the minimum size or the animators are derived from them.
     */
    public float dotRadius = 20f;
    public float dotSpacing = 20f;
    public float bounceHeight = 50f;
    public long animationDuration = 500L;
    public long startDelayStep = 150L;

    public int interpolatorType;
    /**
     * onDraw reads indices 0 to 3, so this list must keep at least four entries.
     */
    public List<Integer> dotColors = Lists.asList(new Integer[]{firstDotColor, secondDotColor, thirdDotColor, fourthDotColor});
    public final List<Float> dotOffsets;
    public final AnimatorSet animatorSet;
    public final Paint paint;

    public CirclesLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Float[] initialOffsets = new Float[]{0.0F, 0.0F, 0.0F, 0.0F};
        // Copied into an ArrayList, which supports set(index, value) as updateDotOffset needs; the
        // four zeros keep every dot on the centre line until the first frame.
        this.dotOffsets = new ArrayList<>(new FixedArrayList(initialOffsets, true));
        this.animatorSet = new AnimatorSet();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(-65536);
        // Attributes are read by their index in the styleable array, and each call falls back to
        // the field's current default when the attribute is not set.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, PercentCardStyle.CirclesLoadingView, 0, 0);
        this.dotRadius = ta.getDimension(5, this.dotRadius);
        this.dotSpacing = ta.getDimension(4, this.dotSpacing);
        this.bounceHeight = ta.getDimension(1, this.bounceHeight);
        this.animationDuration = (long) ta.getInt(2, (int) this.animationDuration);
        this.startDelayStep = (long) ta.getInt(0, (int) this.startDelayStep);
        // interpolatorType starts at 0, so without the attribute the switch below picks
        // AccelerateInterpolator.
        this.interpolatorType = ta.getInt(3, this.interpolatorType);
        ta.recycle();
        // With the defaults the minimum width is floor(20*2 + 20*2) * 4 = 320.
        this.setMinimumWidth((int) Math.floor(this.dotSpacing * 2 + this.dotRadius * 2) * 4);
        // With the defaults the minimum height is floor(50*2 + 20*2) = 140, so a dot centred at 70
        // and pushed down by 50 still ends at the bottom edge.
        this.setMinimumHeight((int) Math.floor(this.bounceHeight * 2 + this.dotRadius * 2));
        ArrayList<Animator> animators = new ArrayList<>();

        for (int i = 0; i < 4; ++i) {
            final int index = i;
            // Each dot runs from offset 0 to bounceHeight and back without end (repeat count -1
            // with REVERSE), so one down-and-up cycle takes twice animationDuration.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, this.bounceHeight);
            animator.setDuration(this.animationDuration);
            // Staggers the dots: with the defaults they start 0, 150, 300 and 450 ms after the set
            // starts, and the delay is not reapplied on repeats, so the gap persists.
            animator.setStartDelay((long) index * this.startDelayStep);
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            BaseInterpolator interpolator;
            switch (this.interpolatorType) {
                case 0:
                    interpolator = new AccelerateInterpolator();
                    break;
                case 1:
                    interpolator = new DecelerateInterpolator();
                    break;
                case 2:
                    interpolator = new AccelerateDecelerateInterpolator();
                    break;
                case 3:
                    interpolator = new AnticipateInterpolator();
                    break;
                case 4:
                    interpolator = new AnticipateOvershootInterpolator();
                    break;
                case 5:
                    interpolator = new LinearInterpolator();
                    break;
                case 6:
                    interpolator = new OvershootInterpolator();
                    break;
                // Any value outside 0 to 6 falls back to AccelerateDecelerateInterpolator.
                default:
                    interpolator = new AccelerateDecelerateInterpolator();
            }

            animator.setInterpolator(interpolator);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator it) {
                    // index is captured per iteration, so each listener updates only its own dot.
                    CirclesLoadingView.updateDotOffset(CirclesLoadingView.this, index, it);
                }
            });
            animators.add(animator);
        }

        // Only assembles the set; nothing runs until onAttachedToWindow starts it.
        this.animatorSet.playTogether(animators);
    }

    /**
     * Runs on every animation frame: stores the animator's current Float as that dot's offset and
     * requests a redraw; the cast holds because every animator is built with ofFloat.
     */
    public static final void updateDotOffset(CirclesLoadingView view, int index, ValueAnimator it) {
        List<Float> offsets = view.dotOffsets;
        Object animatedValue = it.getAnimatedValue();
        offsets.set(index, ((Float) animatedValue).floatValue());
        view.invalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.animatorSet.start();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the set stops the repeating animators so they no longer invalidate a detached
        // view; attaching again restarts them.
        this.animatorSet.end();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The integer division happens before the cast, so an odd width loses half a pixel.
        float cx = (float) (this.getWidth() / 2);
        // x of the first dot, so that the four dots are centred horizontally
        float cx2 = cx - ((this.dotSpacing / (float) 2 + this.dotRadius) * (float) 3);

        // Worked example with the defaults at width 320: centre 160, first x = 160 - (10 + 20) * 3
        // = 70, then steps of 2*20 + 20 = 60 give 70, 130, 190 and 250, symmetric about 160.
        for (int i = 0; i < 4; i++) {
            this.paint.setColor(((Number) this.dotColors.get(i)).intValue());
            float cy = (float) this.getHeight() / (float) 2;
            // Canvas y grows downward, so a positive offset moves the dot below the centre line
            // and it returns as the animator reverses.
            canvas.drawCircle(cx2, ((Number) this.dotOffsets.get(i)).floatValue() + cy, this.dotRadius, this.paint);
            cx2 += 2 * this.dotRadius + this.dotSpacing;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        String label = StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{});
        label = StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{});
        String widthSpec = MeasureSpec.toString(widthMeasureSpec);
        String log = label + widthSpec + StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}) + MeasureSpec.toString(heightMeasureSpec);
        // resolveSize keeps the spec size for EXACTLY, takes the smaller of the minimum and the
        // spec size for AT_MOST, and uses the minimum from the constructor for UNSPECIFIED.
        int chooseWidth = resolveSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int chooseHeight = resolveSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        log = log + StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}) + StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}) + StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{});
        this.setMeasuredDimension(chooseWidth, chooseHeight);
    }

    static {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // would fail class initialisation.
        firstDotColor = Color.parseColor(StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}));
        secondDotColor = Color.parseColor(StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}));
        thirdDotColor = Color.parseColor(StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}));
        fourthDotColor = Color.parseColor(StringDecoder.decodeXDecoder(new byte[]{}, new byte[]{}));
    }
}
