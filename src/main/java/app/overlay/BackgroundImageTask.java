/*
 * Looks up a cached bitmap keyed by the overlay info and builds a drawable from it with two more
 * values from that info. It then posts an ApplyBackgroundTask carrying the drawable to AdUtil.i.
 */
package app.overlay;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import services.AdServices;

public final class BackgroundImageTask extends app.ads.tasks.BackgroundTask {
	public final OverlayActivity overlay;

	public BackgroundImageTask(OverlayActivity overlay){
		super();
		this.overlay = overlay;
	}

	@Override
	public final void doWork() {
		AdServices services = AdServices.instance;
		Bitmap bitmap = services.bitmapCache.a.get(this.overlay.overlayInfo.w.n);
		// On a cache miss nothing is built or posted, and the background stays as it was.
		if(bitmap != null){
			Drawable bg = services.imageUtils.createDrawable(this.overlay.activity, bitmap, this.overlay.overlayInfo.w.l, this.overlay.overlayInfo.w.m);
			com.google.android.gms.ads.internal.util.AdUtil.i.post(new app.task.ApplyBackgroundTask(this, bg));
		}
	}
}
