/** Stand-in for the Mobile Ads SDK's ad overlay creator interface (IAdOverlayCreator): BinderProvider under the name its proxy uses. */
package app.core;

public interface OverlayCreator extends BinderProvider {
}
