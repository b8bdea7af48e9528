package app.core;

// Stand-in for a Firebase internal: the files of a native crash session.
public interface NativeSession {
}
