package app.core;

public final class ObjectSupplier2 implements ValueSupplier6 {
	public static final ObjectSupplier2 INSTANCE = new ObjectSupplier2();
	@Override public final Object get(){
		// static read; the value itself is not used
		FlagContext unusedContext = FlagContexts.current;
		return LazyValueHolder.instance.get().value();
	}
}
