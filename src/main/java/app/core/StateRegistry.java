package app.core;

/**
 * Publishes the state of an operation and completes a future when it succeeds or fails.
 */
public class StateRegistry implements Operation {
  public final MutableLiveData<State> observers = new MutableLiveData<>();
  public final SettableFuture2<State.Success> stickyStates = new SettableFuture2<>();

  public StateRegistry() {
    // Start in the in-progress state
    dispatchState(IN_PROGRESS);
  }

  /**
   * Every state goes to observers; only Success or Failure complete the future, and any other
   * state leaves it pending.
   */
  public void dispatchState(State state) {
    observers.postValue(state);

    // If terminal state, complete the future.
    if (state instanceof State.Success) {
      stickyStates.set((State.Success) state);
    } else if (state instanceof State.Failure) {
      // Future failed with exception
      stickyStates.setException(((State.Failure) state).cause);
    }
  }

}
