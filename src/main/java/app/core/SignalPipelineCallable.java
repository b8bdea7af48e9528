/*
 * Builds the ad request pipeline once the request parcel, signal JSON and signal data are ready,
 * and returns its final future without waiting on it. The chain runs through three task stages on
 * the shared pipeline state: preparing the HTTP request, the proxy call, and pre-processing, where
 * the response is parsed and normalized in a JS engine. The proxy stage's future is also stored on
 * that state, and a callback is attached to the normalized result.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class SignalPipelineCallable implements Callable {
    public final Loader owner;
    public final CallbackFuture signalsFuture;

    public SignalPipelineCallable(Loader loader, CallbackFuture callbackFuture, CallbackFuture callbackFuture2, CallbackFuture callbackFuture3) {
        this.owner = loader;
        this.signalsFuture = callbackFuture;
        this.jsonFuture = callbackFuture2;
        this.configFuture = callbackFuture3;
    }

    public final CallbackFuture jsonFuture;
    public final CallbackFuture configFuture;

    public final Object call() throws InterruptedException, ExecutionException {
        Loader adLoaderService = this.owner;
        Future future = this.signalsFuture;
        Future future2 = this.jsonFuture;
        Future future3 = this.configFuture;
        PipelineState state = adLoaderService.pipeline;
        // These three gets block the calling thread, and a failed input surfaces here as an
        // ExecutionException before any stage is built.
        final NonagonRequestParcel nonagonRequestParcel = (NonagonRequestParcel) future.get();
        JSONObject jSONObject = (JSONObject) future2.get();
        SignalData sih = (SignalData) future3.get();
        // Request listeners are notified with the parcel before the HTTP request is prepared.
        state.requestListeners.dispatch(new CallbackConsumer(nonagonRequestParcel));
        RequestConfigBuilder configBuilder = AdHelpers.newConfigBuilder(state.context, 9);
        HttpRequestPreparer requestPreparer = new HttpRequestPreparer(nonagonRequestParcel.requestId, state.backgroundExecutor, configBuilder);
        CaseOwner prepareStage = state.taskGraph.begin(TaskStage.PREPARE_HTTP_REQUEST, AdHelpers.immediateFuture(new SignalResponse(jSONObject, sih)));
        // The prepared request is passed through PreparedRequestHandler on the task executor,
        // giving the future that the proxy stage waits on.
        CallbackFuture requestFuture = AdHelpers.transformFuture(prepareStage.then(new ResultMapper(requestPreparer), prepareStage.taskGraph.executor).end(), new PreparedRequestHandler(state, nonagonRequestParcel), state.taskExecutor);
        CaseOwner proxyStage = state.taskGraph.begin(TaskStage.PROXY, requestFuture);
        Dependencies dependencies = state.dependencies;
        CallbackFuture asynchronousResult = proxyStage.then(new AdsServiceTask(dependencies), proxyStage.taskGraph.executor).end();
        // Kept on the shared state alongside the chain that continues from it below.
        state.proxyResult = asynchronousResult;
        JsEngineHandle engineHandle = AdRuntime.instance.engineProvider.create(state.context, state.versionInfo, state.requestTracker);
        JsonConverter jsonConverter = JsonConverters.NORMALIZER;
        JsonMapper responseParser = JsonConverters.NORMALIZER;
        // Normalization calls the engine function "google.afma.response.normalize", with the same
        // normalizer converting both the input and the output JSON.
        final ChainedTaskCallable chainedTaskCallable = new ChainedTaskCallable(engineHandle.engine, "google.afma.response.normalize", jsonConverter, responseParser);
        CaseOwner preProcessStage = state.taskGraph.begin(TaskStage.PRE_PROCESS, asynchronousResult);
        JsonResponseParser jsonResponseParser = new JsonResponseParser(jSONObject, sih);
        CaseOwner parsedStage = preProcessStage.then(new ResultMapper(jsonResponseParser), preProcessStage.taskGraph.executor);
        CallbackFuture normalizedFuture = AdHelpers.mapFuture(parsedStage.then(chainedTaskCallable, parsedStage.taskGraph.executor).end(), new JsonStreamLoader(state), state.taskExecutor);
        NormalizedResponseCallback responseCallback = new NormalizedResponseCallback(state);
        Executor2 taskExecutor = state.taskExecutor;
        FutureCallbackRunner callbackRunner = new FutureCallbackRunner(normalizedFuture, responseCallback);
        ((BaseFuture) normalizedFuture).addListener(callbackRunner, taskExecutor);
        return normalizedFuture;
    }
}
