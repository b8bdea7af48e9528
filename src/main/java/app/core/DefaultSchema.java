/*
 * Empty final subclass of SchemaBase that adds no members of its own.
 */
package app.core;

public final class DefaultSchema extends SchemaBase {
}
