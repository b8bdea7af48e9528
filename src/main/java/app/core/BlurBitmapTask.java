package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Takes a cached bitmap, blurs it when enabled, wraps it in a drawable and posts the result
 * to the main handler.
 */
public final class BlurBitmapTask extends BaseRunnable {
  public final Callback11 request;

  public BlurBitmapTask(Callback11 request) {
    this.request = request;
  }

  @Override
  public final void execute() {
    UserAgentProvider bitmapProvider = ServiceLocator.INSTANCE.userAgentProvider;
    // When the key is no longer cached, nothing is posted and the result runnable never runs.
    Bitmap viewRenderBitmap = bitmapProvider.cache.get(request.entry.options.key);
    if (viewRenderBitmap == null) {
      return;
    }
    ApiLevelChecks sessionTracker = ServiceLocator.INSTANCE.sessionTracker;
    Context context = request.context;
    OverlayOptions options = request.entry.options;
    float radius = options.radius;
    BitmapDrawable drawable;
    // ScriptIntrinsicBlur accepts radii only in (0, 25]. Outside that range, or when blur is
    // disabled, the bitmap is shown unblurred.
    if (!options.enabled || radius <= 0 || radius > 25) {
      drawable = new BitmapDrawable(context.getResources(), viewRenderBitmap);
    } else {
      try {
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(viewRenderBitmap,
            viewRenderBitmap.getWidth(), viewRenderBitmap.getHeight(), false);
        // The input and output allocations are backed by these two bitmaps, and the blurred pixels
        // are copied into the second one.
        Bitmap blurredBitmap = Bitmap.createBitmap(scaledBitmap);


        RenderScript rs = RenderScript.create(context);

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the input/output Allocations with the Allocation class
        Allocation tmpIn = Allocation.createFromBitmap(rs, scaledBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(rs, blurredBitmap);

        // Set the blur radius
        theIntrinsic.setRadius(radius);

        // Start the ScriptIntrinisicBlur
        theIntrinsic.setInput(tmpIn);
        theIntrinsic.forEach(tmpOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        tmpOut.copyTo(blurredBitmap);
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        rs.destroy();
        drawable = new BitmapDrawable(context.getResources(), blurredBitmap);
      } catch (RuntimeException ignored) {
        // Fall back to the unblurred bitmap.
        drawable = new BitmapDrawable(context.getResources(), viewRenderBitmap);
      }
    }

    // The drawable is handed to the main-thread handler; no view work happens on this thread.
    sessionTracker.handler.post(new BlurResultRunnable(this, drawable));
  }
}
