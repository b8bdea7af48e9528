package app.core;

/** The handle a job keeps to its parent once attached (a child link, or no handle at all). */
public interface ParentHandle {
}
