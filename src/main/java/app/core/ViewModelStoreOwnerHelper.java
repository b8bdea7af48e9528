package app.core;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/** Manager bound to a lifecycle owner and its {@code ViewModelStore}. */
public abstract class ViewModelStoreOwnerHelper {

  /**
   * Creates the manager for the given owner.
   *
   * @param lifecycleOwner Lifecycle to bind to
   */
  public static <T extends Event & ViewModelStoreOwner> ViewModelStoreOwnerHelper create(
      T lifecycleOwner) {
    return new LoaderManagerImpl(lifecycleOwner, lifecycleOwner.getViewModelStore());
  }

  /**
   * Prints the manager's state into the given stream.
   *
   * @param prefix A string to be used at the beginning of each line in the output.
   * @param fd     The raw file descriptor that the dump is being sent to.
   * @param writer A PrintWriter to which you can output.
   * @param args   Additional arguments to the dump request.
   */
  @Deprecated
  public abstract void dump(
      String prefix,
      FileDescriptor fd,
      PrintWriter writer,
      String[] args);
}
