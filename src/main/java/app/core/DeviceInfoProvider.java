/*
 * Value source numbered 51 whose fetch submits the flag-map loader to the held executor and
 * returns the resulting future.
 */
package app.core;

public final class DeviceInfoProvider implements ValueSource3 {
    public final Executor2 clientApi;

    public DeviceInfoProvider(Executor2 executor2) {
        this.clientApi = executor2;
    }

    @Override
    public final CallbackFuture fetch() {
        return this.clientApi.submitListenable(FlagMapLoader.INSTANCE);
    }

    @Override
    public final int getSourceId() {
        return 51;
    }
}
