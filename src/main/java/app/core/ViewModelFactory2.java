/*
 * get builds a key from the class's canonical name and reuses a stored model of that class.
 * Otherwise it creates one with the activity's default factory, stores it, and clears whatever
 * model it displaced.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Gives the view model of a class kept by an activity, made by the activity's default factory
 * the first time (the same store and key the activity itself uses).
 */
public class ViewModelFactory2 {
    public interface Factory {
        <T extends ViewModelBase> T create(Class<T> modelClass);
    }

    public interface KeyedFactory extends Factory {
        <T extends ViewModelBase> T create(String key, Class<T> modelClass);
    }

    public interface RequeryFactory {
        void onRequery(ViewModelBase model);
    }

    public final BaseActivity owner;

    public ViewModelFactory2(FragmentActivity owner) {
        // The owner must be a BaseActivity, or this cast throws ClassCastException.
        this.owner = (BaseActivity) owner;
    }

    public <T extends BaseModel> T get(Class<T> modelClass) {
        ModelStore store = owner.getViewModelStore();
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        BaseModel model = store.map.get(key);
        // A missing entry (null) and an entry of another class under the same key both lead to a
        // new model. For example, an entry of an unrelated type is replaced and its clear is
        // called.
        if (!modelClass.isInstance(model)) {
            model = owner.getDefaultViewModelProviderFactory().create(modelClass);
            BaseModel previous = store.map.put(key, model);
            if (previous != null) {
                previous.clear();
            }
        }
        return modelClass.cast(model);
    }
}
