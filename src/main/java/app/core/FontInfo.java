/*
 * Holds one font entry: the file path or resource id, the weight, whether it is italic, the
 * variation settings text, and the index inside a font collection file.
 */
package app.core;

/** One font file of a font family resource: its file (or resource), weight, style, TTC index and variation settings. */
public final class FontInfo {
    public final String path;
    public final int weight;
    public final boolean italic;
    public final String variationSettings;
    /**
     * Selects one face inside a TrueType Collection file.
     */
    public final int ttcIndex;
    public final int resourceId;

    public FontInfo(String path, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
        this.path = path;
        this.weight = weight;
        this.italic = italic;
        this.variationSettings = variationSettings;
        this.ttcIndex = ttcIndex;
        this.resourceId = resourceId;
    }
}
