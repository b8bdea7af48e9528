/*
 * Base for serializable references holding a value, class, name and path. getResolved builds the
 * resolved form once through the subclass's createResolved and caches it in a transient field, so
 * after deserialization it is rebuilt on first use. getResolvedRef turns the class into a package
 * reference when native, otherwise a class reference.
 */
package app.core;

import java.io.Serializable;

public abstract class LazyRefBase implements Resolvable, Serializable {
  public static final Object UNSET = Sentinel.INSTANCE;

  public final Object value;

  public final Class type;

  public final String name;
  public final String path;
  public final boolean isNative;
  public transient Resolvable cachedRef;

  public LazyRefBase(Object value, Class type, String name, String path, boolean isNative) {
    this.value = value;
    this.type = type;
    this.name = name;
    this.path = path;
    this.isNative = isNative;
  }

  public LazyRefBase() {
    // The no-argument form stores the shared UNSET sentinel and a null class, so getResolvedRef
    // returns null.
    this.value = UNSET;
    this.type = null;
    this.name = null;
    this.path = null;
    this.isNative = false;
  }

  public static class Sentinel implements Serializable {
    public static final Sentinel INSTANCE = new Sentinel();
  }

  public abstract Resolvable createResolved();

  public Resolvable getResolved() {
    return cachedRef == null ? (cachedRef = createResolved()) : cachedRef;
  }

    // Native references resolve to a package reference, all others to a class reference.
    public NativeMarker getResolvedRef() {
        if (type == null) {
            return null;
        }
        if (isNative) {
            // Native references need ClassReflection.factory set; otherwise a NullPointerException
            // is thrown.
            if (ClassReflection.factory == null) {
                throw new NullPointerException();
            }
            return new PackageRef(type, "");
        }
        return ClassReflection.createKotlinClass(type);
    }
}
