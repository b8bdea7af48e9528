/*
 * Maps a signal request into an ad size signal. It derives a size name and a full-width flag from
 * the requested ad size and reads the screen density and pixel size. It also encodes each size
 * that is not full-width as a width and a height in density-independent units.
 */
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class ViewportMapper implements Function {
    public final AdSizeSignalSource source;

    @Override
    public final Object apply(Object obj) {
        AdSize[] adSizeArr;
        float f;
        int i;
        int i2;
        String str2;
        String str;
        boolean z;
        AdSizeSignalSource signalSource = this.source;
        SignalRequest signalRequest = (SignalRequest) obj;
        AdSize adSize = signalSource.request.adSize;
        AdSize[] adSizeArr3 = adSize.multiSizes;
        // For example, with a full-width size, then 320x50, then 300x250, the name comes from
        // 320x50 and the flag is true. The loop breaks before it reaches 300x250.
        if (adSizeArr3 != null) {
            // first non-full-width size gives the name; any full-width size sets the flag
            boolean foundName = false;
            boolean foundFullWidth = false;
            str = null;
            z = false;
            for (AdSize size : adSizeArr3) {
                boolean fullWidth = size.fullWidth;
                if (!fullWidth && !foundName) {
                    str = size.sizeName;
                    foundName = true;
                }
                if (fullWidth && !foundFullWidth) {
                    foundFullWidth = true;
                    z = true;
                }
                if (foundName && foundFullWidth) {
                    break;
                }
            }
        } else {
            str = adSize.sizeName;
            z = adSize.fullWidth;
        }
        Resources resources = signalSource.context.getResources();
        DisplayMetrics displayMetrics;
        // Without resources or display metrics, the density and pixel sizes stay zero and the
        // extra string stays null, which leaves unresolved sizes at their marker values below.
        if (resources == null || (displayMetrics = resources.getDisplayMetrics()) == null) {
            adSizeArr = adSizeArr3;
            f = 0.0f;
            i2 = 0;
            i = 0;
            str2 = null;
        } else {
            float f2 = displayMetrics.density;
            i2 = displayMetrics.widthPixels;
            i = displayMetrics.heightPixels;
            str2 = ((AppComponentImpl) signalSource.componentProvider.get()).getString();
            f = f2;
            adSizeArr = adSizeArr3;
        }
        StringBuilder sb2 = new StringBuilder();
        if (adSizeArr != null) {
            boolean z2 = false;
            for (AdSize size : adSizeArr) {
                if (size.fullWidth) {
                    z2 = true;
                } else {
                    if (sb2.length() != 0) {
                        // Entries are separated by a bar, and full-width sizes add no entry.
                        sb2.append("|");
                    }
                    int i5 = size.width;
                    // A width of -1 is worked out from pixels. For example, widthPixels 1080 at
                    // density 2.625 gives 411; with density 0 the width stays -1.
                    if (i5 == -1) {
                        i5 = f != 0.0f ? (int) (size.widthPixels / f) : -1;
                    }
                    sb2.append(i5);
                    sb2.append("");
                    int i6 = size.height;
                    // A height of -2 is worked out the same way from heightPixels, and it stays -2
                    // when the density is 0.
                    if (i6 == -2) {
                        i6 = f != 0.0f ? (int) (size.heightPixels / f) : -2;
                    }
                    sb2.append(i6);
                }
            }
            if (z2) {
                // When any full-width size was seen and there are entries, a bar is put in front
                // of the list.
                if (sb2.length() != 0) {
                    sb2.insert(0, "|");
                }
                sb2.insert(0, "");
            }
        }
        return new AdSizeSignal(adSize, str, z, sb2.toString(), f, i2, i, str2, signalSource.request.requestFlag);
    }

    public ViewportMapper(AdSizeSignalSource adSizeSignalSource) {
        this.source = adSizeSignalSource;
    }
}
