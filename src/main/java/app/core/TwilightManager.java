/*
 * Keeps a context and a location manager, reads the last known location for a given provider, and
 * carries a mutable twilight state made of a next update time and a night flag.
 */
package app.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

public class TwilightManager {
	public final LocationManager locationManager;
	public final TwilightState state = new TwilightState();
	public final Context context;

	public static TwilightManager instance;

	public TwilightManager(Context context, LocationManager locationManager){
		this.context = context;
		this.locationManager = locationManager;
	}

	/**
	 * Returns null when the provider is disabled or the lookup throws, for example a
	 * SecurityException when location permission is missing. The failure is logged at debug level.
	 */
	public final Location getLastKnownLocation(String provider) {
		LocationManager locationManager = this.locationManager;
		try {
			if (locationManager.isProviderEnabled(provider)) {
				return locationManager.getLastKnownLocation(provider);
			}
		} catch (Exception e) {
			Log.d("TwilightManager", "Failed to get last known location", e);
		}
		return null;
	}

	public static class TwilightState {
		public long nextUpdateTime;
		public boolean isNight;
	}
}
