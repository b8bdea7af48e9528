/*
 * Keeps settings in memory as a string map plus plain fields behind synchronized accessors, and
 * several getters read one shared field: getRetries and getMaxRetries read retryCount,
 * getBufferLimit reads maxSize, and getMode reads priority.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Mobile Ads SDK's persisted settings of the app: kept in memory only, starting
 * empty, so nothing the SDK stores outlives the process.
 */
public final class StoredSettings implements StorageSettings {
    public final Map<String, String> strings = new HashMap<>();
    public boolean recording;
    public boolean active;
    public boolean enabled;
    public long startTime;
    public long maxSize;
    public long deadline;
    public int timeoutSeconds;
    public int priority;
    public int volume;
    public int retryCount;

    @Override public synchronized void setRecording(boolean value) { recording = value; }
    @Override public boolean isReady() { return true; }
    @Override public synchronized long getTimestamp() { return startTime; }
    @Override public synchronized JSONObject toJson() { return new JSONObject(strings); }
    @Override public synchronized void setTimeoutSeconds(int value) { timeoutSeconds = value; }
    @Override public synchronized void putString(String key, String value) { strings.put(key, value); }
    @Override public synchronized void setActive(boolean value) { active = value; }
    @Override public synchronized int getRetries() { return retryCount; }
    @Override public synchronized void setMaxSize(long value) { maxSize = value; }
    @Override public synchronized void setEnabled(boolean value) { enabled = value; }
    @Override public synchronized void setPriority(int value) { priority = value; }
    @Override public synchronized String getString(String key) { return strings.get(key); }
    @Override public synchronized void setVolume(int value) { volume = value; }
    @Override public AccountInfo getAccount() { return null; }
    @Override public synchronized int getMaxRetries() { return retryCount; }
    @Override public synchronized void setStartTime(long value) { startTime = value; }
    @Override public synchronized long getStartTimeValue() { return startTime; }
    @Override public synchronized void putStringWithFlag(String key, String value, boolean flag) { strings.put(key, value); }
    @Override public synchronized void clearCache() { strings.clear(); }
    @Override public synchronized void setRetryCount(int value) { retryCount = value; }
    @Override public synchronized long getBufferLimit() { return maxSize; }
    @Override public synchronized void setDeadline(long value) { deadline = value; }
    @Override public synchronized int getMode() { return priority; }
}
