package app.core;

import java.util.List;

/** The app's static helpers; all but these few forms are inherited from CoroutineLauncher. */
public final class DeviceInfoUtils extends CoroutineLauncher {
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStartOption start, BiInvoker block, int mask, Object obj) {
        return launch$default(scope, context, start, block, mask, obj);
    }

    public static <T> List<T> listOf(T element) {
        return singletonListOf(element);
    }

    public static void handleException(CoroutineContext context, Throwable exception) {
        handleCoroutineException(context, exception);
    }
}
