/*
 * Holds a layer's blur effect as a parsed, animated blurriness value.
 */
package app.core;

/** A layer's blur effect: the animated blurriness. */
public final class EffectList {
    public final ParsedValue keyframeGroup;

    public EffectList(ParsedValue blurriness) {
        this.keyframeGroup = blurriness;
    }
}
