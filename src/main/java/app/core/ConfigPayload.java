package app.core;

/** A config a config holder creates to be encoded. */
public class ConfigPayload {
}
