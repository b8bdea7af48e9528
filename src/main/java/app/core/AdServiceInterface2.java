/*
 * Marker interface extending the Android binder IInterface and adding no methods.
 */
package app.core;

import android.os.IInterface;

public interface AdServiceInterface2 extends IInterface {}
