// Stand-in for an app measurement internal: the operators of the measurement rule interpreter, in
// the order whose ordinals the interpreter's functions switch on (BITWISE_AND 4, EQUALS 23,
// GREATER_THAN 37, LESS_THAN 42, NOT_EQUALS 48, ...).
package app.core;

public enum Operator {
    ADD, AND, APPLY, ASSIGN, BITWISE_AND, BITWISE_LEFT_SHIFT, BITWISE_NOT, BITWISE_OR, BITWISE_RIGHT_SHIFT,
    BITWISE_UNSIGNED_RIGHT_SHIFT, BITWISE_XOR, BLOCK, BREAK, CASE, CONST, CONTINUE, CONTROL, CREATE_ARRAY,
    CREATE_OBJECT, DEFAULT, DEFINE_FUNCTION, DIVIDE, DO, EQUALS, EXPRESSION_LIST, FN, FOR_IN, FOR_IN_CONST,
    FOR_IN_LET, FOR_LET, FOR_OF, FOR_OF_CONST, FOR_OF_LET, GET, GET_CONTAINER_VARIABLE, GET_INDEX, GET_PROPERTY,
    GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IDENTITY_NOT_EQUALS, IF, LESS_THAN, LESS_THAN_EQUALS,
    MODULUS, MULTIPLY, NEGATE, NOT, NOT_EQUALS, NULL, OR;

    /** The operator of a command name. */
    public static Operator fromName(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException | NullPointerException e) {
            throw new IllegalArgumentException("Unsupported commandName type: " + name);
        }
    }
}
