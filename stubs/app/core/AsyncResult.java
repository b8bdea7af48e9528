// Stand-in for a Mobile Ads SDK internal: the async result.
package app.core;

public class AsyncResult {
}
