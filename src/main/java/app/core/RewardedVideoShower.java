/*
 * Shows a rewarded video through the adapter wrapper held in a TaggedValue. The immersive flag is
 * set first, then the video is started. A failure from showVideo is logged and rethrown as
 * InvalidInputException with the original cause. Any other throwable passes out unchanged without
 * being declared.
 */
package app.core;

import android.content.Context;

public final class RewardedVideoShower implements ConnectionCallback {
    public final TaggedValue holder;

    public RewardedVideoShower(TaggedValue taggedValue) {
        this.holder = taggedValue;
    }

    @Override
    public final void show(boolean immersive, Context context, OverlayCallback controllerProvider) {
        try {
            TaggedValue holder = this.holder;
            try {
                ((RewardedAdapterWrapper) holder.value).setImmersiveMode(immersive);
                RewardedAdapterWrapper wrapper = (RewardedAdapterWrapper) holder.value;
                try {
                    wrapper.adapter.showVideo();
                } catch (Throwable e) {
                    // Wrapping marks failures from showVideo alone, so only they reach the logging
                    // handler below. An error from setImmersiveMode skips it.
                    throw new WrappedException3(e);
                }
            } catch (WrappedException3 e) {
                Logger5.error("Cannot show rewarded video.", e);
                // The wrapper is dropped and its cause, the adapter's own throwable, goes into the
                // new exception.
                throw new InvalidInputException(e.getCause());
            }
        } catch (Throwable thrown) {
            // Everything thrown, including the InvalidInputException above, is rethrown as it is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown without a
        // checked-exception declaration. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
