package app.core;

public final class IntValueSupplier implements ValueSupplier6 {
	public static final IntValueSupplier INSTANCE = new IntValueSupplier();
	@Override public final Object get(){
		// static read; the value itself is not used
		FlagContext unusedContext = FlagContexts.current;
		return Integer.valueOf((int)LaunchConfigHolder.instance.get().numericValue());
	}
}
