package app.core;

public abstract class BaseFactory implements InterstitialComponent {
   public abstract SettingsData scopeSettings();

   public abstract RendererMap rendererMap();

   public abstract AdManager adManager();

   public abstract AdConfig adConfig();
}
