/*
 * Builds one process-wide network request queue on first construction and sends byte-body requests
 * through it, returning a future for each. The constructor holds queueLock so that only the first
 * caller creates and starts the static queue; later instances reuse it. performRequest wires one
 * FutureResponse into the request as its response target and, through UrlLoadFailureHandler, as
 * its error route, then enqueues the request.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.common.util.ClientLibraryUtils;

import java.io.File;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdRequestQueue {
	public static final Object queueLock = new Object();

	public static NetworkRequestQueue requestQueue;

	public AdRequestQueue(Context context){
		// Uses the application context when there is one, because the context ends up inside the
		// static queue's network and cache objects.
		if (context.getApplicationContext() != null) {
			context = context.getApplicationContext();
		}
		synchronized (queueLock) {
			if (requestQueue == null) {
				FeatureFlags.initialize(context);

				NetworkRequestQueue queue;
				// Off the package side with the flag on, it uses an asset-intercepting network and
				// an "admob_volley" cache directory; otherwise it uses a fallback network and a
				// provider-based cache.
				if (!ClientLibraryUtils.isPackageSide()
					&& (boolean) Config2.instance.store.getValue(FeatureFlags.cacheDirNetworkFlag)
				){
					GmsCoreAssetInterceptor network = new GmsCoreAssetInterceptor(context, new NetworkStack());
					File cacheDir = new File(context.getCacheDir(), "admob_volley");
					queue = new NetworkRequestQueue(new DiskCache(cacheDir), network);
				} else {
					FallbackNetwork network = new FallbackNetwork(new NetworkStack());
					CacheDirProvider cacheDir = new CacheDirProvider(context.getApplicationContext());
					queue = new NetworkRequestQueue(new DiskCache(cacheDir), network);
				}

				// The queue is started before it is published, so any request added later goes to
				// a running queue.
				queue.start();
				requestQueue = queue;
			}
		}
	}

	/**
	 * Needs at least one constructor call first; until then requestQueue is null and add throws
	 * NullPointerException.
	 */
	public final CallbackFuture performRequest(int method, String url, Map headers, byte[] body){
		FutureResponse responseCallback = new FutureResponse();
		UrlLoadFailureHandler errorListener = new UrlLoadFailureHandler(url, responseCallback);
		RequestLogger requestLogger = new RequestLogger(null);
		ByteResponseRequest request = new ByteResponseRequest(method, url, responseCallback, errorListener, body, headers, requestLogger);
		if(RequestLogger.isEnabled()) try {
			Map requestHeaders = request.getHeaders();
			byte[] requestPayload = request.body;
			if(RequestLogger.isEnabled()) requestLogger.log("onNetworkRequest", new NetworkEvent(url, "GET", requestHeaders, requestPayload));
		} catch(AuthFailureError e){ Logger5.error(e.getMessage()); }
		requestQueue.add(request);
		return responseCallback;
	}
}
