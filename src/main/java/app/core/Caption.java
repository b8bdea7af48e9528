package app.core;

/** A data set whose entries are read by position. */
public interface Caption extends ChartItem {
    CaptionElement getElement(int index);

    int getElementCount();
}
