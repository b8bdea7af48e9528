/*
 * Holds only the kind string given at construction; nothing in this class reads it.
 */
package app.core;

/**
 * How a kind of message keeps the fields its schema does not know (the lite runtime keeps them in
 * an UnknownFieldSet of its own); kind names which.
 */
public final class UnknownFieldSchema {
    public final String kind;

    public UnknownFieldSchema(String kind) {
        this.kind = kind;
    }
}
