/*
 * Turns a stack trace into a string through a reflectively called static method, then parses it
 * and writes its sequence number and a result code into the shared request builder. The inherited
 * method and request fields supply the call target and the builder, and invoke does nothing when
 * stackTrace is null.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StackTraceTask extends TimedReflectiveTask {
    public final StackTraceElement[] stackTrace;

    @Override
    public final void
    invoke() throws IllegalAccessException, InvocationTargetException {
        StackTraceElement[] stackTrace = this.stackTrace;
        if (stackTrace != null) {
            Method method = super.method;
            // The method is called statically with a null receiver and the array as its only
            // argument, and the cast throws if it returns a non-String.
            String encoded = (String) method.invoke(null,
                    new Object[] {stackTrace});
            CachedPreferenceValues values = new CachedPreferenceValues(encoded);
            // Holding the request's lock stops these builder edits from interleaving with other
            // threads that use the same builder.
            synchronized(super.request) {
                BaseBuilder2 builder = super.request;
                long sequenceNumber = values.sequenceNumber;
                // copyOnWrite runs before every read of builder.message, so each write lands on
                // the builder's own message.
                builder.copyOnWrite();
                ProtoMessage6 message = (ProtoMessage6) builder.message;
                message.presenceFlags |= 0x40;
                message.sequenceNumber = sequenceNumber;
                // Result code: 0 when active, 1 when inactive, 2 when not enabled.
                if(values.enabledFlag) {
                    BaseBuilder2 enabledBuilder = super.request;
                    // For example, enabledFlag true with activeFlag false gives resultCode 1.
                    int resultCode = values.activeFlag.booleanValue() ? 0 : 1;
                    enabledBuilder.copyOnWrite();
                    ProtoMessage6 enabledMessage = (ProtoMessage6) enabledBuilder.message;
                    enabledMessage.resultCode = resultCode;
                    enabledMessage.presenceFlags |= 0x20000;
                } else {
                    BaseBuilder2 disabledBuilder = super.request;
                    disabledBuilder.copyOnWrite();
                    ProtoMessage6 disabledMessage = (ProtoMessage6) disabledBuilder.message;
                    disabledMessage.resultCode = 2;
                    disabledMessage.presenceFlags |= 0x20000;
                }
            }
        }

    }

    public StackTraceTask(RequestContext context
            , RecordBuilder recordBuilder
            , int index
            , StackTraceElement[] stackTrace) {
        super(context,
                "FZw69K6puYJxxRxEPnIcPhNWMb6KJOCrIG9Jmt7OCzqsABzt6hhEAApiISZy7jIX"
                , "bNEfMwJl2fKnI7QNRSse5u0sCiGS5UE8TEFAM7Xwl4Z="
                , recordBuilder, index
                , 0x2D);
        this.stackTrace = stackTrace;
    }
}
