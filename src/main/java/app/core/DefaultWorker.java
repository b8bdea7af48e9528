/*
 * Builder that starts from WorkerMessage's default instance, whichever constructor is used.
 */
package app.core;

public final class DefaultWorker extends BaseBuilder2 implements MessageLiteOrBuilder {
   public DefaultWorker() {
      super(WorkerMessage.DEFAULT_INSTANCE);
   }

   public DefaultWorker(ConstantsHolder3 constants) {
      super(WorkerMessage.DEFAULT_INSTANCE);
   }
}
