package app.core;

// Stand-in for a Mobile Ads SDK internal: sends a built parameter set on the callback executor; nothing is sent.
public final class ExecuteTask4 implements Runnable {
    public final ParamsBuilder builder;

    public ExecuteTask4(ParamsBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
    }
}
