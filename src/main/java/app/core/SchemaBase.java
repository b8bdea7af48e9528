package app.core;

/** The base of a message schema. */
public abstract class SchemaBase {
}
