/*
 * Looks up a class and a public method by names that SignalReflector decodes with its context key.
 * The class comes from the context's class loader. The method found is stored on the shared holder
 * for a waiting thread to read.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.util.concurrent.CountDownLatch;

public final class MethodLoader implements Runnable {

  public final SignalReflector holder;

  public MethodLoader(SignalReflector signalReflector) {
    holder = signalReflector;
  }

  // Resolves the decoded class and method; the latch is released on every path.
  @Override
  public final void run() {
    SignalReflector h = holder;
    try {
      LoaderContext context = h.context;
      Class<?> targetClass =
          context.classLoader.loadClass(
              h.decode(context.key, h.className));
      // If no class or no method is found, h.method may stay null or unset; the waiting side has
      // to check it after the latch opens.
      if (targetClass == null) {
        return;
      }
      h.method =
          targetClass.getMethod(
              h.decode(h.context.key, h.methodName),
              h.parameterTypes);
      if (h.method == null) {
        return;
      }
    } catch (CryptoException | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException e) {
    } catch (NullPointerException e2) {
    } finally {
      // Counting down in finally lets any thread waiting on this latch continue, whether the
      // lookup failed or succeeded.
      CountDownLatch latch = h.latch;
      latch.countDown();
    }
  }
}
