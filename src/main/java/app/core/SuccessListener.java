package app.core;

public final class SuccessListener implements ThrowingConsumer {

	public final StatusUpdate target;

	public SuccessListener(StatusUpdate vj2Var) {
		this.target = vj2Var;
	}

	@Override
	public final void accept(Object obj) {
		((StateListener) obj).onStatusChanged(target);
	}
}
