// Stand-in for a Mobile Ads SDK internal: the async result processor.
package app.core;

public class AsyncResultProcessor {
}
