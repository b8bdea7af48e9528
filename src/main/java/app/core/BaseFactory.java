package app.core;

public abstract class BaseFactory implements ServiceLocator2 {
   @Override
   public abstract Loader getExecutor();
}
