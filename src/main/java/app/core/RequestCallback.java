/*
 * A listener that, on success or on failure, builds an event from the channel's request and
 * request info plus the tag, then logs it. Success passes the received string as the value;
 * failure passes null and does not use the throwable.
 */
package app.core;

public final class RequestCallback implements ResultListener2 {
        public final String tag;
        public final ConfigValue2 channel;

        @Override
        public final void onSuccess(Object obj) {
            // The success result is cast to String, so a result of any other type throws
            // ClassCastException here.
            String value = (String) obj;
            ConfigValue2 jsCode2Request = this.channel;
            jsCode2Request.eventLogger.logEvents(jsCode2Request.requestFactory.build(jsCode2Request.request, jsCode2Request.requestInfo, false, this.tag, value, jsCode2Request.requestInfo.sizes));
        }

        @Override
        public final void onFailure(Throwable th) {
            ConfigValue2 jsCode2Request = this.channel;
            jsCode2Request.eventLogger.logEvents(jsCode2Request.requestFactory.build(jsCode2Request.request, jsCode2Request.requestInfo, false, this.tag, null, jsCode2Request.requestInfo.sizes));
        }

        public RequestCallback(ConfigValue2 channel, String tag) {
            this.channel = channel;
            this.tag = tag;
        }
    }
