package app.core;

// Stand-in for a Play Core internal: a listener of app update install states.
public interface InstallStateListener {
}
