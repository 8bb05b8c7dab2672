/*
 * Relative layout that lets a PreviewGestureHandler see every touch passing through it unless
 * touchLocked is set. It never intercepts the events, so its children still receive them.
 */
package app.overlay;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class OverlayTouchLayout extends RelativeLayout {
	public boolean touchLocked;
	public final app.ads.tasks.PreviewGestureHandler adView;

	public OverlayTouchLayout(Context context, String ad_unit, String url, String content){
		super(context);
		adView = new app.ads.tasks.PreviewGestureHandler(context);
		adView.adUnit = ad_unit;
		adView.url = url;
		adView.content = content;
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent motionevent){
		if(!touchLocked){
			adView.handleTouch(motionevent);
		}

		/* Returning false will keep events unconsumed.
		* Propagate unconsumed tap event to the bottom layer*/
		return false;
	}
}
