/*
 * Marks an API as taking options. Both equals and hashCode throw NullPointerException whenever
 * they are called.
 */
package app.core;

import com.google.android.gms.common.api.Api;

public final class NullApiOptions implements Api.ApiOptions.HasOptions {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
