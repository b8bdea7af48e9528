/*
 * Represents a user-defined function: parameter names, a copied body of statements and the scope
 * it was defined in. invoke creates a child of that defining scope and binds the parameters there.
 * The arguments are evaluated in the caller's interpreter, while the body is evaluated in the
 * child, so the body sees bindings from the defining scope. asDefault returns a copy that shares
 * the same scope object.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FunctionNode extends NativeFunction implements ValueStore {
    public final List statements;
    public Interpreter scope;
    public final List names;

    public FunctionNode(String str, List list, List list2, Interpreter interpreter) {
        super(str);
        this.names = new ArrayList();
        this.scope = interpreter;
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Each parameter node contributes only its label as the parameter name.
                this.names.add(((ControlFlowSignal) it.next()).getLabel());
            }
        }
        this.statements = new ArrayList(list2);
    }

    public FunctionNode(FunctionNode functionNode) {
        super(functionNode.name);
        this.names = new ArrayList(functionNode.names.size());
        this.names.addAll(functionNode.names);
        this.statements = new ArrayList(functionNode.statements.size());
        this.statements.addAll(functionNode.statements);
        this.scope = functionNode.scope;
    }

    @Override
    public final ControlFlowSignal asDefault() {
        return new FunctionNode(this);
    }

    @Override
    public final ControlFlowSignal invoke(Interpreter interpreter, List list) {
        Interpreter child = this.scope.newScope();
        for (int i = 0; i < this.names.size(); i++) {
            // Missing arguments are bound to UNDEFINED, and arguments beyond the parameter count
            // are never evaluated. For example, with names a and b and one argument, a gets the
            // evaluated argument and b gets UNDEFINED.
            if (i < list.size()) {
                child.assign((String) this.names.get(i), interpreter.evaluate((ControlFlowSignal) list.get(i)));
            } else {
                child.assign((String) this.names.get(i), ControlFlowSignal.UNDEFINED);
            }
        }
        for (ControlFlowSignal controlFlowSignal : (List<ControlFlowSignal>) this.statements) {
            ControlFlowSignal result = child.evaluate(controlFlowSignal);
            // a repeat signal runs the statement once more
            if ((result instanceof RepeatSignal)) {
                // The second result replaces the first, so a second RepeatSignal is not run again.
                result = child.evaluate(controlFlowSignal);
            }
            // The first ReturnSignal ends the body. Running past the last statement yields
            // UNDEFINED.
            if ((result instanceof ReturnSignal)) {
                return ((ReturnSignal) result).value;
            }
        }
        return ControlFlowSignal.UNDEFINED;
    }


}
