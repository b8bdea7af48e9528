package app.core;

/** Kotlin's reflection factory without full reflection: ClassReflection falls back to it. */
public class ReflectionSupport {
}
