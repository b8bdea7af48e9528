package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "EventParcelCreator")
@SafeParcelable.Reserved({1})
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new SessionInfoCreator();
    @SafeParcelable.Field(id = 2)
    public final String name;
    @SafeParcelable.Field(id = 3)
    public final ProxyInfo params;
    @SafeParcelable.Field(id = 4)
    public final String origin;
    @SafeParcelable.Field(id = 5)
    public final long timestamp;

    public EventParcel(EventParcel eventParcel, long timestamp) {
        Preconditions.checkNotNull(eventParcel);
        this.name = eventParcel.name;
        this.params = eventParcel.params;
        this.origin = eventParcel.origin;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String origin = this.origin;
        String name = this.name;
        String paramsText = String.valueOf(this.params);
        return Messages.concatBuilder("origin=", origin, ",name=", name, ",params=").append(paramsText).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        SessionInfoCreator.writeToParcel(this, parcel, i);
    }

    @SafeParcelable.Constructor
    public EventParcel(@SafeParcelable.Param(id = 2) String name, @SafeParcelable.Param(id = 3) ProxyInfo params, @SafeParcelable.Param(id = 4) String origin, @SafeParcelable.Param(id = 5) long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    /**
     * Builds the event named name (the measurement utilities' event factory): its parameters are a copy of
     * params (empty when null) with the origin added under "_o". An empty name gives null. appId names the
     * app the event is logged for; the two checks (name and parameter validation) are not applied here.
     */
    public static EventParcel createEvent(String appId, String name, android.os.Bundle params, String origin,
            long timestamp, boolean checkName, boolean checkParams) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        android.os.Bundle bundle = params != null ? new android.os.Bundle(params) : new android.os.Bundle();
        bundle.putString("_o", origin);
        return new EventParcel(name, new ProxyInfo(bundle), origin, timestamp);
    }
}
