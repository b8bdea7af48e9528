package app.core;

// Stand-in for Crashlytics' event serializer: holds the JSON encoder reports are written with; the stand-in has none installed.
public final class EventSerializer {
    public static Object encoder;
}
