package app.core;

public final class TreeDocumentFile {
}
