/*
 * Collects monitoring pings into one pending proto and uploads them on a schedule. start runs
 * once; if this process is sampled, it caches the package name and APK version and schedules run
 * at a fixed rate. record turns each PingEvent, plus device and app data, into a CuiPing and
 * appends it, up to a flag-set cap. run calls send only when there is something pending; send
 * serializes the batch, posts it and clears it on success. Every method that touches monitorHolder
 * or started is synchronized on the instance, so recording and sending never interleave.
 */
package app.core;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CuiPinger implements Runnable {
    /**
     * Per-process sampling decision, shared by every instance; null until shouldSample first
     * decides it.
     */
    public static Boolean sampled;
    public final Context context;
    public final ConfigSource logger;
    public final ConfigCache configCache;
    public final EmptyHolder12 holder;
    /**
     * Builder holding every ping not yet sent; record appends to it and send serializes and then
     * clears it.
     */
    public final CuiProtoBuilder monitorHolder = (CuiProtoBuilder) CuiProto.DEFAULT_INSTANCE.createBuilder();
    /**
     * Set before the sampling check, so an unsampled pinger does not go through start again.
     */
    public boolean started = false;
    /**
     * Filled only by start on a sampled process; record reads it only after the same sampling
     * check passes.
     */
    public String packageName;
    public int apkVersion;

    public CuiPinger(Context context, ConfigSource logger, ConfigCache configCache, Utilities2 utilities, EmptyHolder12 holder) {
        this.context = context;
        this.logger = logger;
        this.configCache = configCache;
        this.holder = holder;
    }

    /**
     * Decides once and caches the result. A disabled flag gives false for the process's whole
     * life; otherwise one random draw is compared with the rate, so a rate of 0.01 samples about
     * one process in a hundred.
     */
    public static synchronized boolean shouldSample() {
        synchronized (CuiPinger.class) {
            if (sampled == null) {
                if (!(Boolean) CuiMonitoringFlags.enabled.get()) {
                    sampled = Boolean.FALSE;
                } else {
                    double sessionSampleRate = (Double) CuiMonitoringFlags.sessionSampleRate.get();
                    sampled = Double.valueOf(Math.random()).doubleValue() < sessionSampleRate;
                }
            }
            return sampled;
        }
    }

    /** Whether client monitoring is switched on by its flag (sampling is decided separately). */
    public static boolean isEnabled() {
        return (Boolean) CuiMonitoringFlags.enabled.get();
    }

    /**
     * Pings a finished event. A ConfigResult carries none of the fields a ping is built from, so
     * nothing is queued for it; the pinger is only started, as record does.
     */
    public final synchronized void ping(ConfigResult event) {
        if (!this.started) {
            this.start();
        }
    }

    /** Submits a finished event: the same as ping. */
    public final void submit(ConfigResult event) {
        ping(event);
    }

    /** Sends a finished event: the same as ping (JsEngineLoadCallback's name). */
    public final void send(ConfigResult event) {
        ping(event);
    }

    public final synchronized void start() {
        if (this.started) return;
        this.started = true;
        if (!CuiPinger.shouldSample()) return;
        ApiLevelChecks family = ServiceLocator.INSTANCE.sessionTracker;
        this.packageName = ApiLevelChecks.getPackageName(this.context);
        this.apkVersion = GoogleApiAvailabilityLight.getInstance().getApkVersion(this.context);
        // The Integer flag is widened to long and used as both initial delay and period, so an
        // interval of 30000 makes the first run happen after 30 seconds, not at once.
        long interval = ((Integer) Config2.instance.flagStore.get(Flags2.cuiPingIntervalMs)).intValue();
        TaskExecutors.scheduledExecutor.scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
    }

    /**
     * Drops the event when the process is unsampled, the event is null, or the pending cap is
     * reached.
     */
    public final synchronized void record(PingEvent event) {
        if (!this.started) {
            this.start();
        }
        if (!CuiPinger.shouldSample()) {
            return;
        }
        if (event == null) {
            return;
        }
        // Once the pending count reaches cuiMaxPendingPings, new events are ignored until send
        // clears the batch; with a cap of 50 and 50 pending, the 51st is lost.
        if (((CuiProto) this.monitorHolder.instance).pings.size() >= ((Integer) Config2.instance.flagStore.get(Flags2.cuiMaxPendingPings)).intValue()) {
            return;
        }
        EmptyProtoBuilder entryBuilder = ConfigMessage.DEFAULT_INSTANCE.createBuilder();
        ProtoHolder pingBuilder = CuiPing.DEFAULT_INSTANCE.createBuilder();
        int ord = event.status;
        // Each field write is preceded by copyOnWrite on the same builder, the pattern these
        // builders use before changing instance.
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).level = ord - 2;
        boolean value = event.success;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).success = value;
        long time = event.timestamp;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).timestamp = time;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).version = 1;
        String appId = this.logger.appId;
        pingBuilder.copyOnWrite();
        // getClass() throws NullPointerException on null, so a null string here or in any later
        // checked field aborts record before anything is appended.
        appId.getClass();
        ((CuiPing) pingBuilder.instance).appId = appId;
        String packageName = this.packageName;
        pingBuilder.copyOnWrite();
        packageName.getClass();
        ((CuiPing) pingBuilder.instance).packageName = packageName;
        String osversion = Build.VERSION.RELEASE;
        pingBuilder.copyOnWrite();
        osversion.getClass();
        ((CuiPing) pingBuilder.instance).osVersion = osversion;
        int sdkVersion = Build.VERSION.SDK_INT;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).sdkVersion = sdkVersion;
        int format = event.format;
        pingBuilder.copyOnWrite();
        CuiPing.setFormat((CuiPing) pingBuilder.instance, format);
        int type = event.type;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).type = type;
        long version = this.apkVersion;
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).apkVersion = version;
        int sizeCode = event.sizeCode;
        pingBuilder.copyOnWrite();
        CuiPing.setSizeCode((CuiPing) pingBuilder.instance, sizeCode);
        String adUnit = event.adUnit;
        pingBuilder.copyOnWrite();
        adUnit.getClass();
        ((CuiPing) pingBuilder.instance).adUnit = adUnit;
        String mediation = event.mediation;
        pingBuilder.copyOnWrite();
        mediation.getClass();
        ((CuiPing) pingBuilder.instance).mediation = mediation;
        String requestUrl = event.requestUrl;
        pingBuilder.copyOnWrite();
        requestUrl.getClass();
        ((CuiPing) pingBuilder.instance).requestUrl = requestUrl;
        // Looked up by request URL and, unlike the event's own strings, assigned without a null
        // check.
        String requestConfig = this.configCache.getValueString(event.requestUrl);
        pingBuilder.copyOnWrite();
        ((CuiPing) pingBuilder.instance).configValue = requestConfig;
        String requestId = event.requestId;
        pingBuilder.copyOnWrite();
        requestId.getClass();
        ((CuiPing) pingBuilder.instance).requestId = requestId;
        String carrier = event.carrier;
        pingBuilder.copyOnWrite();
        carrier.getClass();
        ((CuiPing) pingBuilder.instance).carrier = carrier;
        String bundleId = event.bundleId;
        pingBuilder.copyOnWrite();
        bundleId.getClass();
        ((CuiPing) pingBuilder.instance).bundleId = bundleId;
        String locale = event.locale;
        pingBuilder.copyOnWrite();
        locale.getClass();
        ((CuiPing) pingBuilder.instance).locale = locale;

        // Wraps the built ping as the metadata of a ConfigMessage, which setPing adds to the
        // pending batch.
        entryBuilder.copyOnWrite();
        ConfigMessage pingMessage = (ConfigMessage) entryBuilder.instance;
        CuiPing ping = (CuiPing) pingBuilder.build();
        ping.getClass();
        pingMessage.metadata = ping;
        this.monitorHolder.copyOnWrite();
        CuiProto.setPing((CuiProto) this.monitorHolder.instance, (ConfigMessage) entryBuilder.build());
    }

    public final synchronized void send() {
        try {
            String url = (String) Config2.instance.flagStore.get(Flags2.cuiPingUrl);
            HashMap headers = new HashMap();
            // Serializes every pending ping in one body.
            byte[] bytes = ((CuiProto) this.monitorHolder.build()).serialize();
            // Posted as protobuf with a 60-second timeout and no extra headers.
            HttpRequest request = new HttpRequest(url, 60000, headers, bytes, "application/x-protobuf", false);
            Binder.getCallingUid();
            new PingSender(this.context, this.logger.appId, this.holder).send(request);
            this.monitorHolder.copyOnWrite();
            // Cleared only after the send call returns, so a failure leaves the batch in place for
            // the next scheduled run.
            CuiProto.clearPending((CuiProto) this.monitorHolder.instance);

        } catch (Exception e) {
            // A StatusBase with error code 3 also discards the batch instead of keeping it for a
            // retry; any other exception is logged and the pings stay pending.
            if (e instanceof StatusBase && ((StatusBase) e).errorCode == 3) {
                this.monitorHolder.copyOnWrite();
                CuiProto.clearPending((CuiProto) this.monitorHolder.instance);

            } else {
                AdsRuntime te = ServiceLocator.INSTANCE.threadPools;
                te.logCsiError(e, "CuiMonitor.sendCuiPing");

            }
        }
    }

    @Override
    public final synchronized void run() {
        if (!CuiPinger.shouldSample()) return;
        // Skips the upload when nothing has been recorded since the last clear.
        if (((CuiProto) this.monitorHolder.instance).pings.size() == 0) return;
        this.send();
    }
}
