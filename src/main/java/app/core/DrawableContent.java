package app.core;

/** Animation content that a key path can reach (Lottie's KeyPathElementContent); drawing content is DrawingContent. */
public interface DrawableContent {
}
