/*
 * Mutable bag of text rendering attributes, filled at construction or later through setValues; the
 * lineHeight argument is stored in lineSpacing. hashCode mixes typeface, text, shadowRadius,
 * alignment, fontWeight, textSize and maxLines. letterSpacing, lineSpacing, color and bold do not
 * affect it.
 */
package app.core;

public class TextStyle2 {
    public String typeface;
    public String text;
    public float shadowRadius;
    public Alignment alignment;
    public int fontWeight;
    public float letterSpacing;
    public float lineSpacing;
    public int maxLines;
    public int color;
    public boolean bold;
    public float textSize;

    public TextStyle2() {
    }

    public TextStyle2(String typeface, String text, float shadowRadius, Alignment alignment, int fontWeight, float textSize, float letterSpacing, int maxLines, int color, float lineHeight, boolean bold) {
        setValues(typeface, text, shadowRadius, alignment, fontWeight, textSize, letterSpacing, maxLines, color, lineHeight, bold);
    }

    public void setValues(String typeface, String text, float shadowRadius, Alignment alignment, int fontWeight, float textSize, float letterSpacing, int maxLines, int color, float lineHeight, boolean bold) {
        this.typeface = typeface;
        this.text = text;
        this.shadowRadius = shadowRadius;
        this.alignment = alignment;
        this.fontWeight = fontWeight;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
        this.maxLines = maxLines;
        this.color = color;
        this.lineSpacing = lineHeight;
        this.bold = bold;
    }

    public enum Alignment {
        LEFT_ALIGN, RIGHT_ALIGN, CENTER
    }
    @Override
    public int hashCode() {
        // typeface and alignment are dereferenced here, so hashing a style made with the empty
        // constructor throws NullPointerException.
        int hashCode = typeface.hashCode() * 31;
        // The sum is cast to int, which drops the fraction of shadowRadius: 10 + 0.7 gives 10.
        hashCode = (int) (HashUtils.hashStep(text, hashCode, 31) + this.shadowRadius) * 31;
        hashCode = (this.alignment.ordinal() + hashCode) * 31 + this.fontWeight;
        // For positive sizes such as 1.0f, the high half is zero and the bits pass through
        // unchanged. For negative sizes, sign extension fills the high half with ones, so the
        // folded bits come out inverted.
        long v = Float.floatToRawIntBits(this.textSize);

        return (hashCode * 31 + (int) (v ^ (v >>> 32))) * 31 + this.maxLines;
    }
}
