/*
 * Every dispatch throws NullPointerException, because throwing a null reference raises that
 * exception.
 */
package app.core;

public final class NullHandler implements EventDispatcher2 {
    @Override
    public final void dispatch(int eventType, Object data) {
        throw null;
    }
}
