/*
 * Keeps the lookup state in two static fields, shared by all callers in the process.
 */
package app.core;

import java.lang.reflect.Method;

/** ViewGroup's hidden two-argument getChildDrawingOrder, looked up by reflection once. */
public final class ReflectionCache2 {
    public static boolean fetched;
    public static Method childDrawingOrderMethod;

    private ReflectionCache2() {
    }
}
