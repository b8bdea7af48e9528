/*
 * Home-screen widget that shows device memory use. On each update it reads ActivityManager memory
 * info, works out the used percentage and the used and total sizes in GiB, sets them as text, and
 * draws a circular gauge into a bitmap placed in the widget's image view.
 */
package app.core;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.ns.device.info.dashboard.R;

import java.util.Locale;

public class MemoryWidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
        for (final int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.i4);

            double totalRam = 0;
            double availRam = 0;
            double usedMemGB = 0;
            int memUsage = 0;
            ActivityManager.MemoryInfo mi = null;
            ActivityManager activityManager = null;
            Context applicationContext = context.getApplicationContext();
            // Any exception in this lookup, a failed cast included, is swallowed and leaves
            // activityManager null, so the widget shows zeros.
            try {
                mi = new ActivityManager.MemoryInfo();
                activityManager = (ActivityManager) applicationContext.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ex) {

            }
            if (activityManager != null) {
                activityManager.getMemoryInfo(mi);
                // Dividing the byte counts twice by 1024 gives MiB. Example: 8,589,934,592 total
                // bytes and 2,147,483,648 available bytes give 8192 and 2048 MiB.
                availRam = (mi.availMem / 1024.0) / 1024.0;
                totalRam = (mi.totalMem / 1024.0) / 1024.0;
                // Used MiB divided by 1024 gives GiB, 6.0 in the example; the total is converted
                // the same way when it is formatted below.
                usedMemGB = (totalRam - availRam) / 1024;
                double percentAvail = 100 * (totalRam - availRam) / totalRam;
                // The cast truncates: 100 × 6144 / 8192 gives 75, and 74.9 would show as 74.
                memUsage = (int) percentAvail;
            }

            String totalRamStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (totalRam / 1024));
            String usedRamStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), (usedMemGB));
            String text = (memUsage) + StringDecoder.decode(new byte[]{}, new byte[]{});
            views.setTextViewText(R.id.x2, text);
            views.setTextViewText(R.id.x4, (usedRamStr + StringDecoder.decode(new byte[]{}, new byte[]{})) + totalRamStr);
            // The bitmap is a square of 80 dp, and drawProgressArc uses its height for both sides
            // of the oval.
            int canvasSize = ActivityTransitions.dpToPxForMetrics(80, context.getResources().getDisplayMetrics());
            Bitmap mutableIcon = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
            drawWidgetIcon(context, mutableIcon, memUsage);
            views.setImageViewBitmap(R.id.wz, mutableIcon);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {

    }

    /**
     * Draws a text label centred horizontally near the bottom, then a grey full-range track, then
     * the coloured memUsage arc on top of it. The track has to be drawn first, or it would cover
     * the usage arc.
     */
    public static void drawWidgetIcon(final Context context, final Bitmap bitmap, final int memUsage) {
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int textColor = 0xFF666666;
        paint.setColor(textColor);
        float textSize = ActivityTransitions.spToPx(12);
        paint.setTextSize(textSize);
        float width = paint.measureText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 3 dp is used twice: doubled, it sets the text's distance from the bottom, and alone it
        // is the arc stroke width.
        int padding = ActivityTransitions.dpToPxForMetrics(3, metrics);

        canvas.drawText(StringDecoder.decode(new byte[]{}, new byte[]{}), canvas.getWidth() / 2.0f - width / 2.0f, canvas.getHeight() - (padding * 2), paint);

        paint.setStrokeWidth(padding);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0x66666666);
        drawProgressArc(canvas, paint, 100);

        paint.setColor(context.getResources().getColor(R.color.po));
        drawProgressArc(canvas, paint, memUsage);
    }

    /**
     * The oval is inset by the stroke width so the stroke stays inside the bitmap. The arc starts
     * at 130° clockwise from three o'clock, and 100 sweeps 280°, which leaves an 80° gap at the
     * bottom; 75 sweeps 210°.
     */
    public static void drawProgressArc(Canvas canvas, Paint paint, int current) {
        final float width = paint.getStrokeWidth();
        canvas.drawArc(width, width,
                canvas.getHeight() - width,
                canvas.getHeight() - width,
                130.0f /*start angle*/, current * 1.0f / 100.0f * 280.0f /*sweep angle*/,
                false /* use center */,
                paint);
    }

    public static void logCreate() {
        ActivityTransitions.updateAppWidgets(MemoryWidgetProvider.class);
    }
}
