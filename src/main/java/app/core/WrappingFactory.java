/*
 * Call factory that asks its delegate for each call and wraps the result in a DecoratedCall that
 * shares one decorator across all calls.
 */
package app.core;

public final class WrappingFactory implements Call.Factory {
    public final Call.Factory delegate;
    public final CallDecorator decorator;

    public WrappingFactory(Call.Factory delegate, CallDecorator decorator) {
        this.delegate = delegate;
        this.decorator = decorator;
    }

    @Override public Call create(Call.Request request) {
        Call call = delegate.create(request);
        return new DecoratedCall(call, decorator);
    }
}
