/*
 * Loads an HTML ad into a new web view and returns a future for the result. apply creates the view
 * from the environment's store and shows it offscreen. It then builds an AdResultSource component
 * from request, render and web-view modules, registers a listener for the view, and attaches the
 * renderer. Finally it starts loading the request's content and hands the loaded result to a
 * PauseResumeFunction on the environment's executor.
 */
package app.core;

import android.view.View;

public final class AdLoadTask implements ThrowingFunction {
    @Override
    public final CallbackFuture apply(Object obj) throws WebViewInitException {
        RequestHandler3 environment = this.environment;
        AdRequestInfo2 requestSpec = this.requestSpec;
        AdRequest2 adSpec = this.adSpec;
        PopupHelper viewBinder = this.viewBinder;
        AdWebView webView = (AdWebView) environment.store.createView(environment.config.connectionInfo, requestSpec, adSpec.details.settings);
        boolean webViewFlag = requestSpec.webViewFlag;
        ((AdWebViewImpl) webView).webView.setWebViewFlag(webViewFlag);
        viewBinder.showOffscreen(environment.context, (View) webView);
        // RenderModule receives this holder while it is still empty. The holder gets the component
        // only after AdResultSource is built from modules that already reference it.
        ComponentHolder holder = new ComponentHolder();
        TaskProvider3 componentFactory = environment.client;
        RequestModule requestModule = new RequestModule(adSpec, requestSpec, null);
        RenderModule renderModule = new RenderModule(environment.context, environment.listener, holder, requestSpec, webView,
                environment.config, environment.enabled, environment.clock);
        WebViewModule webViewModule = new WebViewModule(renderModule, webView);
        ComponentFactoryImpl factoryImpl = (ComponentFactoryImpl) componentFactory;
        AdResultSource component = new AdResultSource(factoryImpl.rootComponent, factoryImpl.adComponent, requestModule, webViewModule);
        holder.set(component);
        component.getListeners().addListener(new WebViewListener(webView), AdExecutors.uiThread);
        ((HtmlAdRenderer) component.rendererProvider.get()).attach(webView, true,
                environment.enabled ? environment.clock : null);
        HtmlAdRenderer renderer = (HtmlAdRenderer) component.rendererProvider.get();
        ContentSpec content = requestSpec.content;
        // load starts on the web view with the content's source and markup. The transform runs
        // when that future completes, and its future is what apply returns.
        return PendingFutures.transformAsync(HtmlAdRenderer.load(webView, content.source, content.markup),
                new PauseResumeFunction(environment, webView, requestSpec, component), environment.executor);
    }

    public final RequestHandler3 environment;

    public final AdRequestInfo2 requestSpec;

    public final AdRequest2 adSpec;

    public final PopupHelper viewBinder;

    public AdLoadTask(RequestHandler3 environment, AdRequestInfo2 requestSpec, AdRequest2 adSpec, PopupHelper viewBinder) {
        this.environment = environment;
        this.requestSpec = requestSpec;
        this.adSpec = adSpec;
        this.viewBinder = viewBinder;
    }
}
