/*
 * Immutable value object for one thread: its name, an importance number and its list of frames.
 * equals, hashCode and toString are all built from these three fields.
 */
package app.core;

public final class ThreadSnapshot extends ThreadBase {
  public final String name;
  public final int importance;
  public final UnmodifiableListWrapper<Frame> frames;

  public ThreadSnapshot(String name, int importance, UnmodifiableListWrapper<Frame> frames) {
    this.name = name;
    this.importance = importance;
    this.frames = frames;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ThreadBase) {
      ThreadSnapshot that = (ThreadSnapshot) o;
      // name and frames must be non-null, because their equals methods are called directly.
      return (this.name.equals(that.name))
          && (this.importance == that.importance)
          && (this.frames.equals(that.frames));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR with 1000003 over the same three fields that equals compares, so equal
    // snapshots produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= importance;
    h *= 1000003;
    h ^= frames.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Thread{"
        + "name=" + name + ", "
        + "importance=" + importance + ", "
        + "frames=" + frames
        + "}";
  }
}
