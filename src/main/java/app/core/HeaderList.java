package app.core;

/** The header fields of an HTTP message. */
public final class HeaderList {
}
