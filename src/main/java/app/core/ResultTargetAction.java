/*
 * Delivers the fixed ApiResult to whatever callback it is given, which must be a ResultCallback7
 * or the cast fails.
 */
package app.core;

public final class ResultTargetAction implements ThrowingConsumer {

    public ResultTargetAction(ApiResult target) {
        this.target = target;
    }

    @Override
    public final void accept(Object callback) {
        ApiResult target = this.target;
        ((ResultCallback7)callback).onResult(target);
    }

    public final ApiResult target;
}
