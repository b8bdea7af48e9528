/*
 * A coroutine that reads a string from a supplier in the current context. It wraps that string in
 * a StringUiCallbackInvoker and sends it through my7.l0 to the dispatcher returned by ar8.do__2,
 * so the callback receives the string on that dispatcher. The state field drives resumption: 0
 * does the work, 1 finishes after a suspended dispatch, and any other value throws.
 */
package app.core;

import app.core.ar8;
import app.core.cn8;
import app.core.fm8;
import app.core.CoroutineState;
import app.core.my7;
import app.core.nn8;
import app.core.DebugMetadata;
import app.core.rn8;
import app.core.tl8;
import app.core.um8;

@DebugMetadata(c = "com.ns.dd.util.KtBridgeKt$loadStringUIData$1", f = "KtBridge.kt", l = {92}, m = "invokeSuspend")
public final class StringUiLoader extends um8 implements rn8 {
    public final nn8<String, tl8> callback;
    public final cn8 stringSupplier;
    // Resume label: 0 before the first run, set to 1 just before the dispatch.
    public int state;

    @Override
    public Object class_(Object scopeObject, Object completionObject) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeObject;
        fm8 completion = (fm8) completionObject;
        // A new loader starts at state 0 with the given completion, so this instance's state is
        // left untouched.
        StringUiLoader loader = new StringUiLoader(stringSupplier, callback, completion);
        return loader.while_(tl8.do__2);
    }

    public StringUiLoader(cn8 stringSupplier, nn8<? super String, tl8> callback, fm8<? super StringUiLoader> completion) {
        super(2, (fm8) completion);
        this.stringSupplier = stringSupplier;
        this.callback = (nn8<String, tl8>) callback;
    }

    @Override
    public final fm8<tl8> const_(Object value, fm8<?> completion) {
        return (fm8<tl8>) (fm8) new StringUiLoader(this.stringSupplier, this.callback, (fm8) completion);
    }

    @Override
    public final Object while_(Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        switch (this.state) {
            case 0:
                my7.h0(result);
                String res = (String) this.stringSupplier.if__2();
                HandlerDispatcher2 dispatcher = ar8.do__2();
                StringUiCallbackInvoker callbackInvoker = new StringUiCallbackInvoker(this.callback, res, null);
                // Set before the call so that if it suspends, the later resume enters case 1
                // instead of reading the supplier a second time.
                this.state = 1;
                // If the dispatch suspends, the marker goes back to the caller; otherwise control
                // falls through and the unit value is returned.
                if (my7.l0(dispatcher, callbackInvoker, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // This is the resume after a suspended dispatch; only the passed-in result is
                // handled before finishing.
                my7.h0(result);
                break;
            default:
                // Any state other than 0 or 1 is rejected here.
                throw new IllegalStateException(StringDecoder.decode(new byte[]{-66, -66, -79, -77, -3, -85, -78, -1, -6, -83, -72, -84, -88, -78, -72, -8, -3, -67, -72, -71, -78, -83, -72, -1, -6, -74, -77, -87, -78, -76, -72, -8, -3, -88, -76, -85, -75, -1, -66, -80, -81, -80, -88, -85, -76, -79, -72}, new byte[]{-35, -33}));
        }
        return tl8.do__2;
    }
}
