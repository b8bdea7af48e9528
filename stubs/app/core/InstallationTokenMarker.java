package app.core;

// Stand-in for a Firebase installations internal: marks the constructor of an installation token.
public interface InstallationTokenMarker {
}
