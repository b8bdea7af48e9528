package app.core;

/** Stand-in for a Mobile Ads SDK result interface that declares no methods; ResultSource extends it. */
public interface ResultFetcher<R> {
}
