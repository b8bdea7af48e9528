/*
 * Abstract component whose subclasses must supply its settings, renderer map, ad manager and ad
 * configuration.
 */
package app.core;

public abstract class BaseFactory extends AdSourceComponent implements InterstitialComponent {
   public abstract SettingsData scopeSettings();

   public abstract RendererMap rendererMap();

   public abstract AdManager adManager();

   public abstract AdConfig adConfig();
}
