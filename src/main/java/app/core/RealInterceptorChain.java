package app.core;

public final class RealInterceptorChain {
}
