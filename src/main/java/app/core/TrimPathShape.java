/*
 * Immutable model of a trim path: name, trim type, hidden flag and the animated start, end and
 * offset values, which TrimPathData turns into animations.
 */
package app.core;

/** The model of a trim-path shape: start, end and offset of the visible part of the paths it trims. */
public class TrimPathShape {
    /** SIMULTANEOUSLY trims every path of the group as one; INDIVIDUALLY trims each path alone. */
    public enum Type {
        SIMULTANEOUSLY,
        INDIVIDUALLY
    }

    public final String name;
    public final Type type;
    public final AnimatedFloat start;
    public final AnimatedFloat end;
    public final AnimatedFloat offset;
    public final boolean hidden;

    public TrimPathShape(String name, Type type, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset,
            boolean hidden) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.hidden = hidden;
    }

    @Override
    public String toString() {
        // Prints only the three animated values, each through its own toString; name, type and
        // hidden are left out.
        return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
    }
}
