/*
 * View model with two observable flags for loading and error, both starting false. Its constructor
 * passes the application to the superclass and checks that the application is not null.
 */
package app.core;

import android.app.Application;

public final class SettingsViewModel extends AppViewModel
{
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Boolean> hasError;

    public SettingsViewModel(Application application)
    {
        super(application);
        isLoading = new MutableLiveData<>(Boolean.FALSE);
        hasError = new MutableLiveData<>(Boolean.FALSE);
        Preconditions3.checkNotNull(application, StringDecoder.decode(new byte[] {
        }, new byte[] {
        }));
    }
}
