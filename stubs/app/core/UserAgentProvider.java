package app.core;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Mobile Ads store of rendered view bitmaps, keyed by request key. */
public class UserAgentProvider {
    public final Map<Integer, Bitmap> cache = new HashMap<>();
}
