/*
 * Holds one shared preferences store and a list of preference listeners. addListener ignores a
 * listener that is already in the list. Both add and remove lock the list, so no other add can
 * slip between the contains check and the add that follows it. isFlagSet reads one boolean
 * preference and returns false when it is missing.
 */
package app.core;

import android.content.SharedPreferences;

import com.ns.dd.app.DeviceDashApp;

import java.util.concurrent.CopyOnWriteArrayList;

public class PreferenceObserverHub
{

	public static final PreferenceObserverHub INSTANCE = new PreferenceObserverHub();

	public SharedPreferences prefs = DeviceDashApp.instance.getSharedPreferences(
			StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

	public final CopyOnWriteArrayList<PreferenceListener> listeners = new CopyOnWriteArrayList<>();

	public void addListener(PreferenceListener preferencelistener) {
			synchronized (listeners) {
				if (listeners.contains(preferencelistener)){
					return;
				}
				listeners.add(preferencelistener);
			}
		}

	public void removeListener(PreferenceListener preferencelistener){
			synchronized (listeners) {
				listeners.remove(preferencelistener);
			}
		}

		public boolean isFlagSet() {
			return prefs.getBoolean(StringDecoder.decode(
					new byte[]{},
					new byte[]{}), false);
		}

	public interface PreferenceListener
		{
		}

	}
