/*
 * View model that reads a boolean flag from the app's preferences; flagLiveData is declared here,
 * but isFlagSet neither reads nor updates it.
 */
package app.core;

import android.app.Application;

public class PreferenceFlagViewModel extends AppViewModel {

    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public PreferenceFlagViewModel(Application application) {
        super(application);
    }

    public boolean isFlagSet() {
        // The key is decoded from the byte arrays on every call, and a missing key reads as false.
        return AppPrefs.getPreferences().getBoolean(StringDecoder.decode(new byte[]{
                        (byte) 198, (byte) 93, (byte) 240, (byte) 93,
                        (byte) 199, (byte) 65, (byte) 216, (byte) 113,
                        (byte) 204, (byte) 79, (byte) 220, (byte) 75,
                        (byte) 240, (byte) 93, (byte) 219, (byte) 79,
                        (byte) 221, (byte) 90, (byte) 202, (byte) 74}, new byte[]
                        {(byte) 175, (byte) 46}),
                false
        );
    }

}
