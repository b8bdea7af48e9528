package app.core;

/**
 * Value source that submits a RequesterTypeCallable built around itself to its executor and
 * returns the resulting future; getCount always returns a fixed constant.
 */
public final class TaskProvider2 implements ValueSource3
{
	public TaskProvider2(Executor2 taskSource, AdRequestParcel dispatcher)
	{
		this.taskSource = taskSource;
		this.dispatcher = dispatcher;
	}

	public final Executor2 taskSource;
	public final AdRequestParcel dispatcher;

	public final CallbackFuture zzb() {
		return taskSource.submitListenable(new RequesterTypeCallable(this));
	}

	public final int getCount() {
		return 0x15;
	}
}
