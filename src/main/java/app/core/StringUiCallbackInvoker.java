/*
 * A coroutine step that hands one stored string to a stored callback and returns the unit value
 * tl8.do__2. StringUiLoader builds it with a null completion and passes it to my7.l0 together with
 * a dispatcher. The callback therefore runs wherever that dispatcher runs it.
 */
package app.core;

import app.core.fm8;
import app.core.my7;
import app.core.nn8;
import app.core.DebugMetadata;
import app.core.rn8;
import app.core.tl8;
import app.core.um8;

@DebugMetadata(c = "com.ns.dd.util.KtBridgeKt$loadStringUIData$1$1", f = "KtBridge.kt", l = {}, m = "invokeSuspend")
public final class StringUiCallbackInvoker extends um8 implements rn8 {
    public final nn8<String, tl8> callback;
    public final String value;

    // Runs the step directly on this instance rather than on a fresh copy, so the callback fires
    // at once with the stored value.
    @Override
    public Object class_(Object scopeObject, Object completionObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        fm8 completion = (fm8) completionObject;
        nn8<String, tl8> callback = this.callback;
        String value = this.value;
        // The context is only read; the result is not used
        if (completion != null) {
            completion.getContext();
        }
        tl8 unit = tl8.do__2;
        my7.h0(unit);
        callback.invoke(value);
        return unit;
    }

    public StringUiCallbackInvoker(nn8<? super String, tl8> callback, String value, fm8<? super StringUiCallbackInvoker> completion) {
        super(2, (fm8) completion);
        this.callback = (nn8<String, tl8>) callback;
        this.value = value;
    }

    // Builds a fresh invoker with the same callback and value, bound to the given completion; the
    // first argument is ignored.
    @Override
    public final fm8<tl8> const_(Object valueObject, fm8<?> completion) {
        return (fm8<tl8>) (fm8) new StringUiCallbackInvoker(this.callback, this.value, (fm8) completion);
    }

    // There is no suspension point here, so each call invokes the callback exactly once and
    // returns the unit value.
    @Override
    public final Object while_(Object result) {
        my7.h0(result);
        this.callback.invoke(this.value);
        return tl8.do__2;
    }
}
