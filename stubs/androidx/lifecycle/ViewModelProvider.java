// Stand-in for androidx.lifecycle.ViewModelProvider: one instance per class in the owner's store; like the default
// factory of an activity or fragment, a model whose constructor takes the Application gets it.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStore store;
    private final android.app.Application application;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.store = owner.getViewModelStore();
        if (owner instanceof androidx.fragment.app.Fragment) {
            this.application = ((androidx.fragment.app.Fragment) owner).requireActivity().getApplication();
        } else if (owner instanceof android.app.Activity) {
            this.application = ((android.app.Activity) owner).getApplication();
        } else {
            this.application = null;
        }
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        // getCanonicalName is null for local and anonymous classes, so the key ends in the text
        // null here; androidx throws IllegalArgumentException for such classes.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel model = store.map.get(key);
        if (!modelClass.isInstance(model)) {
            try {
                if (application != null && hasApplicationConstructor(modelClass)) {
                    model = modelClass.getDeclaredConstructor(android.app.Application.class).newInstance(application);
                } else {
                    model = modelClass.getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
            store.map.put(key, model);
        }
        return modelClass.cast(model);
    }

    private static boolean hasApplicationConstructor(Class<?> modelClass) {
        try {
            modelClass.getDeclaredConstructor(android.app.Application.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }
}
