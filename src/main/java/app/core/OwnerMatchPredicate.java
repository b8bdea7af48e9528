/*
 * Matches listener holders that are MapHandlerWrapper instances whose delegate equals the stored
 * target. Any other type, and null, gives false.
 */
package app.core;

import com.google.android.gms.common.util.Predicate;

public final class OwnerMatchPredicate implements Predicate {
    public final ResultCallback6 target;

    public OwnerMatchPredicate(ResultCallback6 callback6) {
        this.target = callback6;
    }

    @Override
    public final boolean apply(Object listenerHolder) {
        ResultCallback6 target = this.target;
        ResultCallback6 callback6 = (ResultCallback6) listenerHolder;
        if ((callback6 instanceof MapHandlerWrapper) && ((MapHandlerWrapper) callback6).delegate.equals(target)) {
            return true;
        }
        return false;
    }
}
