/*
 * Handles ad requests that carry a custom render key by sending a CustomRenderRequest through a
 * RemoteCallAction on the render executor, traced in two stages. canHandle accepts a request only
 * when a renderer selector exists and the request's customRender and its key are both set. handle
 * places a CustomRenderCallback, which holds the settable future and both request objects, behind
 * a ForwardingViewListener. It then chains the CUSTOM_RENDER_SYN task into a CUSTOM_RENDER_ACK
 * stage whose result is that settable future.
 */
package app.core;

public final class RendererFactory implements RequestHandler2 {
    public final Executor2 renderExecutor;
    public final Clock3 reporter;
    public final IRewardCallback rendererSelector;
    public final AdLoaderBuilder adLoaderBuilder;
    public RendererFactory(Clock3 reporter, Executor2 renderExecutor,
                           IRewardCallback rendererSelector, AdLoaderBuilder adLoaderBuilder) {
        this.reporter = reporter;
        this.renderExecutor = renderExecutor;
        this.rendererSelector = rendererSelector;
        this.adLoaderBuilder = adLoaderBuilder;
    }

    @Override
    public final boolean canHandle(
            AdRequest2 adRequestData2, AdRequestInfo2 adRequest2) {
        return rendererSelector != null && adRequest2.customRender != null && adRequest2.customRender.key != null;
    }

    @Override
    public final CallbackFuture handle(
            AdRequest2 adRequestData2, AdRequestInfo2 adRequest2) {
        SettableFutureWrapper settableFuture = new SettableFutureWrapper();
        ForwardingViewListener forwardingAdListener = new ForwardingViewListener();
        CustomRenderCallback callback = new CustomRenderCallback(this, settableFuture, adRequestData2, adRequest2,
                forwardingAdListener);
        // The delegate is assigned under the listener's own lock and before the request carrying
        // that listener is built and sent.
        synchronized (forwardingAdListener) {
            forwardingAdListener.delegate = callback;
        }
        CustomRenderRequest request = new CustomRenderRequest(forwardingAdListener, adRequest2.customRender.content, adRequest2.customRender.key);
        Clock3 reporter = this.reporter;
        TaskStage synStage = TaskStage.CUSTOM_RENDER_SYN;
        CaseOwner task = RequestTracing.createTask(
                new RemoteCallAction(this, request), this.renderExecutor, synStage, reporter);
        TaskStage ackStage = TaskStage.CUSTOM_RENDER_ACK;
        CallbackFuture stageFuture = task.future();
        return task.chain.next(
                ackStage, stageFuture).withResult(settableFuture).build();
    }
}
