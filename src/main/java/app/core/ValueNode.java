package app.core;

/**
 * A sent element waiting in a channel's queue with its suspended sender: handing the element over
 * resumes the sender with Unit.
 */
public class ValueNode<E> extends BaseNode {
  /** What a successful prepare returns (kotlinx's RESUME_TOKEN). */
  public static final Bracketed RESUME_TOKEN = new Bracketed("RESUME_TOKEN");

  public final E value;
  public final CancellableContinuation<Unit> next;

  public ValueNode(E value, CancellableContinuation<? super Unit> next) {
    this.value = value;
    this.next = (CancellableContinuation<Unit>) next;
  }

  /** The sender can be resumed while its continuation is still active (not cancelled or resumed). */
  @Override
  public Bracketed prepare(ListEntry.Node affected) {
    return CancellableContinuation.isActiveState(next._state) ? RESUME_TOKEN : null;
  }

  @Override
  public void complete() {
    next.resumeWith(Unit.INSTANCE);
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
