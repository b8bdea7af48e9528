/*
 * Runs as a Callable that builds a JsonExtras pair for one JsonRequest. The first part is a
 * package entry looked up in the request's cache group, by name and then by alias. The second is
 * the cache's dynamic JSON. Each part is filled only when its feature flag is on, and otherwise
 * stays null.
 */
package app.core;

import java.util.Map;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class JsonLookupTask implements Callable {
	public final JsonRequest request;

	public JsonLookupTask(JsonRequest request) {
		this.request = request;
	}

	@Override
	public final Object call() {
		CacheHolder cache = request.cache;
		String packageName = request.entry.regex;
		String group = request.group;

		JSONObject _package = null;
		if (((Boolean) FlagRegistry.instance.flags.get(Flags.PACKAGE_LOOKUP_ENABLED)).booleanValue()
				&& packageName != null && group != null) {
			// The cache is loaded lazily here, because cache.data must be populated before the
			// group lookup below.
			if (!cache.loaded) {
				cache.load();
			}

			Map packages = (Map) cache.data.get(group);

			if (packages != null) {
				_package = (JSONObject) packages.get(packageName);
				String alias;
				// Aliases are tried only when the direct name misses.
				if (_package == null
						&& (alias = ResolvedSignals.lookupAlias(cache.aliases, packageName, group)) != null) {
					_package = (JSONObject) packages.get(alias);
				}
			}
		}

		JSONObject dynamic = null;
		if (((Boolean) FlagRegistry.instance.flags.get(Flags.DYNAMIC_LOOKUP_ENABLED)).booleanValue()) {
			dynamic = request.cache.json;
		}

		return new JsonExtras(_package, dynamic);
	}
}
