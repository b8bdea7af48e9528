/*
 * Immutable holder for one ErrorHandler reference supplied at construction.
 */
package app.core;

public final class ErrorHandlerHolder {
   public final ErrorHandler handler;
   public ErrorHandlerHolder(ErrorHandler h) {
      this.handler = h;
   }
}
