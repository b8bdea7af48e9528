/*
 * Runs as a bound service that is also its own lifecycle owner, so it can observe battery readings
 * while it is alive. onCreate moves the lifecycle to started, builds the battery notification and
 * subscribes to EventTracker's battery states with this service as owner. It then registers a
 * PowerConnectionReceiver for plug, unplug and battery-change broadcasts. onDestroy unregisters
 * that receiver and then marks the lifecycle destroyed, and clients that bind get a ServiceBinder
 * that hands back this service instance.
 */
package com.ns.dd.app.battery;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Binder;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.core.BatteryState;
import app.core.Callback5;
import app.core.ChargeNotifier;
import app.core.Checks;
import app.core.Continuation2;
import app.core.CoroutineContext;
import app.core.EventTracker;
import app.core.LifecycleScopes;
import app.core.StringDecoder;

public final class BatteryStatsService extends Service implements LifecycleOwner {
    public final ServiceBinder binder = new ServiceBinder(this);
    public final Lifecycle lifecycle = new Lifecycle(this);
    public BatteryInfoNotification notification;
    public PowerConnectionReceiver powerReceiver;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /**
     * Keeps the ongoing battery notification in step with each battery reading EventTracker posts, and
     * records the charges for the charge monitor.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The lifecycle is moved through ON_CREATE and then ON_START before anything observes it,
        // so the observer registered below sees an owner that has already started.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        notification = new BatteryInfoNotification(this, this);
        EventTracker.Holder.INSTANCE.listeners.observe(this, new Callback5<BatteryState>() {
            @Override
            public void accept(BatteryState state) {
                // BATTERY_PROPERTY_CURRENT_NOW is reported in microamperes; integer division by
                // 1000 gives milliamperes truncated toward zero, so -1234567 becomes -1234.
                int current = notification.batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000;
                final CoroutineContext context = LifecycleScopes.scopeOf(BatteryStatsService.this).getCoroutineContext();
                // notifyBatteryInfo is called as a suspend function: the continuation only
                // supplies the service's lifecycle-scope context, and its result is dropped.
                notification.notifyBatteryInfo(state, current, new Continuation2<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return context;
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });
            }
        });
        // Created only if no instance exists yet, and always before the power receiver is
        // registered.
        if (ChargeNotifier.instance == null) {
            ChargeNotifier.instance = new ChargeNotifier();
        }
        powerReceiver = new PowerConnectionReceiver();
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        registerReceiver(powerReceiver, filter);
    }

    @Override
    public void onDestroy() {
        // Unregistered before ON_DESTROY is sent, matching the registration at the end of
        // onCreate.
        unregisterReceiver(powerReceiver);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    public static final class ServiceBinder extends Binder {
        public final BatteryStatsService service;

        public ServiceBinder(BatteryStatsService batteryStatsService) {
            Checks.requireNonNull(batteryStatsService, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.service = batteryStatsService;
        }
    }
}
