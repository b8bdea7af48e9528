// Stand-in for Play services' com.google.android.gms.common.api.internal.RegistrationMethods: the
// pair of remote calls that register and unregister a listener on an API client.
package com.google.android.gms.common.api.internal;

public class RegistrationMethods {
    /**
     * Fields are set directly; the real Builder has setters and build().
     */
    public static class Builder {
        public RemoteCall register;
        public RemoteCall unregister;

        /** The call that registers the listener. */
        public static RemoteCall zaa(Builder builder) {
            return builder.register;
        }

        /** The call that unregisters the listener. */
        public static RemoteCall zab(Builder builder) {
            return builder.unregister;
        }
    }
}
