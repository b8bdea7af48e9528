/*
 * Evaluates the bitwise operators for an interpreter. The constructor registers the seven
 * operators this function accepts. evaluate maps the operator name to its enum ordinal and runs
 * each argument node through the interpreter. It converts the unwrapped results with
 * RuleValues.toInt32 or toUint32, applies the Java operator and returns the result as a
 * NumberValue holding a double. Unknown names go to reportUnknownOperator.
 */
package app.core;

import java.util.List;

public final class BitwiseFunction extends Function2 {

    public BitwiseFunction() {
        supportedOperators.add(Operator.BITWISE_AND);
        supportedOperators.add(Operator.BITWISE_LEFT_SHIFT);
        supportedOperators.add(Operator.BITWISE_NOT);
        supportedOperators.add(Operator.BITWISE_OR);
        supportedOperators.add(Operator.BITWISE_RIGHT_SHIFT);
        supportedOperators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
        supportedOperators.add(Operator.BITWISE_XOR);
    }

    @Override
    public final ControlFlowSignal evaluate(String name, Interpreter interpreter, List args) {
        // Case labels are Operator ordinals, and each case handles the operator it passes to
        // checkArgsAndGet. That call gets the expected argument count (2, or 1 for NOT) before
        // args.get(1) is read, and operands are evaluated left to right.
        switch (Operator.fromName(name).ordinal()) {
            case 4: {
                int left = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_AND, 2, args, 0)).unwrap());
                int right = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                return new NumberValue((double) (left & right));
            }
            case 5: {
                int value = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_LEFT_SHIFT, 2, args, 0)).unwrap());
                long shift = RuleValues.toUint32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                // Only the low five bits of the shift count are used: a count of 33 becomes 33 &
                // 31 = 1, so 3 shifted left by 33 yields 6.
                return new NumberValue((double) (value << (int) (shift & 31L)));
            }
            case 6: {
                int value = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_NOT, 1, args, 0)).unwrap());
                // Example: an operand of 5 yields ~5 = -6.
                return new NumberValue((double) (~value));
            }
            case 7: {
                int left = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_OR, 2, args, 0)).unwrap());
                int right = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                return new NumberValue((double) (left | right));
            }
            case 8: {
                int value = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_RIGHT_SHIFT, 2, args, 0)).unwrap());
                long shift = RuleValues.toUint32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                return new NumberValue((double) (value >> (int) (shift & 31L)));
            }
            case 9: {
                long value = RuleValues.toUint32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT, 2, args, 0)).unwrap());
                long shift = RuleValues.toUint32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                // The value stays a long, so the result is not read back as a signed int: with a
                // count of 0, 4294967295 stays 4294967295, whereas an int operand of -1 would stay
                // -1.
                return new NumberValue((double) (value >>> (int) (shift & 31L)));
            }
            case 10: {
                int left = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) Messages.checkArgsAndGet(Operator.BITWISE_XOR, 2, args, 0)).unwrap());
                int right = RuleValues.toInt32(interpreter.execute((ControlFlowSignal) args.get(1)).unwrap());
                return new NumberValue((double) (left ^ right));
            }
            default: {
                super.reportUnknownOperator(name);
                throw null;
            }
        }
    }
}
