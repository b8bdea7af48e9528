/*
 * Evaluates the logical operators and, or and not for an interpreter, with short-circuiting: the
 * second operand of and/or is executed only when the first does not already decide the result.
 */
package app.core;

import java.util.List;

public final class BooleanOperatorsFunction extends Function2 {
    /**
     * Registers the three operator names this function answers to; evaluate dispatches on the same
     * set.
     */
    public BooleanOperatorsFunction() {
        supportedOperators.add(Operator.AND);
        supportedOperators.add(Operator.NOT);
        supportedOperators.add(Operator.OR);
    }

    @Override
    public final ControlFlowSignal evaluate(String functionName, Interpreter interpreter, List arguments) {
        Operator enu = Operator.ADD;

        switch (Operator.fromName(functionName)) {
            case AND:
                ControlFlowSignal signal = (ControlFlowSignal) Messages.requireArgs(Operator.AND, 2, arguments, 0);
                ControlFlowSignal andResult = interpreter.execute(signal);

                // A falsy first result is returned as it is, not as a BooleanValue, and the second
                // operand is never executed.
                if (!andResult.toBoolean()) {
                    return andResult;
                }

                // When the first operand is truthy, the result is whatever the second operand
                // yields, with no conversion to boolean.
                ControlFlowSignal signalB = interpreter.execute((ControlFlowSignal) arguments.get(1));
                return signalB;
            case OR:
                signal = (ControlFlowSignal) Messages.requireArgs(Operator.OR, 2, arguments, 0);
                ControlFlowSignal orResult = interpreter.execute(signal);

                // The mirror of and: a truthy first operand is returned unchanged and the second
                // is skipped.
                if (orResult.toBoolean()) {
                    return orResult;
                }

                ControlFlowSignal orSecondResult = interpreter.execute((ControlFlowSignal) arguments.get(1));
                return orSecondResult;
            case NOT:
                signal = (ControlFlowSignal) Messages.requireArgs(Operator.NOT, 1, arguments, 0);
                ControlFlowSignal notResult = interpreter.execute(signal);
                // Unlike and/or, not always builds a new BooleanValue from the operand's
                // truthiness.
                BooleanValue result = new BooleanValue(!notResult.toBoolean());
                return result;
            default:
                // Any name other than the three operators goes to rejectFunction.
                super.rejectFunction(functionName);
                throw null;
        }
    }
}
