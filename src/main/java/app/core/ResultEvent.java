package app.core;

public final class ResultEvent {
}
