package app.core;

public final class EmptyProvider implements ClientListener {

	@Override
	public final Object create() {
		return ServiceLocator.INSTANCE.threadPools;
	}

	public EmptyProvider(ContextHolder2 holder) {

	}
}
