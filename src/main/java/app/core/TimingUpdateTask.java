/*
 * Reflective task that calls the static method held by its base class, passing the source's data
 * and two offsets. The returned string is parsed into three longs, which are written into the
 * shared request builder. zzq is always set from the first value. zzaE and zzaF are set only when
 * their values are non-negative, and each write also sets a bit in a flag word.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;

public final class TimingUpdateTask extends TimedReflectiveTask {
    public final NetworkState source;
    public final long startOffset;
    public final long endOffset;

    public TimingUpdateTask(RequestContext context, RecordBuilder record, int budgetMs, NetworkState source, long startOffset, long endOffset) {
        super(context, "", "", record, budgetMs, 11);
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final void invoke() throws IllegalAccessException, InvocationTargetException {
        // With a null source nothing is invoked and the request stays unchanged.
        if (this.source != null) {
            String str = (String) this.method.invoke(null, this.source.data, this.startOffset, this.endOffset);
            LongTriple triple = new LongTriple(str);
            // Tasks sharing one builder serialize on it, and copyOnWrite runs before each field
            // write.
            synchronized (this.request) {
                BaseBuilder2 baseBuilder2 = this.request;
                long j = triple.first;
                baseBuilder2.copyOnWrite();
                ProtoMessage6 protoMessage6 = (ProtoMessage6) baseBuilder2.instance;
                // Bit 1024 of zzd is set alongside zzq.
                protoMessage6.zzd |= 1024;
                protoMessage6.zzq = j;
                // A negative value is skipped. For example, second = -1 leaves zzaE and bit 512 of
                // zzf untouched.
                if (triple.second >= 0) {
                    BaseBuilder2 baseBuilder22 = this.request;
                    long j2 = triple.second;
                    baseBuilder22.copyOnWrite();
                    ProtoMessage6 protoMessage62 = (ProtoMessage6) baseBuilder22.instance;
                    protoMessage62.zzf |= 512;
                    protoMessage62.zzaE = j2;
                }
                if (triple.third >= 0) {
                    BaseBuilder2 baseBuilder23 = this.request;
                    long j3 = triple.third;
                    baseBuilder23.copyOnWrite();
                    ProtoMessage6 protoMessage63 = (ProtoMessage6) baseBuilder23.instance;
                    protoMessage63.zzf |= 1024;
                    protoMessage63.zzaF = j3;
                }
            }
        }
    }
}
