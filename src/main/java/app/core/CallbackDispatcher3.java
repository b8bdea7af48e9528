/*
 * Captures the details of a response (URL, status, error, body and headers) and forwards them
 * unchanged to LogSink.log when run, typically on another executor. The constructor rejects a null
 * callback through checkNotNull.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Map;

public final class CallbackDispatcher3 implements Runnable {
    public final LogSink callback;
    public final int statusCode;
    public final Throwable error;
    public final byte[] body;
    public final String url;
    public final Map headers;

    public CallbackDispatcher3(String str, LogSink eventCallback, int i, Throwable th, byte[] bArr, Map map) {
        Preconditions.checkNotNull(eventCallback);
        this.callback = eventCallback;
        this.statusCode = i;
        this.error = th;
        this.body = bArr;
        this.url = str;
        this.headers = map;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.log(this.url, this.statusCode, this.error, this.body, this.headers);
    }
}
