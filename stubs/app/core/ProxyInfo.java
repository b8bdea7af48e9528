package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

// Stand-in for the analytics SDK's event parameters parcel: a bundle of named values (field 2).
public final class ProxyInfo extends AbstractSafeParcelable implements Iterable {
    public static final Parcelable.Creator<ProxyInfo> CREATOR = new Parcelable.Creator<ProxyInfo>() {
        @Override
        public ProxyInfo createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                if (SafeParcelReader.getFieldId(header) == 2) {
                    bundle = SafeParcelReader.createBundle(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new ProxyInfo(bundle);
        }

        @Override
        public ProxyInfo[] newArray(int size) {
            return new ProxyInfo[size];
        }
    };

    public final Bundle map;

    public ProxyInfo(Bundle map) {
        this.map = map;
    }

    /** A copy of the parameters. */
    public Bundle toBundle() {
        return new Bundle(this.map);
    }

    @Override
    public Iterator iterator() {
        return new ProxyKeyIterator(this);
    }

    @Override
    public String toString() {
        return this.map.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, toBundle(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
