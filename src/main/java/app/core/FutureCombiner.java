/*
 * Waits for three futures in a fixed order (vehicle, JSON, config) and wraps their values in one
 * CombinedResult. Each get blocks the caller, and a failure in any future ends the call with its
 * ExecutionException. A value of the wrong type fails at the cast.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class FutureCombiner implements Callable {
    public final CallbackFuture vehicleFuture;
    public final CallbackFuture jsonFuture;
    public final CallbackFuture configFuture;

    @Override public final Object call() throws InterruptedException, ExecutionException {
        Future vehicle = this.vehicleFuture;
        Future json = this.jsonFuture;
        Future config = this.configFuture;
        return new CombinedResult(
                ((VehicleData)vehicle.get()),
                (JSONObject)json.get(),
                (SignalData)config.get());
    }

    public FutureCombiner(CallbackFuture futureVehicle, CallbackFuture futureJSON, CallbackFuture futureData) {
        this.vehicleFuture = futureVehicle;
        this.jsonFuture = futureJSON;
        this.configFuture = futureData;
    }
}
