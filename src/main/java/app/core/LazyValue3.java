/*
 * Lazily computes a value at most once and caches it. A volatile fast path and a locked double
 * check make the initializer run a single time even when threads race on first access.
 */
package app.core;

import java.io.Serializable;

public final class LazyValue3<T> implements LazyValue2<T>, Serializable {
   /**
    * Holds UninitializedValue.VALUE until the value is computed; volatile so the unlocked read in
    * getValue sees a value stored by another thread.
    */
   public volatile Object _value;
   /**
    * Set to null after it runs, which drops the reference so it can be garbage collected.
    */
   public Deferred<? extends T> initializer;
   public final Object lock;

   public LazyValue3(Deferred initializer, Object unused, int mode) {
      Preconditions3.checkNotNullParameter(initializer, "initializer");
      int lockMode = mode & 2;
      this.initializer = initializer;
      this._value = UninitializedValue.VALUE;
      // The object locks on itself.
      this.lock = this;
   }

   @Override
   public T getValue() {
      Object value = this._value;
      // Fast path: once the value is computed, no lock is taken.
      if (value != UninitializedValue.VALUE) {
         return (T)value;
      }

      // Checked again under the lock so the initializer runs at most once.
      Object result;
      synchronized(this.lock) {
         result = this._value;
         if (result == UninitializedValue.VALUE) {
            Deferred<? extends T> pending = this.initializer;
            Preconditions3.checkNotNull(pending);
            result = pending.getResult();
            this._value = result;
            // Cleared only after _value is set, so a later caller never needs it.
            this.initializer = null;
         }
      }

      return (T)result;
   }

   @Override
   public String toString() {
      // Does not force the computation; an uncomputed value prints a fixed message instead.
      boolean initialized = this._value != UninitializedValue.VALUE;

      String text;
      if (initialized) {
         text = String.valueOf(this.getValue());
      } else {
         text = "Lazy value not initialized yet.";
      }

      return text;
   }
}
