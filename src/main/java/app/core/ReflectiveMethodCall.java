/*
 * Timed reflective task that calls a static method with the client context and records its boolean
 * result in field zzaw of the request message, setting bit 8 of zzf to mark the field as present.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ReflectiveMethodCall extends TimedReflectiveTask {

        public ReflectiveMethodCall(RequestContext context, RecordBuilder recordBuilder, int index) {
            super(context, "+Lr3mNK9DiW6aOFsrAhw/ufFUWF1jNkYNrUOryhl9dmdhxcK7UxVybCFjyLF5UVn", "z6qQV45Nmnz8yfEHycE7xvBh5frOehaJSTK9o+9gqcg=", recordBuilder, index, 73);
        }

        @Override
        public final void invoke() throws IllegalAccessException, InvocationTargetException {
            try {
                boolean result = (boolean) this.method.invoke(null, client.context);
                request.copyOnWrite();
                ProtoMessage6 message = (ProtoMessage6) request.instance;
                // A true result stores 2 - 1 = 1 and a false result stores 1 - 1 = 0.
                message.zzaw = ((true == result) ? 2 : 1) - 1;
                message.zzf |= 8;
            } catch (InvocationTargetException e) {
                request.copyOnWrite();
                ProtoMessage6 message = (ProtoMessage6) request.instance;
                // If the invoked method throws, 2 is stored, which is distinct from both boolean
                // outcomes.
                message.zzaw = 2;
                message.zzf |= 8;
            }
        }
    }
