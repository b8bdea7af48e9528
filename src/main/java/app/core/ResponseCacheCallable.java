/*
 * Reads the response and its JSON from two futures, records them with the request's content URL
 * and the session info as a cache entry, and returns the payload as a UTF-8 stream. The cache has
 * a size limit, and the oldest entries are removed before each append.
 */
package app.core;

import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class ResponseCacheCallable implements Callable {
	public final ConfigBuilder6 sessionInfo;
	public final ResponseCache cache;
	public final CallbackFuture responseFuture;
	public final CallbackFuture jsonFuture;
	public final RequestInfo requestInfo;

	@Override public final Object call() throws Exception {
		final ResponseCache cache = this.cache;
		// Any exception thrown by a future's get escapes call, which declares throws Exception, so
		// no entry is cached in that case.
		final String responseString = ((SignalData)responseFuture.get()).payload;
		final JSONObject responseJson = (JSONObject)jsonFuture.get();
		final String url = requestInfo.contentUrl;
		final CacheEntry cacheEntry = new CacheEntry((SignalData)responseFuture.get(), responseJson, url, responseString, sessionInfo);
		synchronized (cache) {
			synchronized (cache) {
				// The limit is read on every call. With a limit of 3 and 5 entries, the loop
				// removes the 3 oldest, leaving 2, and the append brings the count to 3.
				final int uncheckedCast = ((Long) AdConfigFlags.urlCacheMaxSize.getValue()).intValue();
				while (cache.entries.size() >= uncheckedCast) cache.entries.removeFirst();
			}
			// The trim and the append share the lock on cache, so other code that synchronizes on
			// it never sees the list between the two steps.
			cache.entries.addLast(cacheEntry);
		}
		return new ByteArrayInputStream(responseString.getBytes(Charsets.UTF_8));
	}

	public ResponseCacheCallable(
		ResponseCache cache,
		CallbackFuture responseFuture,
		CallbackFuture jsonFuture,
		RequestInfo requestInfo,
		ConfigBuilder6 sessionInfo
	){
		this.cache = cache;
		this.responseFuture = responseFuture;
		this.jsonFuture = jsonFuture;
		this.requestInfo = requestInfo;
		this.sessionInfo = sessionInfo;
	}
}
