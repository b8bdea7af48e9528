package app.core;

/** A chart data set provider. */
public interface TypedProvider2<T> {
    /** How many entries the set holds. */
    int getSize();

    /** Where the entry sits in the set, or -1. */
    int getPosition(CaptionElement entry);

    /** The entry at x, or the nearest one by the rounding; closestToY breaks ties, NaN for none. */
    CaptionElement getElementForX(float x, float closestToY, EntryDataSet.Rounding rounding);
}
