package app.core;

import java.util.Set;

public final class UnmodifiableSetWrapper extends ListenerRegistry5 {
	public UnmodifiableSetWrapper(Set listeners) {
		super(listeners);
	}
}
