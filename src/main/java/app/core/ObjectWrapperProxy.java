/*
 * Wraps a remote IBinder, handing the base the interface descriptor string used to label its
 * transactions.
 */
package app.core;

import android.os.IBinder;

/**
 * Binder proxy for IObjectWrapper.
 */
public final class ObjectWrapperProxy extends BinderProxyBase implements ObjectWrapper, WrappedObject, tb1
{
	public ObjectWrapperProxy(IBinder iBinder)
	{
		super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper");
	}
}
