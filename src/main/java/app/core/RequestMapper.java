/*
 * Function that turns a raw response into an HttpRequestParcel. It adds Content-Type and
 * User-Agent headers and copies every header into a Bundle. The ad unit id and content URL come
 * from the request given at construction.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.Map;

public final class RequestMapper implements Function {
  public final RequestProvider provider;
  public final NonagonRequestParcel request;

  public RequestMapper(RequestProvider provider, NonagonRequestParcel request) {
    this.provider = provider;
    this.request = request;
  }

  @Override
  public final Object apply(Object obj) {
    RequestProvider provider = this.provider;
    NonagonRequestParcel request = this.request;
    RawResponse response = (RawResponse) obj;
    Context context = provider.context;
    // These puts change the response's own header map, replacing any existing values, so the added
    // headers also stay on the response object.
    response.headers.put("Content-Type", response.contentType);
    // User-Agent is built from the provider's context and the version string in the request's
    // config source.
    response.headers.put("User-Agent", ServiceLocator.INSTANCE.sessionTracker.userAgent(context, request.configSource.versionString));
    String url = response.url;
    int code = response.code;
    Map<String,String> headers = response.headers;
    Bundle bundle = new Bundle();
    for (Map.Entry<String, String> entry : headers.entrySet()) {
      bundle.putString(entry.getKey(), entry.getValue());
    }
    byte[] body = response.body;
    boolean followRedirects = response.followRedirects;
    String adJson = request.adUnitId;
    String proto = request.contentUrl;
    return new HttpRequestParcel(url, code, bundle, body, followRedirects, adJson, proto);
  }
}
