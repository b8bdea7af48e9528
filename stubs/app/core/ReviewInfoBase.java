package app.core;

// Stand-in for the in-app review library's ReviewInfo base type.
public abstract class ReviewInfoBase {
}
