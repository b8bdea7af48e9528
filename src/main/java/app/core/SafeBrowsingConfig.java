/*
 * Parcelable configuration holding an endpoint, a token, several boolean switches, and allow and
 * block string lists. writeToParcel writes the fields one by one with SafeParcelWriter under
 * numeric ids, and the annotated constructor maps the same ids back to fields. nativeMode is the
 * only mutable field, and it has no id.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.List;

@SafeParcelable.Class(creator = "SafeBrowsingConfigParcelCreator")
@SafeParcelable.Reserved({1})
public final class SafeBrowsingConfig extends AbstractSafeParcelable
{
    public static final Parcelable.Creator<SafeBrowsingConfig> CREATOR;
    @SafeParcelable.Field(id = 2)
    public final String endpoint;
    @SafeParcelable.Field(id = 3)
    public final String token;
    @SafeParcelable.Field(id = 4)
    public final boolean enabled;
    @SafeParcelable.Field(id = 5)
    public final boolean logging;
    @SafeParcelable.Field(id = 6)
    public final List allowlist;
    @SafeParcelable.Field(id = 7)
    public final boolean strict;
    /** Whether the native ad path of safe browsing is on. */
    public boolean nativeMode;
    @SafeParcelable.Field(id = 8)
    public final boolean debug;
    @SafeParcelable.Field(id = 9)
    public final List blocklist;

    @SafeParcelable.Constructor
    public SafeBrowsingConfig(@SafeParcelable.Param(id = 2) final String endpoint, @SafeParcelable.Param(id = 3) final String token, @SafeParcelable.Param(id = 4) final boolean enabled, @SafeParcelable.Param(id = 5) final boolean logging, @SafeParcelable.Param(id = 6) final List allowlist, @SafeParcelable.Param(id = 7) final boolean strict, @SafeParcelable.Param(id = 8) final boolean debug, @SafeParcelable.Param(id = 9) final List list) {
        this.endpoint = endpoint;
        this.token = token;
        this.enabled = enabled;
        this.logging = logging;
        this.allowlist = allowlist;
        this.strict = strict;
        this.debug = debug;
        List blocklist;
        // A null blocklist is replaced by an empty ArrayList, so blocklist is never null after
        // construction. allowlist is stored exactly as given.
        if (list == null) {
            blocklist = new ArrayList();
        }
        else {
            blocklist = list;
        }
        this.blocklist = blocklist;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, int objectHeader) {
        // beginObjectHeader returns the header position, and finishObjectHeader needs that
        // position to fill in the total size. The incoming flags value is replaced by it.
        objectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Each value is written under the id of its Field annotation. These ids must stay in step
        // with the constructor's Param ids, or reading would put values into the wrong fields.
        SafeParcelWriter.writeString(parcel, 2, this.endpoint, false);
        SafeParcelWriter.writeString(parcel, 3, this.token, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.enabled);
        SafeParcelWriter.writeBoolean(parcel, 5, this.logging);
        SafeParcelWriter.writeStringList(parcel, 6, this.allowlist, false);
        // The ids are written in ascending order from 2 to 9. nativeMode is never written, and the
        // constructor leaves it false, so an object rebuilt through the constructor starts with
        // false.
        SafeParcelWriter.writeBoolean(parcel, 7, this.strict);
        SafeParcelWriter.writeBoolean(parcel, 8, this.debug);
        SafeParcelWriter.writeStringList(parcel, 9, this.blocklist, false);
        SafeParcelWriter.finishObjectHeader(parcel, objectHeader);
    }

    static {
        CREATOR = new DynamicCreator();
    }
}
