package app.core;

/**
 * Sort order.
 */
public enum SortOrder2 {
    /** Ascending sort order. */
    ASC,
    /** Descending sort order. */
    DESC
}
