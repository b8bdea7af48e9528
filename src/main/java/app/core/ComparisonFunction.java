/*
 * Evaluates the eight binary comparison operators of a script interpreter and returns the shared
 * TRUE_VALUE or FALSE_VALUE signal. The constructor registers the operators in the inherited
 * supportedOperators set. evaluate checks that there are two operands, resolves both through the
 * interpreter, and dispatches to looseEquals, lessThan, lessThanOrEquals or
 * RuleValues.identityEquals. The greater-than forms reuse the less-than helpers with the operands
 * swapped, and the not-equal forms negate the equality helpers. The helpers are static and keep no
 * state, so other code can call them directly.
 */
package app.core;

import java.util.List;

public final class ComparisonFunction extends Function2 {
    public ComparisonFunction() {
        this.supportedOperators.add(Operator.EQUALS);
        this.supportedOperators.add(Operator.GREATER_THAN);
        this.supportedOperators.add(Operator.GREATER_THAN_EQUALS);
        this.supportedOperators.add(Operator.IDENTITY_EQUALS);
        this.supportedOperators.add(Operator.IDENTITY_NOT_EQUALS);
        this.supportedOperators.add(Operator.LESS_THAN);
        this.supportedOperators.add(Operator.LESS_THAN_EQUALS);
        this.supportedOperators.add(Operator.NOT_EQUALS);
    }

    /** Loose equality, converting between numbers, strings and booleans where the types differ. */
    public static boolean looseEquals(ControlFlowSignal left, ControlFlowSignal right) {
        // When both sides have the same runtime class, undefined and null equal themselves,
        // numbers compare by value, strings by label and booleans by their Boolean; any other
        // class is equal only by reference.
        if (left.getClass().equals(right.getClass())) {
            if (!(left instanceof UndefinedValue) && !(left instanceof NullValue)) {
                if (left instanceof NumberValue) {
                    // NaN on either side makes the result false, so a NaN number is never loosely
                    // equal, even to itself.
                    return !Double.isNaN(left.toDouble().doubleValue()) && !Double.isNaN(right.toDouble().doubleValue()) && left.toDouble().doubleValue() == right.toDouble().doubleValue();
                } else if (left instanceof StringWrapper) {
                    return left.getLabel().equals(right.getLabel());
                } else {
                    return left instanceof BooleanValue ? left.toBoolean().equals(right.toBoolean()) : left == right;
                }
            } else {
                return true;
            }
        } else if ((left instanceof UndefinedValue || left instanceof NullValue) && (right instanceof UndefinedValue || right instanceof NullValue)) {
            return true;
        } else {
            // Cross-type cases convert one side and recurse: a string meeting a number is turned
            // into a number, a boolean always becomes a number first, and a ValueStore meeting a
            // string or number is turned into its label string. For example, true == "1" becomes
            // number against string, then number against number.
            boolean leftIsNumber = left instanceof NumberValue;
            if (leftIsNumber && right instanceof StringWrapper) {
                return looseEquals(left, new NumberValue(right.toDouble()));
            } else {
                boolean leftIsString = left instanceof StringWrapper;
                if (leftIsString && right instanceof NumberValue) {
                    return looseEquals(new NumberValue(left.toDouble()), right);
                } else if (left instanceof BooleanValue) {
                    return looseEquals(new NumberValue(left.toDouble()), right);
                } else if (right instanceof BooleanValue) {
                    return looseEquals(left, new NumberValue(right.toDouble()));
                } else if ((leftIsString || leftIsNumber) && right instanceof ValueStore) {
                    return looseEquals(left, new StringWrapper(right.getLabel()));
                } else {
                    return left instanceof ValueStore && (right instanceof StringWrapper || right instanceof NumberValue) ? looseEquals(new StringWrapper(left.getLabel()), right) : false;
                }
            }
        }
    }

    /** Returns whether left is less than right; strings compare lexically, anything else numerically. */
    public static boolean lessThan(ControlFlowSignal left, ControlFlowSignal right) {
        // ValueStore operands are compared through their label string, so two of them compare
        // lexically.
        if (left instanceof ValueStore) {
            left = new StringWrapper(left.getLabel());
        }

        if (right instanceof ValueStore) {
            right = new StringWrapper(right.getLabel());
        }

        if (left instanceof StringWrapper && right instanceof StringWrapper) {
            // Two strings are ordered by String.compareTo, which compares UTF-16 code units rather
            // than numeric value; "10" < "9" is true.
            return left.getLabel().compareTo(right.getLabel()) < 0;
        } else {
            double leftValue = left.toDouble();
            double rightValue = right.toDouble();
            if (!Double.isNaN(leftValue) && !Double.isNaN(rightValue)) {
                // When both values are zero the result is false before Double.compare runs,
                // because Double.compare would rank -0.0 below 0.0; so -0.0 < 0.0 is false.
                if (!(0.0 == leftValue && 0.0 == rightValue) && (!(0.0 == leftValue) || !(0.0 == rightValue))) {
                    return Double.compare(leftValue, rightValue) < 0;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /** Returns whether left is less than or equal to right; false when the values are not comparable. */
    public static boolean lessThanOrEquals(ControlFlowSignal left, ControlFlowSignal right) {
        if (left instanceof ValueStore) {
            left = new StringWrapper(left.getLabel());
        }

        if (right instanceof ValueStore) {
            right = new StringWrapper(right.getLabel());
        }

        // Pairs that cannot be compared give false, meaning a NaN on either side unless both are
        // strings. Otherwise the result is not(right < left). Example: -0.0 <= 0.0 is true because
        // lessThan rejects a pair of zeros.
        return (left instanceof StringWrapper && right instanceof StringWrapper || !Double.isNaN(left.toDouble().doubleValue()) && !Double.isNaN(right.toDouble().doubleValue())) && !lessThan(right, left);
    }

    @Override
    public final ControlFlowSignal evaluate(String estreeOperator, Interpreter interpreter, List operands) {
        // Exactly two operands are required, and the operator's enum name is passed for the
        // check's use.
        Preconditions2.checkArgumentCount(Operator.fromName(estreeOperator).name(), 2, operands);
        // Both operands go through interpreter.resolve first, so the helpers compare whatever
        // resolve returns rather than the raw operands.
        ControlFlowSignal left = interpreter.resolve((ControlFlowSignal) operands.get(0));
        ControlFlowSignal right = interpreter.resolve((ControlFlowSignal) operands.get(1));
        boolean result = false;

        // Dispatch on the ordinal of the operator.
        switch (Operator.fromName(estreeOperator).ordinal()) {
            case 23:
                result = looseEquals(left, right);
                break;
            // Swapping the operands turns less-than into greater-than, and less-or-equal into
            // greater-or-equal.
            case 37:
                result = lessThan(right, left);
                break;
            case 38:
                result = lessThanOrEquals(right, left);
                break;
            case 39:
                result = RuleValues.identityEquals(left, right);
                break;
            // Negating identity equality and loose equality gives the two not-equal forms.
            case 40:
                result = !RuleValues.identityEquals(left, right);
                break;
            case 42:
                result = lessThan(left, right);
                break;
            case 43:
                result = lessThanOrEquals(left, right);
                break;
            case 48:
                result = !looseEquals(left, right);
                break;
            // Any other ordinal is passed to the inherited unsupportedOperator handler.
            default:
                super.unsupportedOperator(estreeOperator);
                throw null;
        }

        return result ? ControlFlowSignal.TRUE_VALUE : ControlFlowSignal.FALSE_VALUE;
    }
}
