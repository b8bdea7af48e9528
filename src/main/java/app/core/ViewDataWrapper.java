/*
 * Adapts a NativeAdAssets holder to a unified native ad mapper. Images and the icon are copied
 * into new NativeImageImpl objects. The media content is read under the video controller holder's
 * lock, and the ad-choices object is wrapped in an ObjectWrapper2. recordImpression does nothing,
 * and both view getters return null.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Exposes a NativeAdAssets through the mapper interface; most getters return one holder field
 * directly.
 */
@SuppressWarnings("deprecation")
public final class ViewDataWrapper extends UnifiedNativeAdMapperStub {
	public final NativeAdAssets state;

	public ViewDataWrapper(NativeAdAssets state) {
		this.state = state;
	}

	@Override
	public final String getHeadline() {
		return state.headline;
	}

	@Override
	public final List getImages() {
		// A null image list yields an empty list, never null; each entry is copied into a new
		// NativeImageImpl with the same drawable, uri, scale, width and height.
		List images = state.images;
		final ArrayList nativeImages = new ArrayList();
		if (images != null) {
			Iterator iterator = images.iterator();
			while (iterator.hasNext()) {
				NativeAdImage image = (NativeAdImage)iterator.next();
				nativeImages.add(new NativeImageImpl(image.drawable, image.uri, image.scale, image.width, image.height));
			}
		}
		return nativeImages;
	}

	@Override
	public final String getBody() {
		return state.body;
	}

	@Override
	public final NativeImage getIcon() {
		final NativeAdImageRef imgRef = state.imageRecord;
		if (imgRef != null) {
			// The reference is cast to NativeAdImage, so any other NativeAdImageRef implementation
			// throws ClassCastException here.
			NativeAdImage image = (NativeAdImage)imgRef;
			return new NativeImageImpl(image.drawable, image.uri, image.scale, image.width, image.height);
		}
		return null;
	}

	 @Override
	 public final String getCallToAction() {
		 return state.callToAction;
	 }

	@Override
	public final double getStarRating() {
		// The star rating comes from the Double price field, with null mapped to -1.0; e.g. 4.5
		// returns 4.5, while null returns -1.0.
		final Double priceObj = state.price;
		return priceObj != null ? priceObj : -1.0D;
 	}

	@Override
	public final String getAdvertiser() {
		return state.advertiser;
	}

	@Override
	public final String getStore() {
		return state.store;
	}

	@Override
	public final String getPrice() {
		// The price string comes from price2, not from the Double field used for the star rating.
		return state.price2;
	}

	@Override
	public final IMediaService getMediaContent() {
		final VideoControllerHolder controller = state.videoController;
		if (controller != null) {
			// The remote controller is read while holding the controller's lock.
			synchronized (controller.lock) {
				return controller.videoController;
			}
		}
		return null;
	}

	@Override
	public final ObjectWrapper getAdChoicesContent() {
		final Object iconObj = state.icon;
		// A null icon gives null; otherwise the icon object is wrapped so it can be passed through
		// the wrapper interface.
		return iconObj == null ? null : new ObjectWrapper2<>(iconObj);
 	}

	@Override
	public final Bundle getExtras() {
		return state.extras;
	}

	@Override
	public final boolean getOverrideImpressionRecording() {
		// The impression-recording override reports the hasVideo flag.
		return state.hasVideo;
	}

	@Override
	public final boolean getOverrideClickHandling() {
		return state.overrideClickHandling;
	}

	/**
	 * The media content's aspect ratio, current time and duration always report 0.
	 */
	@Override
	public final float getMediaContentAspectRatio() {
		return 0.0F;
	}

	@Override
	public final float getCurrentTime() {
		return 0.0F;
	}

	@Override
	public final float getDuration() {
		return 0.0F;
	}

	 @Override
	 public final void recordImpression() {
	 }

	@Override
	public final void trackView(final ObjectWrapper view) {
		View unwrappedView = (View)ObjectWrapper2.unwrap(view);
	}

	@Override
	public final void untrackView(final ObjectWrapper view) {
		View unwrappedView = (View)ObjectWrapper2.unwrap(view);
	}

	@Override
	public final ObjectWrapper getAdChoicesView() {
		return null;
	}

	@Override
	public final ObjectWrapper getMediaView() {
		return null;
	}

	@Override
	public final void setClickHandlers(final ObjectWrapper container, final ObjectWrapper clickableViews, final ObjectWrapper nonClickableViews) {
		// Both view maps must unwrap to HashMaps and the container to a View, or the casts throw
		// ClassCastException.
		@SuppressWarnings("unchecked")
		HashMap clickable = (HashMap)ObjectWrapper2.unwrap(clickableViews);

		@SuppressWarnings("unchecked")
		HashMap nonClickable = (HashMap)ObjectWrapper2.unwrap(nonClickableViews);

		final View containerV = (View)ObjectWrapper2.unwrap(container);

		if (containerV instanceof ClickableView) {
			ClickableView clickableView = (ClickableView)containerV;
			throw null;
		} else {
			LegacyCache cached = (LegacyCache)LegacyCache.cache.get(containerV);
			if (cached != null) {
				throw null;
			}
		}
	}
}
