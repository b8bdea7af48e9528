package app.core;

/** A key or its parameters in serialized form. */
public interface KeyTemplateHolder {
}
