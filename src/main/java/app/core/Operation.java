/*
 * The InProgress and Success classes have private constructors inside State, whose own constructor
 * is also private, so the shown code makes exactly one object of each, the shared SUCCESS and
 * IN_PROGRESS. Failure, by contrast, is created per error with its cause.
 */
package app.core;

import android.annotation.SuppressLint;

/** Status of an operation, with shared instances for the success and in-progress states. */
public interface Operation {

  /**
   * The lint warning is suppressed because these fields call private constructors of nested
   * classes.
   */
  @SuppressLint("SyntheticAccessor")
  public static final State.Success SUCCESS = new State.Success();

  @SuppressLint("SyntheticAccessor")
  public static final State.InProgress IN_PROGRESS = new State.InProgress();

  public abstract static class State {

    private State() {}

    public static final class InProgress extends State {

      private InProgress() {}

      @Override
      public String toString() {
        return "IN_PROGRESS";
      }
    }

    public static final class Success extends State {

      private Success() {}

      @Override
      public String toString() {
        return "SUCCESS";
      }
    }

    public static final class Failure extends State {

      public final Throwable cause;

      public Failure(Throwable cause) {
        this.cause = cause;
      }

      @Override
      public String toString() {
        // A cause without a message prints as FAILURE (null); a null cause throws
        // NullPointerException here.
        return String.format("FAILURE (%s)", this.cause.getMessage());
      }
    }
  }
}
