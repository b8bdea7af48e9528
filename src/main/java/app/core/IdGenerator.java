package app.core;

/**
 * Helper for generating IDs.
 *
 * <p>The {@link #generateNewId} method must be called before getting the first ID, which is then
 * available to get via {@link #getId} and {@link #getIdString}.
 */
public final class IdGenerator {
    public final String prefix;
    public final int initialValue;
    public final int increment;

    public int currentValue;
    public String currentIdString;

    /**
     * Creates a new id generator.
     *
     * @param parentId Optionally, id of the parent; {@link Integer#MIN_VALUE} means no parent.
     * @param initialValue The first value to use for the first generated id.
     * @param increment Amount to increment to the next generated id.
     */
    public IdGenerator(int parentId, int initialValue, int increment) {
        this.prefix = parentId != Integer.MIN_VALUE ? parentId + "/" : "";
        this.initialValue = initialValue;
        this.increment = increment;

        this.currentValue = Integer.MIN_VALUE;
        this.currentIdString = "";
    }

    /** Gets the current id. */
    public final int getId() {
        if (currentValue == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return currentValue;
    }

    /** Generates the next id. */
    public final void generateNewId() {
        if (currentValue == Integer.MIN_VALUE) {
            currentValue = initialValue;
        } else {
            currentValue += increment;
        }
        currentIdString = StringUtil.formatId(prefix, currentValue);
    }

    /** Gets the current id string. */
    public final String getIdString() {
        if (currentValue == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
        return currentIdString;
    }
}
