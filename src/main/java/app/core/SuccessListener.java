/*
 * Calls onStatusChanged with the stored StatusInfo on each StateListener it is given; any other
 * object causes a ClassCastException.
 */
package app.core;

public final class SuccessListener implements ThrowingConsumer {

	public final StatusInfo target;

	public SuccessListener(StatusInfo vj2Var) {
		this.target = vj2Var;
	}

	@Override
	public final void accept(Object obj) {
		((StateListener) obj).onStatusChanged(target);
	}
}
