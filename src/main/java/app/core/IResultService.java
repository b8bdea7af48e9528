/*
 * Declares a Binder interface, since it extends IInterface, so every call may fail with
 * RemoteException. Most start methods take the same parameters: a type string, a String token, an
 * AdRequestParcel2, an ObjectHandle context, a callback whose type depends on the operation, and a
 * RemoteAudioCallback. Some start methods add a ContentInfo2 or an AdSizeSpec. The status queries
 * identify the operation by an ObjectHandle instead of a String.
 */
package app.core;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IResultService extends IInterface {
    void startScan(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, ResultCallback16 cb, RemoteAudioCallback track) throws RemoteException;
    boolean isRunning(ObjectHandle token) throws RemoteException;
    boolean isPaused(ObjectHandle token) throws RemoteException;
    boolean canDismiss(ObjectHandle token) throws RemoteException;
    void startBoost(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, BoostCallback cb, RemoteAudioCallback track) throws RemoteException;
    /**
     * Takes the token as a String, unlike isRunning, isPaused and canDismiss, which take an
     * ObjectHandle.
     */
    void cancel(String token) throws RemoteException;
    void startClean(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, NativeCallback cb, RemoteAudioCallback track) throws RemoteException;
    /**
     * Takes the same parameters as startClean, plus a ContentInfo2.
     */
    void startCleanWithCallback(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, NativeCallback cb, RemoteAudioCallback track, ContentInfo2 info) throws RemoteException;
    void startCheck(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, CheckCallback cb, RemoteAudioCallback track) throws RemoteException;
    void startOptimize(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, SessionCallback3 cb, RemoteAudioCallback track, AdSizeSpec size) throws RemoteException;
    AdInfoHolder getSessionBinder() throws RemoteException;
    /**
     * Has the same signature as startScan.
     */
    void startScanAgain(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, ResultCallback16 cb, RemoteAudioCallback track) throws RemoteException;
    IMediaService getCallback() throws RemoteException;
    /**
     * Takes no token; it passes the parameters in two Bundles and reports through a
     * RemoteCallbackInterface.
     */
    void sendParams(ObjectHandle ctx, String type, Bundle params, Bundle meta, AdSizeSpec size, RemoteCallbackInterface cb) throws RemoteException;
    /**
     * Has the same signature as startOptimize.
     */
    void startOptimizeAgain(String type, String token, AdRequestParcel2 req, ObjectHandle ctx, SessionCallback3 cb, RemoteAudioCallback track, AdSizeSpec size) throws RemoteException;
    AdInfoHolder getResultBinder() throws RemoteException;
}
