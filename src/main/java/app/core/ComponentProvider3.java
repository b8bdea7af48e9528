/*
 * Builds a new ConfigOwner from seven injected providers on every call to get, so no instance is
 * shared between calls.
 */
package app.core;

public final class ComponentProvider3 implements ClientListener
{
    public final Provider5 first;
    public final Provider5 second;
    public final Provider5 third;
    public final Provider5 fourth;
    public final Provider5 fifth;
    public final Provider5 sixth;
    public final Provider5 seventh;

    public ComponentProvider3(Provider5 first,
        Provider5 second,
        Provider5 third,
        Provider5 fourth,
        Provider5 fifth,
        Provider5 sixth,
        Provider5 seventh)
    {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object get()
    {
        // Five providers are called through get and cast to the type ConfigOwner expects. fourth
        // and fifth are instead cast to ContextSource and ValueSupplier13 and read directly, so
        // they must be instances of those types or a ClassCastException is thrown. The arguments
        // follow the constructor's parameter order.
        return new ConfigOwner(
            ((ConfigReader) first.get()),
            ((ShakeDetector) second.get()),
            ((ConfigWriter) third.get()),
            ((ContextSource) fourth).getContext(),
            ((ValueSupplier13) fifth).getSource(),
            ((SignalCollector3) sixth.get()),
            ((ConfigStore) seventh.get()));
    }
}
