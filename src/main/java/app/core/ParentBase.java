package app.core;

/** The parameters of a key: what ValueHolderBase's getParent returns for a key type. */
public abstract class ParentBase {
}
