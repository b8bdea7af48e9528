/*
 * Collects a Context and a module to build a ComponentRegistry4. setContext rejects null at once,
 * and build checks that a context was set.
 */
package app.core;

import android.content.Context;

public final class ComponentBuilder4 {
    public String appId;
    public Context context;
    public final ComponentModule module;

    public final ComponentBuilder4 setContext(Context context) {
        if (context == null) throw null;
        this.context = context;
        return this;
    }

    public final ComponentRegistry4 build() {
        Preconditions2.checkBuilderRequirement(this.context, Context.class);
        // appId is passed as it stands and is null unless assigned directly.
        return new ComponentRegistry4(this.module, this.context, this.appId);
    }

    public ComponentBuilder4(ComponentModule componentModule) {
        this.module = componentModule;
    }
}
