/*
 * Passes each received result to the registry's dispatch, wrapped in a ResultTargetAction.
 */
package app.core;

import java.util.Set;

public final class ResultCollector extends ListenerRegistry5 implements ResultCallback7 {
    public ResultCollector(Set set) {
        super(set);
    }

    @Override
    public final void onResult(ApiResult apiResult) {
        dispatch(new ResultTargetAction(apiResult));
    }
}
