/*
 * Binder stub that answers transaction code 1 by reporting a policy-violation exception through an
 * error reporter built from the shared ads runtime, then writes a success reply; every other code
 * is refused.
 */
package app.core;

import android.os.IInterface;
import android.os.Parcel;

public final class DynamiteErrorEventStub extends InterfaceBinderStub implements IInterface {
    public DynamiteErrorEventStub() {
        super("com.google.android.gms.ads.internal.report.IDynamiteErrorEventListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Returning false leaves other codes unhandled; the incoming data parcel is never read.
        if (code != 1) {
            return false;
        }
        ApkPolicyViolationException apkPolicyViolationException = new ApkPolicyViolationException();
        AdsRuntime runtime = ServiceLocator.INSTANCE.adsRuntime;
        AdErrorReporter reporter = AdErrorReporter.create(runtime.context, runtime.config);
        reporter.reportDynamiteError(apkPolicyViolationException, "FlagsAccessedBeforeInitialized");
        reply.writeNoException();
        return true;
    }
}
