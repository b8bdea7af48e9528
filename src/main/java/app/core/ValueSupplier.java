package app.core;

/** Supplies the session held by its owner. */
public final class ValueSupplier implements ClientListener {
  public final SessionHolder2 owner;

  @Override
  public Object get() {
    // The field is read on every call, so this returns whatever session the owner holds right
    // then.
    return owner.session;
  }

  public ValueSupplier(SessionHolder2 owner) {
    this.owner = owner;
  }
}
