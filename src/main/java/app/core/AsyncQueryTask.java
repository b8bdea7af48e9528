/*
 * call() prepares the owner's holder, makes sure the holder's context is connected, and then
 * returns that context's query result for the stored name, version and store.
 */
package app.core;

import java.util.concurrent.Callable;

public final class AsyncQueryTask implements Callable {
    public final String name;
    public final ServiceOwner owner;
    public final String store;
    public final String version;

    public AsyncQueryTask(ServiceOwner owner, String str, String str2, String str3) {
        // The second and third arguments become version and store, in that order.
        this.owner = owner;
        this.name = str;
        this.version = str2;
        this.store = str3;
    }

    @Override
    public final Object call() throws Exception {
        this.owner.holder.prepare();
        ServiceContext serviceContext = this.owner.holder.context;
        PhenotypeClientHelper.ensureConnected(serviceContext);
        return serviceContext.query(this.name, this.version, this.store);
    }
}
