/*
 * Picks a reflection factory once at class load: the Kotlin full-reflection implementation if that
 * class can be loaded, created and cast, else a plain ReflectionSupport, so factory is set before
 * any method runs.
 */
package app.core;

public class ClassReflection {
  public static final ReflectionSupport factory;

  static {
    ReflectionSupport createdFactory = null;
    try {
      createdFactory =
          (ReflectionSupport) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
    } catch (ClassCastException | ClassNotFoundException | InstantiationException
        | IllegalAccessException ignored) {
      // Full reflection is optional; the default factory is used instead.
    }

    if (createdFactory == null) {
      createdFactory = new ReflectionSupport();
    }
    factory = createdFactory;
  }

  /**
   * Wraps the given Java class in a new AppConfig; beyond the null check, the factory plays no
   * part in the result.
   */
  public static TypedHandle createKotlinClass(Class jClass){
    if(factory == null) {
      throw new NullPointerException();
    } else {
      return new AppConfig(jClass);
    }
  }

}
