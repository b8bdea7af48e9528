// Stand-in for a Mobile Ads SDK internal: reads the SDK's JSON responses, the mediation config
// parser the ad service is built with (a JsonResponseParser2 under AdServiceImplProvider's name).
package app.core;

public interface JsonResponseReader extends JsonResponseParser2 {
}
