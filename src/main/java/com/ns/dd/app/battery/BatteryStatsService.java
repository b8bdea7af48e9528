package com.ns.dd.app.battery;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import app.core.Checks;
import app.core.StringDecoder;

public final class BatteryStatsService extends Service {
    public final ServiceBinder binder = new ServiceBinder(this);

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public static final class ServiceBinder extends Binder {
        public final BatteryStatsService service;

        public ServiceBinder(BatteryStatsService batteryStatsService) {
            Checks.requireNonNull(batteryStatsService, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.service = batteryStatsService;
        }
    }
}
