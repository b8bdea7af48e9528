package app.core;

/** The extension fields an ExtendableMessage carries besides its own. */
public final class FieldInfo {
}
