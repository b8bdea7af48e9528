package app.core;

/** The box parser an MP4 file is read with; the file reads its boxes itself, so it needs none of its own. */
public abstract class HolderBase {
}
