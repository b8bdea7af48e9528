/*
 * Abstract builder whose setters return the builder so calls can be chained before build produces
 * a MarkerBase.
 */
package app.core;

public abstract class ConfigBuilder3 {
  public abstract ConfigBuilder3 setCount(int count);

  public abstract MarkerBase build();

  public abstract ConfigBuilder3 setRatio(float ratio);
}
