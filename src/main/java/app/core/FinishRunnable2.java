package app.core;

public final class FinishRunnable2 implements Runnable {
    public final AdServiceImpl target;

    public FinishRunnable2(AdServiceImpl adService) {
        this.target = adService;
    }

    @Override
    public final void run() {
        // Marks the app's ad state ready once initialization finished (CookieSyncTask clears it when the
        // package is not allowed).
        ((AppComponentImpl) ServiceLocator.INSTANCE.threadPools.get()).setReady(true);
    }
}
