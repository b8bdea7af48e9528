/*
 * When called, sets the initializer's flagState to true, sets the builder's flag, and writes the
 * built config through the initializer's configWriter, then returns null. flagState is set before
 * the write.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SetFlagCallable implements Callable {
    public final MobileAdsInitializer store;
    public final ConfigBuilder6 flag;

    @Override
    public final Object call() {
        MobileAdsInitializer store = this.store;
        ConfigBuilder6 flag = this.flag;
        store.flagState.set(Boolean.TRUE);
        ConfigWriter writer = store.configWriter;
        flag.setFlag(true);
        writer.write(flag.build());
        return null;
    }

    public SetFlagCallable(MobileAdsInitializer flagStore, ConfigBuilder6 builder) {
        this.store = flagStore;
        this.flag = builder;
    }
}
