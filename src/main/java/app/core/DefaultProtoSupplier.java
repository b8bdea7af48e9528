/*
 * Builds one default ProtoMessage6 when the class loads, setting bit 0x400000 in its field bits
 * and its name to "E". Every getDefault call returns that same instance.
 */
package app.core;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class DefaultProtoSupplier implements ProtoDefaultProvider {
    public static final ProtoMessage6 DEFAULT;

    static {
        BaseBuilder2 builder = ProtoMessage6.newBuilder();
        // The builder must be made mutable before its instance fields are written directly.
        builder.ensureMutable();
        ((ProtoMessage6)builder.instance).bitField0 |= 0x400000;
        ((ProtoMessage6)builder.instance).name = "E";
        DEFAULT = (ProtoMessage6)builder.build();
    }

    @Override  // app.core.ProtoDefaultProvider
    public final ProtoMessage6 getDefault() {
        return DefaultProtoSupplier.DEFAULT;
    }
}
