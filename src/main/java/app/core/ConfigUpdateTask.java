/*
 * Task whose invoke calls a static method resolved by reflection, passing the client context, and
 * copies the ints it returns into the shared request record.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class ConfigUpdateTask extends TimedReflectiveTask {
    public ConfigUpdateTask(RequestContext requestContext, RecordBuilder recordBuilder, int i) {
        // The two string arguments and the trailing 5 are passed unchanged to the superclass, and
        // nothing here reads them.
        super(requestContext, "9Ibp0iX8frxcDol5LCDOary7OEblvzOEr0WtPn69zRxHnh2qqHn8v0kanoAZtnND", "icMPVRSwwkFtg/gN8jyyZIgb97e6lwUYeoVJ3fCNB6a=", recordBuilder, i, 5);
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // Reset both values before the reflective call; the instance is re-read after each ensureMutable().
        this.request.ensureMutable();
        ProtoMessage6 record = (ProtoMessage6) this.request.instance;
        record.zzd |= 0x10;
        record.zzk = -1L;
        this.request.ensureMutable();
        record = (ProtoMessage6) this.request.instance;
        record.zzd |= 0x20;
        record.zzl = -1L;
        // If this call throws, zzk and zzl keep -1. On success the array needs at least two
        // entries, and a third whenever its third slot is read.
        int[] offsets = (int[]) this.method.invoke(null, this.client.context);
        // Holding the request's lock stops these writes from interleaving with other code that
        // synchronizes on the same request.
        synchronized (this.request) {
            this.request.ensureMutable();
            record = (ProtoMessage6) this.request.instance;
            record.zzd |= 0x10;
            record.zzk = offsets[0];
            this.request.ensureMutable();
            record = (ProtoMessage6) this.request.instance;
            record.zzd |= 0x20;
            record.zzl = offsets[1];
            // Integer.MIN_VALUE marks an absent third value: for {7, 9, Integer.MIN_VALUE}, zzk
            // becomes 7 and zzl 9, while zzai and its zze bit stay untouched.
            if (offsets[2] != Integer.MIN_VALUE) {
                this.request.ensureMutable();
                record = (ProtoMessage6) this.request.instance;
                record.zze |= 0x200000;
                record.zzai = offsets[2];
            }
        }
    }
}
