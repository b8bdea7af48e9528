package app.core;

/** The base of the app's view models under the name the loader and page models use. */
public abstract class ViewModelBase extends BaseModel {
}
