package app.core;

/** A generated message under the name some messages extend; it is {@link GeneratedMessage2}. */
public abstract class BaseProtoMessage extends GeneratedMessage2 {
}
