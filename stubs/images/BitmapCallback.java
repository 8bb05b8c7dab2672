/* Stand-in for the Cast SDK's callback of a loaded bitmap. */
package images;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
