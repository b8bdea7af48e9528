// Stand-in for a Mobile Ads SDK internal: reads the SDK's JSON responses.
package app.core;

public class JsonResponseReader {
}
