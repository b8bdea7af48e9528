package app.core;

// Stand-in for the event transport's client type of a ClientInfo; no type is named here.
public enum ClientType {
}
