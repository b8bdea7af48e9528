/*
 * Binder interface type that extends IInterface without adding any methods.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {

}
