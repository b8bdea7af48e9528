/*
 * Answers signal requests that arrive over binder calls. Plain requests go through fetchSignals,
 * which turns the request parcel into HttpFetchData, adds collected signals when the host matches
 * a configured domain, and runs the result through an HTTP fetch stage; callback requests run a
 * GMS signals chain instead. Both request methods end in attachResponseCallback. fetchSignals and
 * requestSignalsWithCallback each write a field of a shared holder before reading it back.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalsService extends SignalsStub {
  public final Context context;
  public final SessionHolder clientFactory;
  public final ProviderInstance serviceComponent;
  public final Executor2 executor;
  public final SignalsManager signalsManager;
  public final EmptyHolder12 logger;
  public SignalsService(Context context, SessionHolder clientFactory, ProviderInstance serviceComponent, Utilities2 utilities, SignalsManager signalsManager, Executor2 executor, EmptyHolder12 logger) {
    this.context = context;
    this.clientFactory = clientFactory;
    this.serviceComponent = serviceComponent;
    this.signalsManager = signalsManager;
    this.executor = executor;
    this.logger = logger;
  }

  @Override
  public final void requestSignals(HttpRequestParcel params, ResponseCallback callback) {
    // Binder.getCallingUid reports the remote caller only while this binder call is being handled,
    // so it is read here before any asynchronous work begins.
    int uid = Binder.getCallingUid();
    CallbackFuture fetchFuture = this.fetchSignals(params, uid);
    this.attachResponseCallback(fetchFuture, callback);
  }

  @Override
  public final void requestSignalsWithCallback(ConfigValue4 configValue, ResponseCallback callback) {
    int callingUid = Binder.getCallingUid();
    SessionHolder clientFactory = this.clientFactory;
    // The new EventListener2 replaces the holder's callback, and the handler built next reads that
    // field, so this assignment must come first.
    Preconditions2.requireType(clientFactory.callback = new EventListener2(configValue, callingUid), EventListener2.class);
    SignalRequestHandler handler = new SignalRequestHandler(clientFactory.store, clientFactory.callback);
    Clock3 factory = (Clock3) handler.providerSupplier.get();
    NonDefaults nonDefaults = NonDefaults.INSTANCE;
    EmptyResponses emptyResponses = EmptyResponses.EMPTY_RESPONSE;
    // The stages run in order, each on its own stage's executor: the GMS signals fetch starting
    // from a null result, the callback wrapper, empty-response wrapping, then NonDefaults.
    CaseOwner fetch = factory.fetch(Task3.GMS_SIGNALS, CompletedFuture.NULL_RESULT);
    CaseOwner fetch1 = fetch.then(new SignalsCallbackWrapper(handler), fetch.executors.executor);
    CaseOwner fetch2 = fetch1.then(new WrapperSource(emptyResponses), fetch1.executors.executor);
    CaseOwner then = fetch2.then(nonDefaults, fetch2.executors.executor);
    ForwardingFuture firebaseException = then.build();
    this.attachResponseCallback(firebaseException, callback);
    // When the flag is set, signalsManager.refresh runs on this service's executor once the
    // chain's future completes.
    if ((Boolean)SignalFlags.callbackThreadFlag.get()) {
      Runnable signalsCollector = signalsManager::refresh;
      Executor2 executor = this.executor;
      firebaseException.delegate.addListener(signalsCollector, executor);
    }
  }

  public final CallbackFuture fetchSignals(HttpRequestParcel request, int uid) {
    Task3 type = Task3.HTTP;
    String url = request.url;
    int method = request.method;
    Bundle headers = request.headers;
    // Only non-null getString results are copied, so header values that are missing or are not
    // strings are dropped.
    HashMap map = new HashMap<>();
    if (headers != null) {
      for (String key : headers.keySet()) {
        String value = headers.getString(key);
        if (value != null) {
          map.put(key, value);
        }
      }
    }
    byte[] bytes = request.body;
    boolean follow = request.followRedirects;
    HttpFetchData postData = new HttpFetchData(url, method, map, bytes, "", follow);
    ProviderInstance serviceComponent = this.serviceComponent;
    // The holder's request provider is replaced for this request before the module and the
    // provider are read back from the same holder.
    Preconditions2.requireType(serviceComponent.requestProvider = new RequestProvider(request), RequestProvider.class);
    ComponentModule module = serviceComponent.module;
    RequestProvider requestProvider = serviceComponent.requestProvider;
    RequestWrapper requestWrapper = new RequestWrapper(requestProvider);
    Provider5 signalsProvider = CachedProvider.of(GmsSignalsProviderHolder.INSTANCE);
    Provider5 buildUrlProvider = CachedProvider.of(BuildUrlProviderHolder.INSTANCE);
    Provider5 httpProvider = CachedProvider.of(HttpProviderHolder.INSTANCE);
    Provider5 persistProvider = CachedProvider.of(DefaultHolder.INSTANCE);
    ValueMapBuilder provider = ValueMap.ofSize(4);
    Task3 gmsSignals = Task3.GMS_SIGNALS;

    StringUtil.putChecked(gmsSignals, "key", signalsProvider, "provider", provider.entries, gmsSignals, signalsProvider);

    Task3 buildUrl = Task3.BUILD_URL;

    StringUtil.putChecked(buildUrl, "key", buildUrlProvider, "provider", provider.entries, buildUrl, buildUrlProvider);

    StringUtil.putChecked(type, "key", httpProvider, "provider", provider.entries, type, httpProvider);
    Task3 preProcess = Task3.PRE_PROCESS;

    LinkedHashMap entries = provider.entries;

    Preconditions2.checkNotNull(preProcess, "key");

    Preconditions2.checkNotNull(persistProvider, "provider");
    entries.put(preProcess, persistProvider);
    ValueMap valueMap = provider.build();
    Provider5 viewProvider = module.contextProvider;

    SdkInstanceProvider sdkInstances = Defaults6.INSTANCE;
    // The request wrapper, the context provider, the default SDK instances and the four-entry
    // stage map feed one cached ProviderSetFactory, which is added as the only collection provider
    // of the set built below.
    Provider5 setProvider = CachedProvider.of(new ProviderSetFactory(requestWrapper, viewProvider, sdkInstances, valueMap));

    SetProviderBuilder setProviderChain = SetProvider6.of(0, 1);
    setProviderChain.collectionProviders.add(setProvider);
    SetProvider6 setProviderSource = setProviderChain.build();
    SetProvider9 setSource = new SetProvider9(setProviderSource);

    SdkInstanceProvider sdkInstances2 = Defaults6.INSTANCE;
    Provider5 httpClientProvider = module.scheduledExecutor;
    Provider5 executorProvider = CachedProvider.of(new ExecutorProvider3(sdkInstances2, httpClientProvider, setSource));

    Provider5 adsProvider = module.adsProvider;
    Provider5 resultProvider = CachedProvider.of(new ProtectedSignalsProvider(adsProvider));
    CallbackFuture future;
    // The labeled block leaves future set to the signals-enriched request on the first matching
    // domain, through break label. It leaves postData unchanged when checking is off, no domains
    // are configured, the host is empty or nothing matches.
    label:
    {
      // Requests to a host ending in one of the configured domains carry collected signals.
      if (postData.checkDomains) {
        String url1 = request.url;
        String domains = (String) AdConfigFlags.requestDomains.get();
        if (!TextUtils.isEmpty(domains)) {
          String host = Uri.parse(url1).getHost();
          if (!TextUtils.isEmpty(host)) {
            // The flag value is split on semicolons, so a;b.c yields the domains a and b.c; empty
            // pieces fail hostMatchesDomain.
            SplitIterable splitter = (SplitIterable) StringSplitter.fromMatcher(new SingleCharMatcher(';')).split(domains);
            for (Object domain : splitter) {
              if (hostMatchesDomain(host, (String) domain)) {

                Context context1 = module.components.context;
                Preconditions2.checkNotNull(context1);

                TaskHolder clockHolder = new TaskHolder();

                Executor2 executor = TaskExecutors.backgroundExecutor;
                Preconditions2.checkNotNull(executor);
                String adUnitId = requestProvider.request.adUnitId;
                Preconditions2.checkNotNull(adUnitId);
                ConfigTaskFactory signalTask = new ConfigTaskFactory(clockHolder, executor, adUnitId);

                Executor2 executor1 = TaskExecutors.backgroundExecutor;
                Preconditions2.checkNotNull(executor1);
                ScheduledExecutorService scheduleConSvc = (ScheduledExecutorService) module.scheduledExecutor.get();
                DelayedProvider delayedProvider = new DelayedProvider(signalTask, 0L, scheduleConSvc);


                CookieHolder signalsProvider1 = (CookieHolder) resultProvider.get();
                ConfigSnapshot configSnapshot = (ConfigSnapshot) module.configSupplier.get();
                HashSet set = new HashSet<>();
                set.add(delayedProvider);
                SignalCollector2 signalCollector = new SignalCollector2(context1, executor1, set, signalsProvider1, configSnapshot);
                // Signals are collected into a fresh JSONObject, and JsonResultMapper then maps
                // that result together with postData on this service's executor.
                CallbackFuture builtSignals = signalCollector.collectSignals(new JSONObject());
                future = PendingFutures.transformAsync(builtSignals, new JsonResultMapper(postData), this.executor);
                break label;
              }
            }
          }
        }
      }
      future = Preconditions2.immediateFuture(postData);
    }
    Clock3 factory = (Clock3) executorProvider.get();
    Context context = this.context;
    EmptyHolder12 logger = this.logger;
    WifiSource httpRequest = new WifiSource(context, "", logger);
    // The HTTP stage starts from whichever future the block produced and passes through the
    // WifiSource request wrapper, then SignalsMapper converts the outcome on this service's
    // executor.
    CaseOwner fetch = factory.fetch(Task3.HTTP, future);
    CaseOwner then = fetch.then(new WrapperSource(httpRequest), fetch.executors.executor);
    return PendingFutures.transform(then.build(), SignalsMapper.INSTANCE, this.executor);
  }

  /**
   * Matches a host against one configured domain. A domain with a leading dot matches only strict
   * suffixes, so .b.c accepts a.b.c but not b.c. A bare domain b.c accepts b.c itself or any host
   * ending in .b.c, but not ab.c. Empty domains never match.
   */
  private static boolean hostMatchesDomain(String host, String domain) {
    if (TextUtils.isEmpty(domain)) {
      return false;
    }
    if (domain.startsWith(".")) {
      return host.endsWith(domain);
    }
    return host.equals(domain) || host.endsWith("." + domain);
  }

  public final void attachResponseCallback(CallbackFuture signalConfig,
                                            ResponseCallback callback) {
    // ResponseMapper maps the result on the background executor, then the runner delivers the
    // mapped future to the callback handler on the inline executor.
    CallbackFuture transformFinished = ChainedFuture.from(signalConfig);
    Executor2 exec = TaskExecutors.backgroundExecutor;
    CallbackFuture transformFuture =
            PendingFutures.transform(transformFinished, new ResponseMapper(this), exec);

    ResponseCallbackHandler listener = new ResponseCallbackHandler(callback);
    Executor2 exec2 = TaskExecutors.inlineExecutor;
    FutureCallbackRunner runner = new FutureCallbackRunner(transformFuture, listener);
    ((BaseFuture) transformFuture).addListener(runner, exec2);
  }
}
