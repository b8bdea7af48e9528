/*
 * Holds a mutable static MethodSet slot and a shared empty MethodSet whose three reflective Method
 * handles are all null.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodCache {
    public static MethodSet cache;
    public static final MethodCache instance = new MethodCache();
    public static final MethodSet empty = new MethodSet(null, null, null);

    public static final class MethodSet {
        public final Method clearMethod;
        public final Method getMethod;
        public final Method setMethod;

        /**
         * The arguments arrive in the order get, set, clear, which differs from the order the
         * fields are declared.
         */
        public MethodSet(Method method, Method method2, Method method3) {
            this.getMethod = method;
            this.setMethod = method2;
            this.clearMethod = method3;
        }
    }
}
