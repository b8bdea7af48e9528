/*
 * Static helpers for drawing and path animation, plus a few unrelated checks on networks, closing
 * and hashing. Four ThreadLocal buffers let applyTrimPath and getMatrixScale reuse a PathMeasure,
 * two Paths and a float array per thread instead of allocating on every call. applyTrimPathData
 * turns animated start, end and offset values into fractions and passes them to applyTrimPath,
 * which replaces the given path with its trimmed segment in place.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Build;
import android.provider.Settings;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class PathUtils {
  /**
   * One PathMeasure per thread, reused by applyTrimPath to measure the input path and cut segments
   * from it.
   */
  public static final ThreadLocal<PathMeasure> measureLocal =
      new ThreadLocal<PathMeasure>() {
        @Override
        protected PathMeasure initialValue() {
          return new PathMeasure();
        }
      };

  /**
   * Per-thread Path that collects the trimmed result before it is copied back into the caller's
   * path.
   */
  public static final ThreadLocal<Path> segmentLocal =
      new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
          return new Path();
        }
      };

  /**
   * Per-thread scratch Path holding the extra piece of a trim that crosses the start of the path.
   */
  public static final ThreadLocal<Path> tempPathLocal =
      new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
          return new Path();
        }
      };

  /**
   * Per-thread buffer for the two points, as x0, y0, x1, y1, that getMatrixScale maps.
   */
  public static final ThreadLocal<float[]> pointsLocal =
      new ThreadLocal<float[]>() {
        @Override
        protected float[] initialValue() {
          return new float[4];
        }
      };

  /**
   * About 0.7071; a vector with both components equal to this value has length 1.
   */
  public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2) / 2);

  /**
   * Returns the input unchanged when it already has the target size. Otherwise it returns a
   * filtered, scaled copy and recycles the original, so callers must not use the passed bitmap
   * afterwards.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
    if (bitmap.getWidth() != newWidth || bitmap.getHeight() != newHeight) {
      Bitmap scaledBitmap =
          Bitmap.createScaledBitmap(
              bitmap,
              newWidth,
              newHeight,
              true);
      bitmap.recycle();
      bitmap = scaledBitmap;
    }
    return bitmap;
  }

  /**
   * Reads the system animator duration scale and returns 1 when the setting is absent.
   */
  public static float getAnimatorDurationScale(Context context) {
    return Settings.Global.getFloat(context.getContentResolver(),
      Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
  }

  /**
   * Below API 23 the flags overload is called; from 23 on the two-argument form is used and flags
   * has no effect.
   */
  public static void saveLayerCompat(Canvas canvas, RectF rect, Paint paint, int flags) {
    if (Build.VERSION.SDK_INT < 23) {
      canvas.saveLayer(rect, paint, flags);
    } else {
      canvas.saveLayer(rect, paint);
    }
    TraceLog.trace("Utils#saveLayer");
  }

  public static void applyTrimPath(Path path, float trimStart, float trimEnd, float trimOffset) {
    PathMeasure pathMeasure = measureLocal.get();
    Path path2 = segmentLocal.get();
    Path trimPathEffectPath = tempPathLocal.get();
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();
    // A start of 1 combined with an end of 0 leaves the path untouched.
    if (trimStart == 1f && trimEnd == 0f) {
      TraceLog.trace("applyTrimPathIfNeeded");
      return;
    }
    // Paths shorter than one unit are left unchanged. So are trims whose end lies within 0.01 of
    // start plus one, which covers the full length.
    if (length < 1f || Math.abs(trimEnd - trimStart - 1f) < 0.01) {
      TraceLog.trace("applyTrimPathIfNeeded");
      return;
    }

    // Fractions become distances along the path, and start and end are ordered so that a reversed
    // trim covers the same span. For example, length 200 with start 0.75 and end 0.25 gives
    // 50..150.
    float start = trimStart * length;
    float end = trimEnd * length;
    float newStart = Math.min(start, end);
    float newEnd = Math.max(start, end);

    // The offset is also a fraction of the length and moves both ends together. For example, an
    // offset of 0.5 on length 200 shifts 50..150 to 150..250.
    float offset = trimOffset * length;
    newStart += offset;
    newEnd += offset;

    // If the trim path has rotated around the path, we need to shift it back.
    if (newStart >= length && newEnd >= length) {
      newStart = KeyPathUtils.wrap(newStart, length);
      newEnd = KeyPathUtils.wrap(newEnd, length);
    }

    // A negative offset can push either end below zero, so each end is wrapped on its own here.
    if (newStart < 0) {
      newStart = KeyPathUtils.wrap(newStart, length);
    }
    if (newEnd < 0) {
      newEnd = KeyPathUtils.wrap(newEnd, length);
    }
    // If the start and end are equals, return an empty path.
    if (newStart == newEnd) {
      path.reset();
      TraceLog.trace("applyTrimPathIfNeeded");
      return;
    }

    // After wrapping, start can lie past end. Moving start back by one length makes the span run
    // across the path's beginning, so 180..40 on length 200 becomes -20..40.
    if (newStart >= newEnd) {
      newStart -= length;
    }
    path2.reset();
    // getSegment pins its distances to 0..length, so this call keeps only the in-range part. The
    // piece beyond either end is appended below.
    pathMeasure.getSegment(newStart, newEnd, path2, true);

    // An end past the length adds 0 to the remainder: 150..250 on length 200 yields 150..200 plus
    // 0..50. A negative start adds the tail instead: -20..40 yields 0..40 plus 180..200.
    if (newEnd > length) {
      trimPathEffectPath.reset();
      pathMeasure.getSegment(0, newEnd % length, trimPathEffectPath, true);
      path2.addPath(trimPathEffectPath);
    } else if (newStart < 0) {
      trimPathEffectPath.reset();
      pathMeasure.getSegment(newStart + length, length, trimPathEffectPath, true);
      path2.addPath(trimPathEffectPath);
    }

    // The result overwrites the caller's path, because path2 belongs to the thread and is reused
    // on the next call.
    path.set(path2);
    TraceLog.trace("applyTrimPathIfNeeded");
  }

  public static float getMatrixScale(Matrix matrix) {
    // Maps a diagonal unit vector through the matrix and measures its resulting length.
    float[] points = pointsLocal.get();
    points[0] = 0;
    points[1] = 0;
    points[2] = SQRT2_OVER_2;
    points[3] = SQRT2_OVER_2;
    matrix.mapPoints(points);
    // Gives the scale along the diagonal; translation cancels because both points move by the same
    // amount. For example, a uniform scale of 2 maps the unit vector to length 2.
    return (float)
        Math.hypot(points[2] - points[0], points[3] - points[1]);
  }

  /**
   * Ignores null. Checked exceptions from close are swallowed, but runtime exceptions are
   * rethrown.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception ignored) {
      }
    }
  }

  /**
   * Hidden or absent trim data leaves the path as it is. Start and end are divided by 100 and the
   * offset by 360, so the values 50, 100 and 90 become 0.5, 1.0 and 0.25.
   */
  public static void applyTrimPathData(Path path, TrimPathData trimPathData) {
    if (trimPathData == null || trimPathData.hidden) {
      return;
    }
    applyTrimPath(
        path,
        ((FloatKeyframeAnimation) trimPathData.start).getCurrentValue() / 100f,
        ((FloatKeyframeAnimation) trimPathData.end).getCurrentValue() / 100f,
        ((FloatKeyframeAnimation) trimPathData.offset).getCurrentValue() / 360f);
  }

  /**
   * Control points are offsets from their endpoints: the first from start, the second from end. If
   * either is null, or both have zero length, a straight line is drawn instead.
   */
  public static Path createCubicPath(PointF startPos, PointF endPos, PointF controlPos1, PointF controlPos2) {
    Path path = new Path();
    path.moveTo(startPos.x, startPos.y);
    if (controlPos1 != null && controlPos2 != null
        && (controlPos1.length() != 0 || controlPos2.length() != 0)) {
      path.cubicTo(startPos.x + controlPos1.x, startPos.y + controlPos1.y, endPos.x + controlPos2.x,
          endPos.y + controlPos2.y, endPos.x, endPos.y);
    } else {
      path.lineTo(endPos.x, endPos.y);
    }
    return path;
  }

  /**
   * Returns true for socket, closed-channel, interrupted I/O, protocol, SSL, unknown-host and
   * unknown-service exceptions. Because the check uses instanceof, subclasses such as
   * SocketTimeoutException also count.
   */
  public static boolean isRecoverableNetworkException(Throwable e) {
    return e instanceof SocketException
        || e instanceof ClosedChannelException
        || e instanceof InterruptedIOException
        || e instanceof ProtocolException
        || e instanceof SSLException
        || e instanceof UnknownHostException
        || e instanceof UnknownServiceException;
  }

  /**
   * Uses the system Resources, so the value is the display density without any app-level
   * configuration.
   */
  public static float getDisplayDensity() {
    return Resources.getSystem().getDisplayMetrics().density;
  }

  /**
   * Multiplies a running value by 31 and by each nonzero component, truncating to int after each
   * step; zero components are skipped. For example, (2,0,0,0) gives (int)(17*31*2) = 1054, and a
   * component of 0.001 alone truncates the result to 0.
   */
  public static int hashFloats(float x, float y, float z, float w) {
    int result = 17;
    if (x != 0) {
      result = (int) (result * 31 * x);
    }
    if (y != 0) {
      result = (int) (result * 31 * y);
    }
    if (z != 0) {
      result = (int) (result * 31 * z);
    }
    if (w != 0) {
      result = (int) (result * 31 * w);
    }
    return result;
  }
}
