/*
 * Creates the preference manager, then lets the subclass build its screen. The screen is shown in
 * a vertical RecyclerView through a PreferenceTreeAdapter. setPreferenceScreen routes clicks on
 * preferences that have no listener to onPreferenceClick, and it rebuilds the adapter if the view
 * already exists. A screen can therefore be set before or after the view is created.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of a settings page: the subclass builds its preference screen in onCreatePreferences, the
 * page lists it in a RecyclerView (listView), and a click on a preference without its own click
 * listener goes to onPreferenceClick.
 */
public abstract class PreferenceFragment extends LifecycleFragment implements Preference.OnPreferenceClickListener {
    public PreferenceInflater preferenceManager;
    public PreferenceScreen preferenceScreen;
    public RecyclerView listView;

    public abstract void onCreatePreferences(Bundle bundle, String rootKey);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The manager must exist before onCreatePreferences runs, because the subclass inflates
        // its screen through it there.
        preferenceManager = new PreferenceInflater();
        onCreatePreferences(bundle, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // A screen set during onCreate has no list yet, so its adapter is attached here. Without a
        // screen, the list stays empty.
        if (preferenceScreen != null) {
            listView.setAdapter(new PreferenceTreeAdapter(preferenceScreen));
        }
        return listView;
    }

    public void setPreferenceScreen(PreferenceScreen screen) {
        preferenceScreen = screen;
        setClickListener(screen);
        // Before onCreateView runs, listView is null, and the adapter is attached there instead.
        if (listView != null) {
            listView.setAdapter(new PreferenceTreeAdapter(screen));
        }
    }

    public final void setClickListener(PreferenceGroup group) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            // A listener that was already set is kept. Only preferences without one send their
            // clicks here.
            if (preference.mOnClickListener == null) {
                preference.mOnClickListener = this;
            }
            // Nested groups are walked recursively so that preferences at every depth get the
            // listener. The group passed in does not get the listener itself.
            if (preference instanceof PreferenceGroup) {
                setClickListener((PreferenceGroup) preference);
            }
        }
    }

    public <T extends Preference> T findPreference(CharSequence key) {
        // Returns null until a screen has been set.
        return preferenceScreen == null ? null : preferenceScreen.findPreference(key);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning false reports the click as not handled. Subclasses override this to act on
        // clicks.
        return false;
    }
}
