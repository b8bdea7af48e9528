/*
 * Holds an owner, request, config and callback until later; execute() passes the last three, in
 * that order, to owner.runner.process and is declared to throw WrappedException3 to its caller.
 */
package app.core;

public final class ExecutableTask implements Executable {
    public final AdapterRenderer owner;
    public final AdRequest2 request;
    public final AdRequestInfo2 config;
    public final TaggedValue callback;

    public ExecutableTask(AdapterRenderer owner, AdRequest2 request, AdRequestInfo2 config, TaggedValue callback) {
        this.owner = owner;
        this.request = request;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final void execute() throws WrappedException3 {
        AdapterRenderer owner = this.owner;
        AdRequest2 request = this.request;
        AdRequestInfo2 config = this.config;
        TaggedValue callback = this.callback;
        owner.runner.process(request, config, callback);
    }
}
