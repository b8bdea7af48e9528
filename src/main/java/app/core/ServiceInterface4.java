/*
 * Binder interface type that adds no methods to IInterface.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface4 extends IInterface {
}
