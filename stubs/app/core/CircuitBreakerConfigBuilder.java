package app.core;

// Stand-in for a Mobile Ads SDK internal: builds the request circuit breaker's settings.
public final class CircuitBreakerConfigBuilder {
}
