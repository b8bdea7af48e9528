package app.core;

/**
 * Single-method interface that supplies a SessionInfo2 through protectedValue.
 */
public interface ProtectedValueProvider {

  SessionInfo2 protectedValue();

}
