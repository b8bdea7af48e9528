package app.core;

/** An object that owns a ViewModelStore. */
public interface ViewModelStoreOwner {
  /** Returns owned ViewModelStore. */
  ViewModelStore getViewModelStore();
}
