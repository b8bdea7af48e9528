package app.core;

import android.os.IInterface;

/**
 * An Android IInterface subtype that adds no methods of its own.
 */
public interface ServiceInterface3 extends IInterface {
}
