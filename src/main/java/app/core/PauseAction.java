/*
 * When applied, stops the ad asset's tracking, pauses the asset and returns new content from the
 * factory; the function's input is ignored.
 */
package app.core;

public final class PauseAction implements Function {
  public final AdAsset activity;
  public final AdRequestInfo2 adData;
  public final ContentFactory resultSource;

  public PauseAction(AdRequestHandler adRequestHandler, AdAsset adAsset, AdRequestInfo2 adRequestInfo,
                     ContentFactory contentFactory) {
    this.activity = adAsset;
    this.adData = adRequestInfo;
    this.resultSource = contentFactory;
  }

  @Override
  public final Object apply(Object obj) {
    AdAsset adAsset = this.activity;
    AdRequestInfo2 adRequestInfo = this.adData;
    ContentFactory contentFactory = this.resultSource;
    // Synchronous requests also pause tracking first, before the stop and pause that always run.
    if (adRequestInfo.synchronous) {
      adAsset.pauseTracking();
    }
    adAsset.stopTracking();
    adAsset.onPause();
    return contentFactory.createContent();
  }
}
