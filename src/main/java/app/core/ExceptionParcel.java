/*
 * Carries an error message and an integer code across process boundaries as a SafeParcelable, with
 * field ids 1 and 2. fromThrowable turns a throwable into this form, and writeToParcel writes both
 * fields inside an object header.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "ExceptionParcelCreator")
public final class ExceptionParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ExceptionParcel> CREATOR = new ExceptionParcelCreator();



  @Field(id = 1)
  public final String message;

  @Field(id = 2)
  public final int errorCode;

  @Constructor
  public ExceptionParcel(@SafeParcelable.Param(id = 1) String str, @SafeParcelable.Param(id = 2) int i) {
    // A null message is stored as an empty string, so message is never null.
    this.message = str == null ? "" : str;
    this.errorCode = i;
  }

  public static ExceptionParcel fromThrowable(Throwable th) {
    AdError3 a = Preconditions2.describe(th);

    // The throwable's own message wins when it has text, and otherwise the described message is
    // used; the code always comes from the description. For example, new Exception("timeout")
    // keeps "timeout", while new Exception() takes a.message.
    return new ExceptionParcel(StringUtil2.isNullOrEmpty(th.getMessage()) ? a.message : th.getMessage(), a.code);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // The header start is kept so that finishObjectHeader can fill in the length once the fields
    // are written.
    int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
    SafeParcelWriter.writeString(parcel, 1, this.message, false);
    SafeParcelWriter.writeInt(parcel, 2, this.errorCode);
    SafeParcelWriter.finishObjectHeader(parcel, headerStart);
  }
}
