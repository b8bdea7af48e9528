/*
 * On success, copies the request info's timeout into the owner's pendingCount and its offset into
 * lastOffset. On failure, a message that matches HTTP_ERROR_PATTERN has its first group parsed
 * into pendingCount. Both paths act only while REQUEST_TIMING_SYNC is on.
 */
package app.core;

import java.util.regex.Matcher;

/**
 * Copies timing values from request results into the owner's timeout handler when the
 * timing flag is enabled.
 */
public final class ConfigUpdateListener2 implements ResultListener2 {
    public final TimedRequestExecutor owner;

    public ConfigUpdateListener2(TimedRequestExecutor versionInfoParcel) {
        this.owner = versionInfoParcel;
    }

    @Override
    public final void onSuccess(Object obj) {
        AdRequest2 adRequest2 = (AdRequest2) obj;
        if ((Boolean) DynamicFlagStore.source.reader.getFlag(Flags2.REQUEST_TIMING_SYNC)) {
            TokenValue tokenValue = this.owner.timeoutHandler;
            int i2 = adRequest2.data.info.timeout;
            // Each field has its own lock, so the two writes are not atomic together; a reader may
            // see the new count alongside the old offset.
            synchronized (tokenValue.offsetLock) {
                tokenValue.pendingCount = i2;
            }
            tokenValue = this.owner.timeoutHandler;
            long j = adRequest2.data.info.offset;
            synchronized (tokenValue.timeLock) {
                tokenValue.lastOffset = j;
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        if ((Boolean) DynamicFlagStore.source.reader.getFlag(Flags2.REQUEST_TIMING_SYNC)) {
            String message = th.getMessage();
            if (message != null) {
                Matcher matcher = TimedRequestExecutor.HTTP_ERROR_PATTERN.matcher(message);
                // matches() requires the whole message to fit the pattern. A null or non-matching
                // message leaves pendingCount unchanged.
                if (matcher.matches()) {
                    String group = matcher.group(1);
                    TokenValue tokenValue = this.owner.timeoutHandler;
                    int i = Integer.parseInt(group);
                    synchronized (tokenValue.offsetLock) {
                        tokenValue.pendingCount = i;
                    }
                }
            }
        }
    }
}
