package app.core;

/** Base of a key made from its parameters, key bytes, output prefix and id requirement. */
public abstract class ParamsBase {
}
