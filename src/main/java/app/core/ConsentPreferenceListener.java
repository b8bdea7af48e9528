package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Listens for changes of the consent preferences and applies the resulting consent to the storage
 * settings. When consent is missing, the offline database may be deleted.
 */
public final class ConsentPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final SharedPreferences preferences;
    public final StorageSettings consentHandler;
    public final Context context;
    public final ListenerComponent lock;

    public String lastTcString;
    public int lastCookieConsent;

    /**
     * Create consent preference listener.
     */
    public ConsentPreferenceListener(Context context, StorageSettings consentHandler,
                                     ListenerComponent lock) {
        lastTcString = "-1";
        lastCookieConsent = -1;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.consentHandler = consentHandler;
        this.context = context;
        this.lock = lock;
    }

    /**
     * Register the OnSharedPreferenceChangeListener.
     */
    public final void register() {
        preferences.registerOnSharedPreferenceChangeListener(this);

        // Make sure the current Gad consent value is restored at the start.
        this.onSharedPreferenceChanged(preferences, "gad_has_consent_for_cookies");

        if ((Boolean) FlagStore.instance.values.get(FeatureFlags.USE_NEW_CONSENT)) {
            // Get the initial values for the new consent keys.
            this.onSharedPreferenceChanged(preferences, "");
            this.onSharedPreferenceChanged(preferences, "");
            return;
        }
        // Make sure the dasstConsent value is restored at the start.
        this.onSharedPreferenceChanged(preferences, "IABTCF_PurposeConsents");
    }

    /** Decide consent based on TCF and Gad consent values and apply it to the storage settings. */
    public final void applyConsent(String dasstConsent, int gadConsent) {

        // True when consent is missing.
        final boolean newValue;
        if ((Boolean) FlagStore.instance.values.get(FeatureFlags.APPLY_CONSENT)) {
            newValue = (gadConsent == 0 || dasstConsent.isEmpty()
                    || (dasstConsent.charAt(0) != '1' && !dasstConsent.equals("-1")));
        } else {
            newValue = (dasstConsent.isEmpty() || dasstConsent.charAt(0) != '1');
        }

        if ((Boolean) FlagStore.instance.values.get(FeatureFlags.UPDATE_STORAGE)) {
            consentHandler.setRecording(newValue);
            if ((Boolean) FlagStore.instance.values.get(FeatureFlags.DELETE_OFFLINE_DB)) {
                if (newValue == true && context != null) {
                    context.deleteDatabase("OfflineUpload.db");
                }
            }
        }

        if ((Boolean) FlagStore.instance.values.get(FeatureFlags.SYNCHRONIZE_LOCK)) {
            synchronized (lock.monitor) {
                // Acquiring the lock only orders this thread with the other holders of the lock.
            }
        }
    }

    /**
     * Called when a SharedPreference value is changed, added, or removed.
     *
     * @param sharedPreferences The {@link SharedPreferences} that received the change.
     * @param s Preference changed.
     */
    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        if ((Boolean) FlagStore.instance.values.get(FeatureFlags.USE_NEW_CONSENT)) {
            if (Preconditions2.isEqual(s, "gad_has_consent_for_cookies")) {
                // Only convert these values into consent settings if we've enabled the logic based on
                // these values.
                if (!((Boolean) FlagStore.instance.values.get(FeatureFlags.APPLY_CONSENT))) {
                    return;
                }
                int gadHasConsent = sharedPreferences.getInt(
                        "gad_has_consent_for_cookies",
                        // Default value of -1 means that the value is not yet set.
                        /* defValue= */ -1);
                // If there is something new to consider, turn on whether we are recording.
                if (gadHasConsent != consentHandler.getRetries()) {
                    consentHandler.setRecording(true);
                }
                consentHandler.setPriority(gadHasConsent);
            } else if (Preconditions2.isEqual(s, "")
                    || Preconditions2.isEqual(s, "")
                    || Preconditions2.isEqual(s, "IABTCF_PurposeConsents")) {
                String value = sharedPreferences.getString(
                        s,
                        // Default value of "-1" means that the value is not yet set.
                        /* defValue= */ "-1");
                // If there is something new to consider, turn on whether we are recording.
                if (value != null && !value.equals(consentHandler.getStringValue(s))) {
                    consentHandler.setRecording(true);
                }
                consentHandler.putString(s, value);
            }
        } else {
            String dasstConsent =
                    sharedPreferences.getString(
                            "IABTCF_PurposeConsents",
                            // Default value of "-1" means that the value is not yet set.
                            /* defValue= */ "-1");
            int gadHasConsent =
                    sharedPreferences.getInt(
                            "gad_has_consent_for_cookies",
                            // Default value of -1 means that the value is not yet set.
                            /* defValue= */ -1);

            switch (String.valueOf(s)) {
                case "IABTCF_PurposeConsents":
                    // Early termination if we already have the same dasstConsent value as we have now.
                    if (dasstConsent.equals("-1") || lastTcString.equals(dasstConsent)) {
                        return;
                    }
                    lastTcString = dasstConsent;
                    break;

                case "gad_has_consent_for_cookies":
                    // Only convert these values into consent settings if we've enabled the logic based on
                    // these values.
                    if (!((Boolean) FlagStore.instance.values.get(FeatureFlags.APPLY_CONSENT))) {
                        return;
                    }
                    // Early termination if we did not have a valid value for gadHasConsent,
                    // or we are setting the same value as before.
                    if (gadHasConsent == -1 || lastCookieConsent == gadHasConsent) {
                        return;
                    }
                    lastCookieConsent = gadHasConsent;
                    break;

                default:
                    return;
            }

            applyConsent(dasstConsent, gadHasConsent);
        }
    }
}
