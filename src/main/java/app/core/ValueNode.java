package app.core;

public class ValueNode<E> extends BaseNode {
  public final E value;
  public final ResumableContinuation<UnitResult> next;

  public ValueNode(E value, ResumableContinuation<? super UnitResult> next) {
    this.value = value;
    this.next = (ResumableContinuation<UnitResult>) next;
  }

  @Override
  public Bracketed prepare(ListEntry.Node affected) {
    Object token = next.tryResumeIdempotent(UnitResult.INSTANCE, null);
    if (token == null) {
      return null;
    }
    return ResumeMarker.VALID;
  }

  @Override
  public void complete() {
    next.completeResume(ResumeMarker.VALID);
  }

  @Override
  public E getValue() {
    return value;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "@" + DebugStrings.identityHex(this) + '(' + value + ')';
  }
}
