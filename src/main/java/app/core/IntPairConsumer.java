package app.core;

public final class IntPairConsumer implements ValueConsumer {
	public final int height;
	@Override public final void accept(Object param1){
		// static read; the value itself is not used
		int unusedValue = ArrayUtils3.SDK_INT;
		((PlayerListener)param1).onVideoSizeChanged(width, height);
	}

	public IntPairConsumer(int width, int height){
		this.width = width;
		this.height = height;
	}

	public final int width;
}
