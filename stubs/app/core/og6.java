package app.core;

/** Stand-in for the Firebase remote config list type a config entry is built from; only named. */
public interface og6 {
}
