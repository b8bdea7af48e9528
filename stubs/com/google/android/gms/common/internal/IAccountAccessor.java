// Stand-in for com.google.android.gms.common.internal.IAccountAccessor: the remote accessor of the
// signed-in account; no account is ever handed out.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
}
