// Stand-in for the Open Measurement SDK's session context type: what kind of content a measured ad shows.
package app.core;

public enum WebBridge {
    HTML,
    NATIVE,
    JAVASCRIPT
}
