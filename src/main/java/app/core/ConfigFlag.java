/*
 * A Kotlin function reference whose receiver is always LazyRefBase.UNSET.
 */
package app.core;

public class ConfigFlag extends kotlin.jvm.internal.FunctionReference {
    public ConfigFlag(int i, Class cls, String str, String str2, int i2) {
        super(i, LazyRefBase.UNSET, cls, str, str2, i2);
    }
}
