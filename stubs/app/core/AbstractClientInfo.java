package app.core;

// Stand-in for the event transport's abstract client info, the base of ClientInfo.
public abstract class AbstractClientInfo {
}
