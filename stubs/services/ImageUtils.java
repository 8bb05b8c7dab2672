/* Stand-in for the Mobile Ads SDK's image helpers. */
package services;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageUtils {
    public Drawable createDrawable(Context context, Bitmap bitmap, boolean tiled, float opacity) {
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
        if (tiled) {
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
        drawable.setAlpha(Math.round(opacity * 255));
        return drawable;
    }
}
