package app.core;

/** The tree document type under the name the app info screen imports; see TreeDocumentNode. */
public interface rc {
}
