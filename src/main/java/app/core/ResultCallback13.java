package app.core;

import java.util.Map;

/**
 * Callback that receives a result as an untyped Map.
 */
public interface ResultCallback13 {
  void onResult(Map result);
}
