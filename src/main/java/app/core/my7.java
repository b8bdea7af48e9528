/*
 * Static forwards to CoroutineLauncher that pass every argument through; l0 returns withContext's
 * value unchanged, and the private constructor blocks instances.
 */
package app.core;

/** Coroutine helpers: h0 rethrows a failed result, l0 runs a block in another context. */
public final class my7 {

    private my7() {
    }

    public static void h0(Object result) {
        CoroutineLauncher.throwOnFailure(result);
    }

    public static Object l0(CoroutineContext context, BiInvoker block, Continuation2 continuation) {
        return CoroutineLauncher.withContext(context, block, continuation);
    }
}
