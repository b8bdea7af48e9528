// Stand-in for the Mobile Ads SDK's proxy of the remote ad cache service; no cache service is bound.
package app.core;

public class CacheService extends BaseProxy {
}
