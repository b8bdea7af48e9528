package app.core;

/** Stand-in for the Play services registry of shared suppliers, read only to load it: it holds nothing. */
public final class SupplierRegistry {
}
