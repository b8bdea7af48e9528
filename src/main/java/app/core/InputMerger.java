/*
 * Base for strategies that combine a list of DataBundle inputs into one bundle. createInstance
 * loads a subclass by name and calls its no-argument constructor.
 */
package app.core;

import java.util.List;

public abstract class InputMerger {
  public static final String TAG = Logger2.createTag("InputMerger");

  public abstract DataBundle merge(List<DataBundle> inputs);

  /**
   * Instantiates the named merger class reflectively; returns null if that fails.
   */
  public static InputMerger createInstance(String workerClassName) {
    Class<?> clazz;
    try {
      // A class that cannot be found is logged under TAG with its name.
      clazz = Class.forName(workerClassName);
    } catch (Exception e) {
      Logger2.getInstance()
          .error(TAG, StringUtil.concat("Trouble instantiating + ", workerClassName), e);
      return null;
    }

    InputMerger merger;
    try {
      // Also fails when the class lacks an accessible no-argument constructor or is not an
      // InputMerger, since the ClassCastException is caught as well.
      merger = (InputMerger) clazz.newInstance();
    } catch (Exception e) {
      Logger2.getInstance()
          .error(TAG, StringUtil.concat("Trouble instantiating + ", workerClassName), e);
      return null;
    }

    return merger;
  }
}
