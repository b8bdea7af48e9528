package app.core;

public enum TlsVersion {
}
