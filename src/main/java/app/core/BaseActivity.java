/*
 * An activity that keeps its own view model store, created on first request, and clears the models
 * when it finishes for good. Models come from AppModelFactory, which passes the application to
 * those that take it.
 */
package app.core;

import android.app.Application;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens: an activity with a support action bar that hosts fragments and
 * keeps its view models, made by the default factory, until it finishes.
 */
public class BaseActivity extends AppCompatActivity {
    public ModelStore modelStore;

    @Override
    public ModelStore getViewModelStore() {
        // Created lazily, so the store exists only once something asks for it, and otherwise
        // onDestroy has nothing to clear.
        if (modelStore == null) {
            modelStore = new ModelStore();
        }
        return modelStore;
    }

    /** Shows the Up arrow on the support action bar, when there is one. */
    public void setupActionBar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public ModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new AppModelFactory(getApplication());
    }

    @Override
    protected void onDestroy() {
        // Skipped on configuration changes so that the models survive a rotation; each model is
        // cleared before the map and the store are emptied.
        if (modelStore != null && !isChangingConfigurations()) {
            for (BaseModel model : modelStore.map.values()) {
                model.clear();
            }
            modelStore.map.clear();
            modelStore.clear();
        }
        super.onDestroy();
    }

    /** Makes a view model through its (Application) constructor, or else its no-argument one. */
    public static class AppModelFactory implements ModelProvider.Factory {
        public final Application application;

        public AppModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends BaseModel> T create(Class<T> modelClass) {
            try {
                try {
                    // The (Application) constructor is tried first, and only its absence falls
                    // back to the no-argument one. If that one is missing too, its
                    // NoSuchMethodException is a ReflectiveOperationException and is wrapped by
                    // the outer catch.
                    return modelClass.getConstructor(Application.class).newInstance(application);
                } catch (NoSuchMethodException e) {
                    return modelClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }
}
