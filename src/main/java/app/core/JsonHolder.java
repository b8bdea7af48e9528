/*
 * Mutable JSON slot tied to a fixed owner. The json field starts null.
 */
package app.core;

import org.json.JSONObject;

public final class JsonHolder {
  public JSONObject json;
  public final SerialExecutor3 owner;

  public JsonHolder(SerialExecutor3 owner) {
    this.owner = owner;
  }
}
