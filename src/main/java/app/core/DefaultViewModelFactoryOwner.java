/*
 * Contract for objects that can hand out a default view model factory.
 */
package app.core;

public interface DefaultViewModelFactoryOwner {

  ViewModelFactory2.Factory getDefaultViewModelProviderFactory();
}
