package app.core;

public class SessionState {
}
