/* Stand-in for the Mobile Ads SDK's cache of overlay background bitmaps, by key (a). */
package services;

import android.graphics.Bitmap;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BitmapStore {
    public final Map<Integer, Bitmap> a = new ConcurrentHashMap<>();
}
