/*
 * Adds no behaviour; the constructor hands all three values straight to AudioAttributesHolder.
 */
package app.core;

/** Audio attributes under the name the spatializer check uses; see {@link AudioAttributesHolder}. */
public class AudioAttrs extends AudioAttributesHolder {
    public AudioAttrs(int contentType, int flags, int usage) {
        super(contentType, flags, usage);
    }
}
