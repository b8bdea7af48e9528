/** Stand-in for a Mobile Ads SDK internal: the graph module of a render request's state. */
package app.core;

public class RenderRequestModule {
    public final RequestState state;

    public RenderRequestModule(RequestState state) {
        this.state = state;
    }
}
