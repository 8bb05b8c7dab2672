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
		AdServices at_all = AdServices.instance;
		// The bitmap is looked up by key from the overlay info. If none is cached, no background
		// is applied.
		Bitmap mb = at_all.bitmapCache.a.get(this.overlay.overlayInfo.w.n);
		if(mb != null){
			Drawable bg = at_all.imageUtils.createDrawable(this.overlay.activity, mb, this.overlay.overlayInfo.w.l, this.overlay.overlayInfo.w.m);
			// The drawable is built here; applying it is posted as a separate task.
			com.google.android.gms.ads.internal.util.g_2.i.post(new app.task.ApplyBackgroundTask(this, bg));
		}
	}
}
