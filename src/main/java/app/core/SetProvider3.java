/*
 * get casts the source to SetProvider6, takes a set from zzb, and returns it wrapped in a new
 * SetWrapper2.
 */
package app.core;

import java.util.Set;

public final class SetProvider3 implements ClientListener {
    public final Provider5 source;

    public SetProvider3(Provider5 source) {
        this.source = source;
    }

	@Override
	public final Object get() {
		SetProvider6 setFactory = (SetProvider6) source;
		Set set = setFactory.zzb();
		return new SetWrapper2(set);
	}
}
