package app.core;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/** Static checks and small helpers shared by the decompiled libraries. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object message) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    /** index must name an element of a list of the given size: 0 <= index < size. */
    public static int checkElementIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index < 0 ? desc + " (" + index + ") must not be negative"
                    : desc + " (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }

    /** index must be a position in a list of the given size: 0 <= index <= size. */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(index < 0 ? desc + " (" + index + ") must not be negative"
                    : desc + " (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }

    /** start and end must be positions in a list of the given size, start <= end. */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start index (" + start + "), end index (" + end
                    + ") or size (" + size + ") out of range");
        }
    }

    /** A module's value a component hands out must have been provided. */
    public static <T> T checkProvided(T value) {
        return checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    /** A builder's required module must have been set before build(). */
    public static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Initial capacity of a hash map that holds size entries without growing. */
    public static int mapCapacity(int size) {
        return size < 3 ? size + 1 : size < (1 << 30) ? (int) (size / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static int capacity(int size) {
        return mapCapacity(size);
    }

    /** Equal when both are null, or both hold the same keys with equal values (nested bundles compared alike). */
    public static boolean bundlesEqual(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object x = a.get(key);
            Object y = b.get(key);
            if (x instanceof Bundle && y instanceof Bundle) {
                if (!bundlesEqual((Bundle) x, (Bundle) y)) {
                    return false;
                }
            } else if (x == null ? y != null : !x.equals(y)) {
                return false;
            }
        }
        return true;
    }

    /** The ad error for an internal failure (code 0). */
    public static AdError3 describe(Throwable th) {
        return new AdError3(0, "Internal error.", "", null, null);
    }

    /** Keeps the first value set; later ones are dropped. */
    public static <T> boolean compareAndSetOnce(AtomicReference<T> ref, T value) {
        return ref.compareAndSet(null, value);
    }

    /** The theme's value of attr, or null when the theme does not set it. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveTypedValue(Context context, int attr) {
        return resolve(context, attr);
    }

    public static int resolveColor(Context context, int attr, String errorName) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(errorName + " requires a value for the attribute "
                    + context.getResources().getResourceName(attr) + " to be set in your app theme.");
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = resolve(context, attr);
        return value == null ? defaultColor : value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    public static boolean getBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = resolve(context, attr);
        return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
    }

    public static CallbackFuture immediateFuture(Object value) {
        ForwardingResultFuture future = new ForwardingResultFuture();
        future.set(value);
        return future;
    }

    /** The future's result, or a TimeoutException (and the future cancelled) once timeout has passed. */
    public static ChainedFuture withTimeout(CallbackFuture future, long timeout, TimeUnit unit,
            ScheduledExecutorService executor) {
        ChainedFuture result = new ChainedFuture();
        result.follow(future);
        ScheduledFuture<?> timer = executor.schedule(() -> {
            if (result.setException(new TimeoutException("Timed out after " + timeout + " " + unit))) {
                future.cancel(true);
            }
        }, timeout, unit);
        result.addListener(() -> timer.cancel(false), Runnable::run);
        return result;
    }

    /** Reports the future's failure, if it fails, under tag. */
    public static void logOnFailure(CallbackFuture future, String tag) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (ExecutionException e) {
                new ErrorReporter(tag).onFailure(e.getCause());
            } catch (Exception e) {
                // Cancelled or interrupted: nothing to report.
            }
        }, Runnable::run);
    }

    /** The treatment of a shape corner family: 1 is cut, any other is rounded. */
    public static TransformListener createCornerTreatment(int cornerFamily) {
        return cornerFamily == 1 ? new ArcDrawer() : new RoundedCornerTreatment();
    }

    /** Reports the revenue of a shown AppLovin ad to analytics, which this build does not have. */
    public static void trackAdRevenue(com.applovin.mediation.MaxAd ad) {
    }

    /** Spreads a hash code's bits (MurmurHash3 mixing) so close codes land apart in a small table. */
    public static int smear(int hashCode) {
        return (int) (0x1b873593L * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
