package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.core.ResolveAccountResponse;
import app.core.WeakCallbackHandler;

// Stand-in for a Play services internal: the connecting state of a GoogleApiClient. Nothing signs in here: the
// state only keeps the last failure it was told of.
public final class zaaw {
    /** The sign-in client of the connecting state; it takes the callback that hears the sign-in result. */
    public interface SignInClient {
        void register(WeakCallbackHandler callbacks);
    }

    public final Context context;
    public final GoogleApiAvailabilityLight availability;
    public final Lock lock = new ReentrantLock();
    public Object account;
    public SignInClient signInClient;
    public ConnectionResult lastFailure;
    public ResolveAccountResponse accountResponse;

    public zaaw(Context context, GoogleApiAvailabilityLight availability) {
        this.context = context;
        this.availability = availability;
    }

    public static GoogleApiAvailabilityLight zaf(zaaw state) {
        return state.availability;
    }

    public static Context zac(zaaw state) {
        return state.context;
    }

    public static Object zal(zaaw state) {
        return state.account;
    }

    public static SignInClient zan(zaaw state) {
        return state.signInClient;
    }

    public static Lock zap(zaaw state) {
        return state.lock;
    }

    /** Whether a failure can be resolved by signing in again: never without a sign-in service. */
    public static boolean zay(zaaw state, ConnectionResult result) {
        return false;
    }

    public static void zaq(zaaw state) {
    }

    public static void zau(zaaw state) {
    }

    public static void zas(zaaw state, ConnectionResult result) {
        state.lastFailure = result;
    }

    public static void zar(zaaw state, ResolveAccountResponse response) {
        state.accountResponse = response;
    }
}
