/*
 * Inserts one value by binding it into an acquired statement through the subclass's bind and
 * executing the insert. If binding or executing throws, the statement is released and the same
 * exception is rethrown.
 */
package app.core;

public abstract class EntityInserter<T> extends SingletonProvider2 {
  public EntityInserter(Database database) {
    super(database);
  }

  public abstract void bind(StatementOps statement, T v);

  public final void insert(T v) {
    StatementOps acquire = acquire();
    try {
      bind(acquire, v);
      acquire.executeInsert();
    } catch (Throwable e) {
      release(acquire);
      throw e;
    }
    // frees the shared statement after a successful insert
    if (acquire == statement) {
      lock.set(false);
    }
  }
}
