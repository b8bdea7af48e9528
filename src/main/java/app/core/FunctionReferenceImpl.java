/*
 * Reference to a named function with an arity and flag bits, which resolves to itself when a
 * reflection factory is set. Equality compares name, path, flags, arity, value and resolved ref,
 * and defers to the resolved form for other ResultSource objects.
 */
package app.core;

public class FunctionReferenceImpl extends LazyRefBase implements FunctionBase, ResultSource {
  public final int arity;
  public final int flags;

  public FunctionReferenceImpl(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    // Bit 0 of flags goes to the superclass as a boolean and the remaining bits are stored shifted
    // down, so flags 5 gives true and a stored 2.
    super(receiver, owner, name, signature, (flags & 1) == 1);
    this.arity = arity;
    this.flags = flags >> 1;
  }

  @Override
  public Resolvable createResolved() {
    if (ClassReflection.factory == null) {
      // throw null raises a NullPointerException when no factory is set.
      throw null;
    } else {
      return this;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof FunctionReferenceImpl) {
      FunctionReferenceImpl that = (FunctionReferenceImpl) other;
      return this.name.equals(that.name) && this.path.equals(that.path) && this.flags == that.flags && this.arity == that.arity && Preconditions3.areEqual(this.value, that.value) && Preconditions3.areEqual(getResolvedRef(), that.getResolvedRef());
    } else if (other instanceof ResultSource) {
      // Any other ResultSource decides equality against this reference's resolved form.
      return other.equals(getResolved());
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // The hash uses the resolved ref, name and path only; a null resolved ref contributes 0.
    int ownerHash = getResolvedRef() == null ? 0 : getResolvedRef().hashCode() * 31;
    int combined = StringUtil.hashCombine(this.name, ownerHash, 31);
    return this.path.hashCode() + combined;
  }

  @Override
  public int getArity() {
    return arity;
  }

  @Override
  public String toString() {
    Resolvable resolved = getResolved();
    // If resolution yields another object, its text is used. Otherwise "<init>" prints as a
    // constructor and any other name as "function name".
    return resolved != this ? resolved.toString() : ("<init>".equals(this.name) ? "constructor (Kotlin reflection is not available)" : StringUtil.concat3(StringUtil.newBuilder("function "), this.name, " (Kotlin reflection is not available)"));
  }
}
