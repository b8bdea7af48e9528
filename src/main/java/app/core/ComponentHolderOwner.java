/*
 * Hands out, through get(), the application info from the config of the ConfigHolder12 it was
 * built with, reading it afresh on each call.
 */
package app.core;

public final class ComponentHolderOwner
        implements ClientListener {
    @Override
    public final Object get() {
        return holder.config.applicationInfo;
    }

    public ComponentHolderOwner(ConfigHolder12 configHolder12) {
        holder = configHolder12;
    }

    public final ConfigHolder12 holder;
}
