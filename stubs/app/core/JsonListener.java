package app.core;

/** Stand-in for the Mobile Ads SDK's JS bridge listener: a message sink, as the engine wrapper and its tracking bridge are. */
public interface JsonListener extends MessageSink {
}
