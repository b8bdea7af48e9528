package app.core;

/**
 * Turns chart values into label strings.
 */
public abstract class ValueFormatter {

    /**
     * Called when drawing any label, used to change numbers into formatted strings.
     *
     * @param value the value to be formatted
     */
    public abstract String formatValue(float value);

    /** The same as formatValue. */
    public String format(float value) {
        return formatValue(value);
    }

    /**
     * Formats the size of the given entry.
     *
     * @param cue the entry whose size is formatted
     * @return formatted string to be drawn
     */
    public String formatCue(CueEntry cue) {
        return formatValue(cue.size);
    }

    /** Formats the value of a bar. */
    public String formatCue(BarPoint bar) {
        return formatValue(bar.y);
    }

    /**
     * Formats a value drawn for the given data point.
     */
    public String formatAt(float value, DataPoint dataPoint) {
        return formatValue(value);
    }
}
