package app.core;

public final class FinishRunnable2 implements Runnable {
    public final AdServiceImpl target;

    public FinishRunnable2(AdServiceImpl adService) {
        this.target = adService;
    }

    @Override
    public final void run() {
        ServiceStateHelper.setReady(this.target.owner, true);
    }
}
