/*
 * Describes an ad slot's size as a parcelable value and computes that size from a requested
 * AdSizeSpec and the device display. The Context constructor takes width and height from the spec
 * (full-width, smart-banner, flexible or plain). It resolves the sentinel width -1 to the screen
 * width and the sentinel height -2 to a screen-based band height, converts both to pixels, and
 * builds a size name such as "320x50_mb" or "WxH_as". The static presets and the no-argument
 * constructor go through the field-by-field constructor, which is also used when reading a parcel.
 * writeToParcel writes the same fields under ids 2 to 16, and those ids must stay matched with the
 * @Field ids.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/** The size of an ad. */
@SafeParcelable.Class(creator = "AdSizeParcelCreator")
@SafeParcelable.Reserved({ 1 })
public final class AdSizeConfig extends AbstractSafeParcelable {

    // Default preset named "interstitial_mb" with all sizes zero and only the fluid flag set.
    public AdSizeConfig() {
        this("interstitial_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }
    
    
    // Same name as the default, but fluid is cleared and only autoSize (parcel id 13) is set.
    public static AdSizeConfig createInterstitial() {
        return new AdSizeConfig("interstitial_mb", 0, 0, false, 0, 0, null, false, false, false, false, true, false, false, false);
    }
    
    // Preset named "320x50_mb" with zero sizes, where the only flag set is interstitial (parcel id
    // 9).
    public static AdSizeConfig createBanner() {
        return new AdSizeConfig("320x50_mb", 0, 0, false, 0, 0, null, true, false, false, false, false, false, false, false);
    }
    
    // Identical to the default preset except for the name "reward_mb".
    public static AdSizeConfig createRewarded() {
        return new AdSizeConfig("reward_mb", 0, 0, true, 0, 0, null, false, false, false, false, false, false, false, false);
    }
    
    // Preset named "invalid" where the only flag set is autoWidth (parcel id 12).
    public static AdSizeConfig createInvalid() {
        return new AdSizeConfig("invalid", 0, 0, false, 0, 0, null, false, false, false, true, false, false, false, false);
    }
    
    
    
    /** Picks a height in dp from the screen height in dp. */
    public static int getAdaptiveHeight(DisplayMetrics displayMetrics) {
    	// Converts the pixel height to dp and truncates it. For example, 1920 px at density 3.0
    	// gives 640 dp, which falls in the middle band and yields 50.
    	int density = (int)(displayMetrics.heightPixels / displayMetrics.density);
    	
        // The bands are inclusive: up to 400 dp gives 32, up to 720 dp gives 50, and anything
        // taller gives 90.
        if (density <= 400) {
          return 32;
        }
        if (density <= 720) {
          return 50;
        }
        return 90;
    }
    
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The header position returned here must be passed to finishObjectHeader so the object's
        // length can be filled in after all fields are written.
        int n = SafeParcelWriter.beginObjectHeader(out);
         SafeParcelWriter.writeString(out, 2, this.sizeName, false);
         SafeParcelWriter.writeInt(out, 3, this.height);
         SafeParcelWriter.writeInt(out, 4, this.heightPixels);
         SafeParcelWriter.writeBoolean(out, 5, this.fluid);
         SafeParcelWriter.writeInt(out, 6, this.width);
         SafeParcelWriter.writeInt(out, 7, this.widthPixels);
         // With writeNull false, a null multiSizes array is left out of the parcel rather than
         // written as an explicit null field.
         SafeParcelWriter.writeTypedArray(out, 8, this.multiSizes, flags, false);
         SafeParcelWriter.writeBoolean(out, 9, this.interstitial);
         SafeParcelWriter.writeBoolean(out, 10, this.fullWidth);
         SafeParcelWriter.writeBoolean(out, 11, this.customized);
         SafeParcelWriter.writeBoolean(out, 12, this.autoWidth);
         SafeParcelWriter.writeBoolean(out, 13, this.autoSize);
         SafeParcelWriter.writeBoolean(out, 14, this.anchorable);
         SafeParcelWriter.writeBoolean(out, 15, this.smartBanner);
         SafeParcelWriter.writeBoolean(out, 16, this.flexibleSize);
         SafeParcelWriter.finishObjectHeader(out, n);
    }

    // Wraps the single spec in a one-element array, so multiSizes ends up null.
    public AdSizeConfig(Context context, AdSizeSpec adSize) {
        this(context, new AdSizeSpec[] { adSize });
    }

    // Only the first spec sets this object's own size. When more than one spec is given, every
    // spec, including the first, is also built into its own child config in multiSizes.
    public AdSizeConfig(Context context, AdSizeSpec[] adSizes) {
        int actualWidth;
        AdSizeSpec adSize = adSizes[0];
        this.fluid = false;
        // Full width is recognised only by the sentinel pair width -3 and height -4. In that case
        // the FULL_WIDTH spec's dimensions are used instead of the requested ones.
        this.fullWidth = adSize.width == -3 && adSize.height == -4;
        this.anchorable = adSize.anchorable;
        this.smartBanner = adSize.smartBanner;
        this.flexibleSize = adSize.flexible;
        if (this.fullWidth) {
            this.width = AdSizeSpec.FULL_WIDTH.width;
            this.height = AdSizeSpec.FULL_WIDTH.height;
        } else if (this.smartBanner) {
            this.width = adSize.width;
            this.height = adSize.smartBannerHeight;
        } else if (this.flexibleSize) {
            this.width = adSize.width;
            this.height = adSize.flexibleHeight;
        } else {
            this.width = adSize.width;
            this.height = adSize.height;
        }
        // These checks run after the branch above, so the sentinels -1 and -2 are read from
        // whichever spec field was chosen (for example smartBannerHeight).
        boolean bl4 = this.width == -1;
        boolean bl5 = this.height == -2;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        if (bl4) {
            double d2;
            MobileAdsClient adsClient = SessionInfo.instance.sessionStore;
            DisplayMetrics landscapeMetrics;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. The navigation-bar adjustment
            // is only tried in landscape when the screen is under 600 dp tall.
            if (context.getResources().getConfiguration().orientation == 2 && (int) ((landscapeMetrics = 
            		context.getResources().getDisplayMetrics()).heightPixels / landscapeMetrics.density) < 600) {
            	
                MobileAdsClient innerClient = SessionInfo.instance.sessionStore;
                DisplayMetrics tempMetrics = context.getResources().getDisplayMetrics();
                WindowManager myWmgr = (WindowManager)context.getSystemService("window");
                if (myWmgr != null) {
                	Display myDisplay = myWmgr.getDefaultDisplay();
                	// getRealMetrics fills in the full display size and getMetrics the app's
                	// usable size. Both write into tempMetrics, so each pair is copied out before
                	// the next call overwrites it.
                	myDisplay.getRealMetrics(tempMetrics);
                	int actualHeight = tempMetrics.heightPixels;
                	int actualWidth2 = tempMetrics.widthPixels;
                	myDisplay.getMetrics(tempMetrics);
                	int realHeight = tempMetrics.heightPixels;
                	int realWidth = tempMetrics.widthPixels;
                	// When the real and usable sizes match, the system navigation_bar_width
                	// dimension is subtracted from the screen width. For example, 2340 px minus a
                	// 126 px bar leaves 2214 px.
                	if (realHeight == actualHeight && realWidth == actualWidth2) {
                		int userWidth = displayMetrics.widthPixels;
                		MobileAdsClient navClient = SessionInfo.instance.sessionStore;
                		Resources res2 = context.getResources();
                		String strName = "navigation_bar_width";
                		int resourceId = res2.getIdentifier(strName, "dimen", "android");
                		int barWidth = 0;
                		// getIdentifier returns 0 when no such resource exists, and barWidth then
                		// stays 0.
                		if (resourceId > 0) {
                			barWidth = context.getResources().getDimensionPixelSize(resourceId);
                		}
                		this.widthPixels = userWidth - barWidth;
                	} else {
                		this.widthPixels = displayMetrics.widthPixels;
                	}
                	
                } else {
                    this.widthPixels = displayMetrics.widthPixels;
                }
            } else {
            	this.widthPixels = displayMetrics.widthPixels;
            }
            
            // The dp width is rounded up unless the fraction is under 0.01. For example, 1080 px
            // at density 2.625 is about 411.43 dp, which gives 412.
            d2 = this.widthPixels / displayMetrics.density;
            actualWidth = (int)d2;
            if (d2 - (double)actualWidth >= 0.01) {
                ++actualWidth;
            }
        } else {
        	actualWidth = this.width;
        	MobileAdsClient widthClient = SessionInfo.instance.sessionStore;
        	// Any non-sentinel width is used as given and converted to pixels with toPixels.
        	this.widthPixels = MobileAdsClient.toPixels(displayMetrics, actualWidth);
        }
        String widthString = actualWidth + "x";
        int actualHeight = this.height;
        // A height of -2 is replaced by the band height, so heightPixels and the size name use the
        // computed value while the height field keeps -2.
        if (bl5) {
        	actualHeight = AdSizeConfig.getAdaptiveHeight(displayMetrics);
        }
        MobileAdsClient heightClient = SessionInfo.instance.sessionStore;
        this.heightPixels = MobileAdsClient.toPixels(displayMetrics, actualHeight);

        // Fixed sizes from smart-banner or flexible specs (checked before full width) get
        // "WxH_as", full width gets "320x50_mb", and other fixed sizes keep the spec's name. Any
        // sentinel size gets "<dp width>x<dp height>_as", for example "412x50_as".
        if (!bl4 && !bl5) {
            if (this.smartBanner || this.flexibleSize) {
            	int outputWidth = this.width;
                this.sizeName = outputWidth + "x" + actualHeight + "_as";
            } else if (this.fullWidth) {
                this.sizeName = "320x50_mb";
            } else {
            	this.sizeName = adSize.name;
            }
        } else {
        	String outputWidthAdSize = "_as";
            this.sizeName = widthString + actualHeight + outputWidthAdSize;
        }
        int arrayLength = adSizes.length;
        // Each child is built from a single spec, so children never have their own multiSizes.
        if (arrayLength > 1) {
            this.multiSizes = new AdSizeConfig[arrayLength];
            int n = 0;
            while (n < adSizes.length) {
                this.multiSizes[n] = new AdSizeConfig(context, adSizes[n]);
                ++n;
            }
        } else {
            this.multiSizes = null;
        }
        // Computed sizes are never interstitial or customized. autoWidth and autoSize are not
        // assigned here, so they keep their default of false.
        this.interstitial = false;
        this.customized = false;
    }

    // Used by AdSizeParcelCreator when reading a parcel and by the presets above. It copies every
    // argument unchanged, without validating it.
    @SafeParcelable.Constructor
    public AdSizeConfig(
            @SafeParcelable.Param(id=2) String sizeName,
            @SafeParcelable.Param(id=3) int height,
            @SafeParcelable.Param(id=4) int heightPixels,
            @SafeParcelable.Param(id=5) boolean fluid,
            @SafeParcelable.Param(id=6) int width,
            @SafeParcelable.Param(id=7) int widthPixels,
            @SafeParcelable.Param(id=8) AdSizeConfig[] multiSizes,
            @SafeParcelable.Param(id=9) boolean interstitial,
            @SafeParcelable.Param(id=10) boolean fullWidth, 
            @SafeParcelable.Param(id=11) boolean customized,
            @SafeParcelable.Param(id=12) boolean autoWidth,
            @SafeParcelable.Param(id=13) boolean autoSize,
            @SafeParcelable.Param(id=14) boolean anchorable,
            @SafeParcelable.Param(id=15) boolean smartBanner,
            @SafeParcelable.Param(id=16) boolean flexibleSize) {
        this.sizeName = sizeName;
        this.height = height;
        this.heightPixels = heightPixels;
        this.fluid = fluid;
        this.width = width;
        this.widthPixels = widthPixels;
        this.multiSizes = multiSizes;
        this.interstitial = interstitial;
        this.fullWidth = fullWidth;
        this.customized = customized;
        this.autoWidth = autoWidth;
        this.autoSize = autoSize;
        this.anchorable = anchorable;
        this.smartBanner = smartBanner;
        this.flexibleSize = flexibleSize;
    }

    // Rebuilds instances from parcels written by writeToParcel.
    public static final Parcelable.Creator<AdSizeConfig> CREATOR = new AdSizeParcelCreator();
    @SafeParcelable.Field(id=2)
    public final String sizeName;
    @SafeParcelable.Field(id=3)
    public final int height;
    @SafeParcelable.Field(id=4)
    public final int heightPixels;
    @SafeParcelable.Field(id=5)
    public final boolean fluid;
    @SafeParcelable.Field(id=6)
    public final int width;
    @SafeParcelable.Field(id=7)
    public final int widthPixels;
    @SafeParcelable.Field(id=8)
    public final AdSizeConfig[] multiSizes;
    @SafeParcelable.Field(id=9)
    public final boolean interstitial;
    @SafeParcelable.Field(id=10)
    public final boolean fullWidth;
    // The fields from here on are not final, so their values can change after construction and
    // before the object is parcelled.
    @SafeParcelable.Field(id=11)
    public boolean customized;
    @SafeParcelable.Field(id=12)
    public boolean autoWidth;
    @SafeParcelable.Field(id=13)
    public boolean autoSize;
    @SafeParcelable.Field(id=14)
    public boolean anchorable;
    @SafeParcelable.Field(id=15)
    public boolean smartBanner;
    @SafeParcelable.Field(id=16)
    public boolean flexibleSize;
}
