package app.core;

/**
 * Adds no members and acts as a ClassBinding for the given state and class.
 */
public final class ClassBoundAdapter extends ClassBinding {

  public ClassBoundAdapter(DerivedState derivedState, Class<?> targetClass,
      BindingHint bindingHint) {
    super(derivedState, targetClass);
  }

  /** The same binding, made with a parsing function's singleton (the callers' other form). */
  public ClassBoundAdapter(DerivedState derivedState, Class<?> targetClass, Marker15 parser) {
    super(derivedState, targetClass);
  }
}
