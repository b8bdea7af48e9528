/*
 * Provides internal.eventLogger to the rule Interpreter. Each call takes three arguments, resolves
 * them as a label, a number cut to a long and an optional map, appends one EventLogEntry to the
 * shared EntryBuffer and returns UNDEFINED.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

public final class EventLogFunction extends NativeFunction {
    public final EntryBuffer store;

    public EventLogFunction(EntryBuffer entryBuffer) {
        super("internal.eventLogger");
        this.store = entryBuffer;
    }

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List list) {
        Preconditions2.checkArgumentCount(this.name, 3, list);
        String labelValue = interpreter.resolve((ControlFlowSignal) list.get(0)).getLabel();
        long longValue = (long) Preconditions2.toIntegral(interpreter.resolve((ControlFlowSignal) list.get(1)).toDouble());
        ControlFlowSignal resolve = interpreter.resolve((ControlFlowSignal) list.get(2));
        // A third argument that isn't a MapValue is stored as an empty map instead of failing the
        // call.
        this.store.entries.add(new EventLogEntry(labelValue, longValue, resolve instanceof MapValue ? RuleValues.toMap((MapValue) resolve) : new HashMap<>()));
        return ControlFlowSignal.UNDEFINED;
    }
}
