/*
 * Holds a URL, two parsed values, a transform and a cache switch, all fixed at construction.
 * handle builds a RepeaterContent for the given drawable and builder and passes this object along
 * as its source.
 */
package app.core;

public class RequestFactory2 implements RequestHandler {
  public final String url;
  public final ParsedValue primaryCallback;
  public final ParsedValue secondaryCallback;
  public final AnimatableTransform policy;
  public final boolean cacheEnabled;

  public RequestFactory2(
      String url,
      ParsedValue primaryCallback,
      ParsedValue secondaryCallback,
      AnimatableTransform policy,
      boolean cacheEnabled) {
    this.url = url;
    this.primaryCallback = primaryCallback;
    this.secondaryCallback = secondaryCallback;
    this.policy = policy;
    this.cacheEnabled = cacheEnabled;
  }

  @Override
  public DependencyNode3 handle(LottieDrawable drawable, AnimationBuilder builder) {
    return new RepeaterContent(drawable, builder, this);
  }
}
