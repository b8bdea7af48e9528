// Stand-in for the Mobile Ads SDK's reward item parcel (RewardItemParcel): the reward type and
// amount a mediation adapter reports to its listener.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class RewardItemParcel extends AbstractSafeParcelable implements RequestPayload {
    public static final Parcelable.Creator<RewardItemParcel> CREATOR = new Parcelable.Creator<RewardItemParcel>() {
        @Override
        public RewardItemParcel createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String type = null;
            int amount = 0;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2:
                        type = SafeParcelReader.createString(parcel, header);
                        break;
                    case 3:
                        amount = SafeParcelReader.readInt(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new RewardItemParcel(type, amount);
        }

        @Override
        public RewardItemParcel[] newArray(int size) {
            return new RewardItemParcel[size];
        }
    };

    public final String type;
    public final int amount;

    public RewardItemParcel(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, type, false);
        SafeParcelWriter.writeInt(out, 3, amount);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
