package app.core;

/** Simple struct for maintaining two classes. */
public class ClassPair {
  /** The first class in this pair. */
  public final Class firstType;

  /** The second class in this pair. */
  public final Class secondType;

  /**
   * Constructs a new {@link ClassPair} containing the given classes.
   * @param class1 The first class.
   * @param class2 The second class.
   */
  public ClassPair(Class class1, Class class2) {
    // Neither class is checked, so null is stored as given.
    this.firstType = class1;
    this.secondType = class2;
  }
}
