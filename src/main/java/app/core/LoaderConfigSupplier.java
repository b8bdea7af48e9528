/*
 * Each get call returns a new MessageScheduler named "t_load_as", built from
 * Task3.PRELOADED_LOADER and that loader's RENDERER.
 */
package app.core;

public final class LoaderConfigSupplier implements Supplier {
    @Override
    public final Object get() {
        Task3 loaderAsConfig = Task3.PRELOADED_LOADER;

        MessageScheduler scheduler = new MessageScheduler("t_load_as", loaderAsConfig, loaderAsConfig.RENDERER);
        return scheduler;
    }
}
