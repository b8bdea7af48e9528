/*
 * Three constants that tell symmetric keys apart from the private and public halves of key pairs.
 */
package app.core;

/**
 * The kind of key material a key manager handles.
 */
public enum KeyStatus {
    SYMMETRIC,
    ASYMMETRIC_PRIVATE,
    ASYMMETRIC_PUBLIC
}
