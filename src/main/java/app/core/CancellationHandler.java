package app.core;

import java.util.concurrent.CancellationException;

/** Completes the job's future from the given failure, or checks it is done when there is none. */
public final class CancellationHandler extends ArityFunction implements Function1 {
   public final SettableJob job;

   public CancellationHandler(SettableJob job) {
      super(1);
      this.job = job;
   }

   @Override
   public Object invoke(Object value) {
      Throwable it = (Throwable) value;
      if (it == null) {
         if (!this.job.future.isDone()) {
            throw new IllegalArgumentException("Failed requirement.".toString());
         }
      } else if (it instanceof CancellationException) {
         this.job.future.cancel(true);
      } else {
         SettableFuture2 future = this.job.future;
         Throwable cause = it.getCause();
         future.setException(cause != null ? cause : it);
      }
      return Unit.INSTANCE;
   }
}
