// Stand-in for a Mobile Ads SDK internal: the ad loader service (made from a context, its loader and an
// executor); it loads nothing.
package app.core;

public class AdLoaderService {
    public AdLoaderService(Object... parts) {
    }
}
