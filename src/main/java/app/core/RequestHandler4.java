package app.core;

/**
 * Two entry points over the same inputs: one sends, one returns.
 */
public interface RequestHandler4 {

    void sendResponse(RequestData translatedConfig, AdRequestInfo2 adRequestInfoParcel, AdapterHolder holder) throws WrappedException3;

    Object getResponse(RequestData translatedConfig, AdRequestInfo2 adRequestInfoParcel,AdapterHolder actualTranslationFile) throws WrappedException3, StatusMessage;
}
