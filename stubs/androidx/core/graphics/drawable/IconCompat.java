// Stand-in for androidx.core.graphics.drawable.IconCompat: an icon held as a bitmap (type 1), an
// adaptive bitmap (type 5) or a resource (type 2), turned into a platform Icon when shown.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_BITMAP = 1;
    public static final int TYPE_RESOURCE = 2;
    public static final int TYPE_ADAPTIVE_BITMAP = 5;

    public int mType = TYPE_UNKNOWN;
    public Object mObj1;
    public int mInt1;

    public int getType() {
        return mType;
    }

    public Icon toIcon(Context context) {
        switch (mType) {
            case TYPE_BITMAP:
                return Icon.createWithBitmap((Bitmap) mObj1);
            case TYPE_ADAPTIVE_BITMAP:
                return Icon.createWithAdaptiveBitmap((Bitmap) mObj1);
            case TYPE_RESOURCE:
                return Icon.createWithResource((String) mObj1, mInt1);
            default:
                // Any type but the three above gives null unless mObj1 already holds an Icon,
                // unlike the library, which also builds data and URI icons and throws on an
                // unknown type.
                return mObj1 instanceof Icon ? (Icon) mObj1 : null;
        }
    }

    /**
     * Draws the middle of an adaptive icon's bitmap (its safe zone, two thirds of its size) as a
     * round legacy icon.
     */
    public static Bitmap createLegacyIconFromAdaptiveIcon(Bitmap adaptiveIconBitmap, boolean addShadow) {
        int size = (int) (Math.min(adaptiveIconBitmap.getWidth(), adaptiveIconBitmap.getHeight()) * 0.6666667f);
        Bitmap icon = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float center = size * 0.5f;
        float radius = center * 0.9166667f;
        if (addShadow) {
            float blur = 0.010416667f * size;
            paint.setColor(0);
            paint.setShadowLayer(blur, 0, size * 0.020833334f, 0x3D000000);
            canvas.drawCircle(center, center, radius, paint);
            paint.setShadowLayer(blur, 0, 0, 0x1E000000);
            canvas.drawCircle(center, center, radius, paint);
            paint.clearShadowLayer();
        }
        paint.setColor(0xFF000000);
        BitmapShader shader = new BitmapShader(adaptiveIconBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate(-(adaptiveIconBitmap.getWidth() - size) / 2f, -(adaptiveIconBitmap.getHeight() - size) / 2f);
        shader.setLocalMatrix(shift);
        paint.setShader(shader);
        canvas.drawCircle(center, center, radius, paint);
        canvas.setBitmap(null);
        return icon;
    }
}
