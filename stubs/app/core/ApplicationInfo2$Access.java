// Stand-in for Firebase Crashlytics' AutoValue access token: the marker parameter the generated
// report classes (ApplicationInfo2) are constructed with; it carries nothing.
package app.core;

public final class ApplicationInfo2$Access {
    private ApplicationInfo2$Access() {
    }
}
