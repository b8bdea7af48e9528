package app.core;

/**
 * The parameters of an AES-CMAC key, named when its key templates are registered.
 */
public final class CmacParameters {
}
