package app.core;

// Stand-in for a Play services internal: the signed-in account a storage setting belongs to.
public final class AccountInfo {
}
