package app.core;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.common.internal.zzn;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Play services client supervisor's record of one service binding: the clients
 * bound through it, whether it is bound, and its state (1 connected, 2 disconnected, 3 connecting).
 * Nothing binds it here; connection events are handed on to its clients.
 */
public final class ServiceConnectionInfo implements ServiceConnection {
    public final Map<ServiceConnection, ServiceConnection> boundServices = new HashMap<>();
    public final ClientSupervisor owner;
    public final zzn key;
    public boolean bound;
    public int state = 2;
    public IBinder binder;
    public ComponentName componentName;

    public ServiceConnectionInfo(ClientSupervisor owner, zzn key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
        componentName = name;
        for (ServiceConnection client : boundServices.values()) {
            client.onServiceConnected(name, service);
        }
        state = 1;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
        componentName = name;
        for (ServiceConnection client : boundServices.values()) {
            client.onServiceDisconnected(name);
        }
        state = 2;
    }
}
