package app.core;

/** Holds the values a byte-array parse hands back between its decoding steps. */
public final class DecoderState {
}
