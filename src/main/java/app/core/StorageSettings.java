/*
 * Contract for a settings store with setters and getters for flags, limits, timing and retries,
 * string storage by key with an optional flag, JSON export, account lookup and cache clearing.
 */
package app.core;

import org.json.JSONObject;

public interface StorageSettings {
    void setRecording(boolean boolean_value);
    boolean isReady();
    long getTimestamp();
    JSONObject toJson();
    void setTimeoutSeconds(int integerValue);
    public void putString(String key, String value);
    void setActive(boolean boolean_value);
    int getRetries();
    void setMaxSize(long boolean_value);
    void setEnabled(boolean boolean_value);
    void setPriority(int integerValue);
    String getString(String key);

    /** The same as getString. */
    default String getStringValue(String key) {
        // Delegates straight to getString, so implementations define getString only and both
        // always agree.
        return getString(key);
    }
    void setVolume(int fieldName);
    AccountInfo getAccount();
    int getMaxRetries();
    void setStartTime(long integerValue);
    long getStartTimeValue();
    public void putStringWithFlag(String key, String value, boolean flag);
    void clearCache();
    void setRetryCount(int i);
    long getBufferLimit();
    void setDeadline(long f);
    int getMode();
}
