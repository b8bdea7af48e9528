/*
 * Collects StaticLayout settings in mutable fields and builds the layout in build(). The
 * constructor's defaults cover the whole text, normal alignment, unlimited lines, no extra spacing
 * and padding on. From API 23, build() uses StaticLayout.Builder. Below that, it finds the
 * 13-argument StaticLayout constructor by reflection once, caching it and a text direction in
 * static fields shared by every instance, then calls it. Reflection failures are rethrown as
 * StaticLayoutException.
 */
package app.core;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class TextLayoutBuilder {
    public static final int defaultBreakMode;
    public static boolean reflectionReady;
    public static Constructor<StaticLayout> staticLayoutCtor;
    public static Object textDirection;
    public Layout.Alignment alignment;
    public int end;
    public TextUtils.TruncateAt ellipsize;
    public int hyphenation;
    public boolean includePad;
    public boolean isRtl;
    public float lineSpacingAdd;
    public float lineSpacingMult;
    public int maxLines;
    public final TextPaint paint;
    public int start;
    public CharSequence text;
    public final int width;

    static {
        // Passed to setHyphenationFrequency only when maxLines exceeds 1.
        defaultBreakMode = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    }

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        this.start = 0;
        // build clamps end to the possibly ellipsized text, so the default stays in range.
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMult = 1.0f;
        this.hyphenation = defaultBreakMode;
        this.includePad = true;
        this.ellipsize = null;
    }

    public StaticLayout build() throws StaticLayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width becomes 0 for both ellipsizing and layout.
        int max = Math.max(0, this.width);
        CharSequence layoutText = this.text;
        // Single-line text is shortened to fit the width before layout.
        if (this.maxLines == 1) {
            layoutText = TextUtils.ellipsize(layoutText, this.paint, max, this.ellipsize);
        }
        // Ellipsizing can shorten the text: 50 characters cut to 20 with end 50 gives end 20.
        this.end = Math.min(layoutText.length(), this.end);
        if (Build.VERSION.SDK_INT >= 23) {
            // This writes the alignment field itself, so later builds keep ALIGN_OPPOSITE.
            if (this.isRtl && this.maxLines == 1) {
                this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }
            StaticLayout.Builder builder = StaticLayout.Builder.obtain(layoutText, this.start, this.end, this.paint, max);
            builder.setAlignment(this.alignment);
            builder.setIncludePad(this.includePad);
            builder.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            TextUtils.TruncateAt truncateAt = this.ellipsize;
            if (truncateAt != null) {
                builder.setEllipsize(truncateAt);
            }
            builder.setMaxLines(this.maxLines);
            // Spacing is set only when it differs from the defaults of add 0 and mult 1.
            if (this.lineSpacingAdd != 0.0f || this.lineSpacingMult != 1.0f) {
                builder.setLineSpacing(this.lineSpacingAdd, this.lineSpacingMult);
            }
            if (this.maxLines > 1) {
                builder.setHyphenationFrequency(this.hyphenation);
            }
            return builder.build();
        }
        // Older platforms: use the hidden StaticLayout constructor through reflection.
        if (!reflectionReady) {
            try {
                // SDK_INT is below 23 on this path, so LTR is stored. It is cached statically with
                // the constructor for later builds.
                textDirection = (this.isRtl && Build.VERSION.SDK_INT >= 23) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                staticLayoutCtor = StaticLayout.class.getDeclaredConstructor(CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE);
                staticLayoutCtor.setAccessible(true);
                // Set only after success, so a failed lookup is retried on the next build.
                reflectionReady = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }
        try {
            Constructor<StaticLayout> constructor = staticLayoutCtor;
            // This path fixes spacing at mult 1 and add 0 and passes no ellipsize mode, so those
            // fields take no effect here beyond the pre-ellipsizing above.
            return constructor.newInstance(layoutText, Integer.valueOf(this.start), Integer.valueOf(this.end), this.paint, Integer.valueOf(max), this.alignment, textDirection, Float.valueOf(1.0f), Float.valueOf(0.0f), Boolean.valueOf(this.includePad), null, Integer.valueOf(max), Integer.valueOf(this.maxLines));
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }

    public static class StaticLayoutException extends Exception {
        public StaticLayoutException(Throwable th) {
            // The message combines a fixed prefix with the cause's message, and the cause is kept
            // for its stack trace.
            super(StringUtil.startBuilder("Error thrown initializing StaticLayout ").append(th.getMessage()).toString(), th);
        }
    }
}
