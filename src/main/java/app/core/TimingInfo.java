/*
 * Record of one timing sample: a time, a width and height, two flags, two double values and a
 * count. All fields are final and set once in the constructor.
 */
package app.core;

public class TimingInfo {
  public final int count;
  
  public final long time;
  
  public final Dimensions dimensions;
  
  public final Flags flags;
  
  public final double firstValue;
  
  public final double secondValue;
  
  /**
   * Argument order differs from field order. count comes last, after the two codes and the two
   * values.
   */
  public TimingInfo(long time, Dimensions dimensions, Flags flags, int firstCode, int secondCode, double firstValue, double secondValue, int count) {
    this.time = time;
    this.dimensions = dimensions;
    this.flags = flags;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.count = count;
  }
  
  public static class Dimensions {
    public final int height;
    
    public final int width;
    
    /**
     * Arguments are width then height.
     */
    public Dimensions(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }
  
  public static class Flags {
    public final boolean enabled;
    
    public final boolean visible;
    
    public Flags(boolean enabled, boolean visible) {
      this.enabled = enabled;
      this.visible = visible;
    }
  }
}
