/** Stand-in for a Mobile Ads SDK internal: the graph module of an ad presenter, for its source type. */
package app.core;

public class PresenterModule {
    public final SourceType sourceType;

    public PresenterModule(SourceType sourceType) {
        this.sourceType = sourceType;
    }
}
