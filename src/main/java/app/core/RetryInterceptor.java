package app.core;

public final class RetryInterceptor {
}
