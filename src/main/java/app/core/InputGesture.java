package app.core;

/**
 * NONE is used when neither gesture applies.
 */
public enum InputGesture {
  NONE,
  SHAKE,
  FLICK
}
