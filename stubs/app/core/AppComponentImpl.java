// Stand-in for a Mobile Ads SDK internal: the SDK's app settings object (its stored settings, listeners and launch time; the settings store under another name).
package app.core;

import android.content.Context;
import java.util.List;

public class AppComponentImpl extends AppSettingsStore implements SignalStore, StorageSettings {
    public long lastCollectedTime;
    public int cachedValue = -1;

    public void setContext(Context arg0) {
    }

    @Override
    public long getLastCollectedTime() {
        return lastCollectedTime;
    }

    @Override
    public void setLastCollectedTime(long time) {
        lastCollectedTime = time;
    }

    @Override
    public int getCachedValue() {
        return cachedValue;
    }

    @Override
    public void setCachedValue(int value) {
        cachedValue = value;
    }


    public void load() {
    }

    public boolean ready;

    public String packageName;

    public Object setReady(boolean arg0) {
        return null;
    }

    public Object setPackageName(String arg0) {
        return null;
    }

    public void attach(Context arg0) {
    }

    public String getString() {
        return null;
    }

    /*
     * The app's stored ad settings (the SDK reads them through this object too): kept in memory
     * by a StoredSettings.
     */
    public final StoredSettings stored = new StoredSettings();

    @Override public void setRecording(boolean value) { stored.setRecording(value); }
    @Override public boolean isReady() { return stored.isReady(); }
    @Override public long getTimestamp() { return stored.getTimestamp(); }
    @Override public org.json.JSONObject toJson() { return stored.toJson(); }
    @Override public void setTimeoutSeconds(int value) { stored.setTimeoutSeconds(value); }
    @Override public void putString(String key, String value) { stored.putString(key, value); }
    @Override public void setActive(boolean value) { stored.setActive(value); }
    @Override public int getRetries() { return stored.getRetries(); }
    @Override public void setMaxSize(long value) { stored.setMaxSize(value); }
    @Override public void setEnabled(boolean value) { stored.setEnabled(value); }
    @Override public void setPriority(int value) { stored.setPriority(value); }
    @Override public String getString(String key) { return stored.getString(key); }
    @Override public void setVolume(int value) { stored.setVolume(value); }
    @Override public AccountInfo getAccount() { return stored.getAccount(); }
    @Override public int getMaxRetries() { return stored.getMaxRetries(); }
    @Override public void setStartTime(long value) { stored.setStartTime(value); }
    @Override public long getStartTimeValue() { return stored.getStartTimeValue(); }
    @Override public void putStringWithFlag(String key, String value, boolean flag) { stored.putStringWithFlag(key, value, flag); }
    @Override public void clearCache() { stored.clearCache(); }
    @Override public void setRetryCount(int value) { stored.setRetryCount(value); }
    @Override public long getBufferLimit() { return stored.getBufferLimit(); }
    @Override public void setDeadline(long value) { stored.setDeadline(value); }
    @Override public int getMode() { return stored.getMode(); }

    /** When the app was launched, as the SDK's timing reports read it. */
    public final LaunchInfo launchInfo = new LaunchInfo(System.currentTimeMillis());

    public LaunchInfo getLaunchInfo() {
        return launchInfo;
    }

    public static final class LaunchInfo {
        public final long startTimeMillis;

        public LaunchInfo(long startTimeMillis) {
            this.startTimeMillis = startTimeMillis;
        }
    }
}
