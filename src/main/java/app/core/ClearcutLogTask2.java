/*
 * Runnable that, while holding its ByteBlock's lock, passes the block's bytes and offset to the
 * owning logger's writer and flushes it, but only when that owner is enabled. A RemoteException is
 * logged as a warning instead of being thrown.
 */
package app.core;

import android.os.RemoteException;

public final class ClearcutLogTask2 implements Runnable
{
    public final ByteBlock owner;

    @Override
    public final void run()
    {
        ByteBlock byteBlock = this.owner;
        // Locking the block makes this write exclusive with any other code that synchronizes on
        // the same block.
        synchronized (byteBlock)
        {
            try
            {
                if (byteBlock.owner.enabled)
                {
                    byteBlock.owner.writer.setPayload(byteBlock.bytes);
                    byteBlock.owner.writer.setTag(0);
                    byteBlock.owner.writer.setOffset(byteBlock.offset);
                    byteBlock.owner.writer.setExtras(null);
                    byteBlock.owner.writer.flush();
                }

            } catch (RemoteException e)
            {
                Logger5.warn("Clearcut log failed", e);
            }
        }
    }

    public ClearcutLogTask2(ByteBlock byteBlock)
    {
        this.owner = byteBlock;
    }
}
