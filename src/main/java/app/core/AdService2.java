/*
 * Service that turns its platform lifecycle callbacks into events posted to an ActionQueue and
 * exposes that queue's sequencer as its lifecycle. Creation posts ON_CREATE, start and bind post
 * ON_START, and destruction posts ON_STOP then ON_DESTROY.
 */
package app.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AdService2 extends Service implements Event {

    public final ActionQueue lifecycleRegistry = new ActionQueue(this);

    @Override
    public ActivityStates getLifecycle() {
        return lifecycleRegistry.sequencer;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding counts as a start, and returning null gives clients no binder.
        lifecycleRegistry.post(ActivityStates.Event.ON_START);
        return null;
    }

    @Override
    public void onCreate() {
        lifecycleRegistry.post(ActivityStates.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.post(ActivityStates.Event.ON_STOP);
        lifecycleRegistry.post(ActivityStates.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        lifecycleRegistry.post(ActivityStates.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Posts nothing itself, because the base onStartCommand calls onStart, which posts
        // ON_START.
        return super.onStartCommand(intent, flags, startId);
    }
}
