package app.core;

import android.os.IInterface;

/** Marker interface for a remote binder interface. */
public interface BinderInterface extends IInterface {}
