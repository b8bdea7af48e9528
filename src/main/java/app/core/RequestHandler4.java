/*
 * Handles a request together with its info and a tagged value, either with no result or returning
 * one; both methods may throw WrappedException3.
 */
package app.core;

public interface RequestHandler4 {

    void handle(AdRequest2 translatedConfig, AdRequestInfo2 adRequestInfoParcel, TaggedValue holder) throws WrappedException3;

    Object handleWithResult(AdRequest2 translatedConfig, AdRequestInfo2 adRequestInfoParcel,TaggedValue actualTranslationFile) throws WrappedException3, StatusMessage;
}
