/*
 * Each get call pulls fresh values from both providers and builds a new NavigationTracker; nothing
 * is cached.
 */
package app.core;

import android.content.Context;

/**
 * get() 从两个提供者取得 Context 和 AdWebBridge，并创建 NavigationTracker
 */
public final class ServiceFactoryProvider implements ClientListener {
    public final Provider5 contextProvider;
    public final Provider5 dataProvider;

    @Override
    public final Object get() {
        return new NavigationTracker((Context) this.contextProvider.get(),(AdWebBridge)this.dataProvider.get());
    }

    public ServiceFactoryProvider(EmptyHolder19 holder, Provider5 contextProvider, Provider5 dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }
}
