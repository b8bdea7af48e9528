package app.core;

/**
 * Pairs a {@code DerivedState} with a {@code Class}.
 */
public class ClassBinding {
  public final DerivedState keyTemplate;
  public final Class keyClass;

  /**
   * Stores both references as given; neither one is checked for null.
   */
  public ClassBinding(DerivedState keyTemplate, Class keyClass) 
  {
	  this.keyTemplate = keyTemplate;
	  this.keyClass = keyClass;
  }
}
