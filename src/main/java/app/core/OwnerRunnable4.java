package app.core;

public final class OwnerRunnable4 implements Runnable
{
    public final ServiceOwner owner;

    public OwnerRunnable4(ServiceOwner owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        ServiceOwner.handle(owner);
    }
}
