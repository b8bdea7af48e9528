// Stand-in for Firebase Crashlytics' builder of custom attributes; the attribute does not read it.
package app.core;

public final class CustomAttributeBuilder {
}
