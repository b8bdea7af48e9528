/*
 * Turns each addPair call into an AddPairAction and hands it to the inherited dispatch, serialized
 * per collector instance.
 */
package app.core;

import java.util.Set;

public final class PairCollector extends ListenerRegistry5 implements PairListener {
    public PairCollector(Set set) {
        super(set);
    }

    @Override
    public final synchronized void addPair(String str, String str2) {
        dispatch(new AddPairAction(str, str2));
    }
}
