/** Stand-in for the Mobile Ads SDK's ad event listener set builder: each step adds the listener with its executor for one kind of event. */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PipelineBuilder {
    public final List<Object> steps = new ArrayList<>();

    /**
     * Every step kind goes into the one steps list as a listener-executor pair, kept in call
     * order.
     */
    private PipelineBuilder add(Object listener, Executor executor) {
        steps.add(new ValueExecutorPair(listener, executor));
        return this;
    }

    public PipelineBuilder addSignalStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addInitStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addLoadStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addValidateStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addConsentStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addUrlStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addParseStep(Object listener, Executor executor) {
        return add(listener, executor);
    }

    public PipelineBuilder addCloseStep(Object listener, Executor executor) {
        return add(listener, executor);
    }
}
