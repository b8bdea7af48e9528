/*
 * Takes an Application in its constructor but neither stores it nor passes it on.
 */
package app.core;

import android.app.Application;

public class AppViewModel extends ViewModelBase {
    public AppViewModel(Application application) {
    }
}
