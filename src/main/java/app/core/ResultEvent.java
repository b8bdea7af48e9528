package app.core;

/** Posted on EventBus2 when a result page has something new to show. */
public final class ResultEvent {
}
