/*
 * Loader manager tied to an owner Event. It fetches or creates its LoaderViewModel from a
 * ViewModelStore under a fixed key, in the ViewModelProvider default-key style. The view model
 * keeps LoaderInfo entries in an IntSparseArray, which dump lists and onCleared resets. LoaderInfo
 * drops its owner and factory once an observer is removed, and both toString methods render
 * identity hashes for debugging.
 */
package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class LoaderManagerImpl extends ViewModelStoreOwnerHelper {

    public final Event owner;
    public final LoaderViewModel viewModel;

    public LoaderManagerImpl(Event owner, ViewModelStore store) {
        this.owner = owner;
        ViewModelFactory2.Factory factory = LoaderViewModel.FACTORY;
        // Local and anonymous classes have no canonical name, so they cannot be stored under a
        // stable key.
        String canonicalName = LoaderViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key combines the fixed prefix with the canonical name, e.g.
        // androidx.lifecycle.ViewModelProvider.DefaultKey:app.core.LoaderManagerImpl.LoaderViewModel,
        // so every manager on the same store shares one model.
        String key = StringUtil.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModelBase model = store.map.get(key);
        // An existing LoaderViewModel is reused, and a requery-capable factory is notified of it.
        // A null entry or an entry of another type falls through to creation.
        if (LoaderViewModel.class.isInstance(model)) {
            if (factory instanceof ViewModelFactory2.RequeryFactory) {
                ((ViewModelFactory2.RequeryFactory) factory).onRequery(model);
            }
        } else {
            // Keyed factories receive the key as well as the class, while plain factories receive
            // only the class.
            model = factory instanceof ViewModelFactory2.KeyedFactory
                    ? ((ViewModelFactory2.KeyedFactory) factory).create(key, LoaderViewModel.class)
                    : factory.create(LoaderViewModel.class);
            // The put replaces whatever held the key, and that displaced model is cleared before
            // it is dropped.
            ViewModelBase previous = store.map.put(key, model);
            if (previous != null) {
                previous.onCleared();
            }
        }
        this.viewModel = (LoaderViewModel) model;
    }

    @Override
    @Deprecated
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer,
                     String[] args) {
        LoaderViewModel viewModel = this.viewModel;
        if (viewModel.loaders.size() > 0) {
            writer.print(prefix);
            writer.println("Loaders:");
            String innerPrefix = prefix + "    ";
            if (viewModel.loaders.size() > 0) {
                LoaderInfo info = viewModel.loaders.valueAt(0);
                writer.print(prefix);
                writer.print("  #");
                writer.print(viewModel.loaders.keyAt(0));
                writer.print(": ");
                writer.println(info.toString());
                writer.print(innerPrefix);
                writer.print("");
                writer.print(0);
                writer.print(" mArgs=");
                writer.println((Object) null);
                writer.print(innerPrefix);
                writer.print("mLoader=");
                writer.println((Object) null);
                throw null;
            }
        }
    }

    @Override
    public String toString() {
        // Yields LoaderManager{, then this object's identity hash in hex, then the owner's
        // identity from ReflectionHelper, then }}.
        StringBuilder sb = new StringBuilder(128);
        sb.append("LoaderManager{");
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("");
        ReflectionHelper.appendIdentity(owner, sb);
        sb.append("}}");
        return sb.toString();
    }

    public static class LoaderViewModel extends ViewModelBase {
        public static final ViewModelFactory2.Factory FACTORY = new ViewModelFactory2.Factory() {

            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModelBase> T create(Class<T> modelClass) {
                return (T) new LoaderViewModel();
            }
        };

        public IntSparseArray<LoaderInfo> loaders = new IntSparseArray<>();

        @Override
        public void onCleared() {
            if (loaders.size() > 0) {
                if (loaders.valueAt(0) != null) {
                    throw null;
                }
                throw null;
            }
            // Nulls each value slot up to size so that no LoaderInfo stays referenced, then sets
            // size to 0 and clears the garbage flag. Key slots are left in place, but they lie
            // beyond size.
            IntSparseArray<LoaderInfo> array = this.loaders;
            int size = array.size;
            Object[] values = array.values;
            for (int i = 0; i < size; i++) {
                values[i] = null;
            }
            array.size = 0;
            array.garbage = false;
        }
    }

    public static class LoaderInfo extends MutableLiveData {
        public Event owner;
        public LoaderFactory factory;

        @Override
        public void removeObserver(final Callback5 observer) {
            // After the base class removes the observer, owner and factory are set to null.
            super.removeObserver(observer);
            this.owner = null;
            this.factory = null;
        }

        @Override
        public void setValue(final Object o) {
            super.setValue(o);
        }

        @Override
        public void onStart() {
            throw null;
        }

        @Override
        public void onStop() {
            throw null;
        }

        @Override
        public String toString() {
            // Always reports id 0 and passes null to ReflectionHelper.appendIdentity.
            StringBuilder sb = new StringBuilder(64);
            sb.append("LoaderInfo{");
            sb.append(Integer.toHexString(System.identityHashCode(this)));
            sb.append(" #");
            int mId = 0;
            sb.append(mId);
            sb.append(" : ");
            ReflectionHelper.appendIdentity(null, sb);
            sb.append("}}");
            return sb.toString();
        }
    }

    public static class LoaderFactory<D> implements Callback5<D> {
        /** The loader's new data; no loader callbacks are kept here to hand it to. */
        @Override
        public void accept(D data) {
        }
    }
}
