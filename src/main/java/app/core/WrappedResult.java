/*
 * Holds a ResultPayload for getPayload and always reports itself inactive.
 */
package app.core;

public final class WrappedResult implements PayloadHolder {

    public final ResultPayload payload;

    public WrappedResult(ResultPayload payload) {
        this.payload = payload;
    }

    @Override
    public ResultPayload getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        // The superclass here is Object, so this gives the default class-name-and-hash form.
        return super.toString();
    }

    @Override
    public boolean isActive() {
        return false;
    }
}
