/*
 * Copies the opt-out entry of a result map into StorageSettings.
 */
package app.core;

import java.util.Map;

public final class ContentUrlOptOutListener implements ResultCallback13 {
  public final StorageSettings settings;

  public ContentUrlOptOutListener(StorageSettings settings) {
    this.settings = settings;
  }

  @Override
  public final void onResult(Map content) {
    // parseBoolean yields true only for the text true in any letter case, so a missing entry sets
    // false.
    this.settings.setActive(
        Boolean.parseBoolean((String) content.get("content_url_opted_out")));
  }
}
