/*
 * Shared static slots: a lock object, a cached Method reference and an initialization flag.
 */
package app.core;

import java.lang.reflect.Method;

public class ReflectionCache {

	public static final Object lock = new Object();

	public static Method cachedMethod = null;

	public static boolean initialized = false;

}
