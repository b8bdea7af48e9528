/*
 * Wraps the array of FontInfo entries for one font family. The array is stored as given.
 */
package app.core;

/** The font files of one font family resource. */
public final class FontRequestInfo {
    public final FontInfo[] fonts;

    public FontRequestInfo(FontInfo[] fonts) {
        this.fonts = fonts;
    }
}
