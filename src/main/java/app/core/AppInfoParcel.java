/*
 * Carries basic details of an installed app across process boundaries through Android's Parcelable
 * mechanism. writeToParcel and the Parcel constructor must agree exactly on field order: package
 * name, label, process name, install time, data dir, source dir, public source dir, then the
 * ApplicationInfo. CREATOR lets the framework rebuild instances from that byte stream.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoParcel implements Parcelable {

	/**
	 * Framework hook: createFromParcel delegates to the Parcel constructor, and newArray only
	 * allocates an empty array of the requested size.
	 */
	public static final Parcelable.Creator<AppInfoParcel> CREATOR = new Parcelable.Creator<AppInfoParcel>() {
		@Override
		public AppInfoParcel createFromParcel(Parcel parcel) {
			return new AppInfoParcel(parcel);
		}

		@Override
		public AppInfoParcel[] newArray(int size) {
			return new AppInfoParcel[size];
		}
	};
	public ApplicationInfo applicationInfo;
	public String packageName;
	public String processName;
	public String label;
	public long installTime;
	public String dataDir;
	public String sourceDir;
	public String publicSourceDir;
	/**
	 * The icon is never written to the parcel, so an instance rebuilt from a Parcel always has a
	 * null icon.
	 */
	public Drawable icon;

	public AppInfoParcel(ApplicationInfo applicationInfo, String packageName
            , String processName, String label, long installTime
            , String dataDir, String sourceDir, String publicSourceDir
    ) {
		this.applicationInfo = applicationInfo;
		this.packageName = packageName;
		this.processName = processName;
		this.label = label;
		this.installTime = installTime;
		this.dataDir = dataDir;
		this.sourceDir = sourceDir;
		this.publicSourceDir = publicSourceDir;
	}// constructor


	@Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        // The label goes second, before processName, unlike the constructor's argument order; the
        // reading constructor mirrors this, so any reordering must change both.
        out.writeString(label);
        out.writeString(processName);
        out.writeLong(installTime);
        out.writeString(dataDir);
        out.writeString(sourceDir);
        out.writeString(publicSourceDir);
        out.writeParcelable(applicationInfo, flags);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

	public AppInfoParcel(Parcel in) {
		this.packageName = in.readString();
        this.label = in.readString();
        this.processName = in.readString();
        this.installTime = in.readLong();
        this.dataDir = in.readString();
        this.sourceDir = in.readString();
        this.publicSourceDir = in.readString();
        // ApplicationInfo's class loader lets readParcelable find the framework class; a null
        // written by writeParcelable reads back as null.
        this.applicationInfo = in.readParcelable(ApplicationInfo.class.getClassLoader());
	}// constructor

}// End of class AppInfoParcel
