/*
 * Consumer run when a JavaScript session ends. It passes every recorded key and handler pair back
 * to the bridge's delegate and then empties the record.
 */
package app.core;

import java.util.AbstractMap;
import java.util.HashSet;

public final class JsSessionEndHandler implements Consumer {

    @Override
    public final void accept(Object obj) {
        MessageSink sink = (MessageSink) obj;
        Log2.info("Ending javascript session.");
        // The argument must really be a ListenerTrackingBridge, not just any MessageSink, or this
        // cast throws ClassCastException.
        ListenerTrackingBridge bridge = (ListenerTrackingBridge) sink;
        for (AbstractMap.SimpleEntry simpleEntry : (HashSet<AbstractMap.SimpleEntry>) bridge.registered) {
            Log2.info("Unregistering eventhandler: ".concat(String.valueOf(((ResultCallback6) simpleEntry.getValue()).toString())));
            bridge.delegate.onMessageAdded((String) simpleEntry.getKey(), (ResultCallback6) simpleEntry.getValue());
        }
        // The set is cleared after the loop, not inside it, because removing entries while
        // iterating with for-each throws ConcurrentModificationException; a second call then finds
        // nothing to hand over.
        bridge.registered.clear();
    }
}
