package app.core;

/** A reader of an element stream's variable-length values (marker of the readers that can be swapped in). */
public interface Reader4 {
}
