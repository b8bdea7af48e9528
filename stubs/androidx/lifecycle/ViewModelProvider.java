// Stand-in for androidx.lifecycle.ViewModelProvider: one instance per class in the owner's store.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.map.get(key);
        if (!modelClass.isInstance(model)) {
            try {
                model = modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.map.put(key, model);
        }
        return modelClass.cast(model);
    }
}
