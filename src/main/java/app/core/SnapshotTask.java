/*
 * Callable that builds a ViewSnapshot from its source's context, connection info and parent chain,
 * and works out the chain when the task runs rather than when it is created.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SnapshotTask implements Callable {

    public final ViewTreeInfo source;

    @Override
    public final Object call()
    {
        ViewTreeInfo info = source;
        return new ViewSnapshot(info.context, info.settings.connectionInfo, info.getParentChain());
    }

    public SnapshotTask(ViewTreeInfo viewtreeinfo)
    {
        source = viewtreeinfo;
    }
}
