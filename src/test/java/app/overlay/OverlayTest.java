package app.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Binder;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.sdk.OverlayInfo;
import app.ads.sdk.OverlayOptions;
import app.appset.SafeParcelCreatorsTest;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.ads.internal.overlay.zzf;
import com.google.android.gms.internal.ads.j1_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import services.AdServices;

@RunWith(RobolectricTestRunner.class)
public class OverlayTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void overlayInfoReadsFieldsTwoToEleven() {
        Binder listener = new Binder();
        Intent intent = new Intent("open");
        zzc info = (zzc) new OverlayInfoCreator().createFromParcel(SafeParcelCreatorsTest.parcel(
                2, "url", 3, "mime", 4, "pkg", 5, "cls", 6, "flags", 7, "data", 8, "extras", 9, intent, 10, listener, 11, 1, 12, "skipped"));
        assertEquals("url mime pkg cls flags data extras", String.join(" ", info.url, info.mimeType, info.packageName, info.className, info.flags, info.data, info.extras));
        assertEquals("open", info.intent.getAction());
        assertSame(listener, info.listener);
        assertTrue(info.allowPublisherRender);
        assertFalse(((zzc) new OverlayInfoCreator().createFromParcel(SafeParcelCreatorsTest.parcel(2, "url"))).allowPublisherRender);
    }

    @Test
    public void touchesReachThePreviewHandlerUnlessLockedAndStayUnconsumed() {
        OverlayTouchLayout layout = new OverlayTouchLayout(activity, "unit", "https://ad", "content");
        assertEquals("unit", layout.adView.adUnit);
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent threeFingers = MotionEvent.obtain(now, now, MotionEvent.ACTION_POINTER_DOWN | 2 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 3, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        assertFalse(layout.onInterceptTouchEvent(threeFingers));
        assertEquals(1, layout.adView.gestures);
        layout.touchLocked = true;
        assertFalse(layout.onInterceptTouchEvent(threeFingers));
        assertEquals(1, layout.adView.gestures);
    }

    @Test
    public void webViewMovesIntoTheOverlayWithItsBackgroundAndBack() throws Exception {
        LinearLayout parent = new LinearLayout(activity);
        parent.addView(new TextView(activity));
        j1_2 webView = new j1_2(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(10, 20);
        parent.addView(webView, params);
        parent.addView(new TextView(activity));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        AdServices.instance.bitmapCache.a.put(4, bitmap);

        OverlayActivity overlay = new LeftOverlayActivity(activity);
        overlay.show(new OverlayInfo(new OverlayOptions(4, false, 0.5f)), webView);
        assertSame(overlay.rootLayout, webView.getParent());
        assertEquals(1, overlay.webViewHolder.childIndex);
        assertSame(params, overlay.webViewHolder.layoutParams);
        assertSame(activity, overlay.webViewHolder.context);
        assertTrue(webView.inOverlay);
        overlay.runPendingTask();
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable background = (BitmapDrawable) shadowOf(activity.getWindow()).getBackgroundDrawable();
        assertSame(bitmap, background.getBitmap());
        assertEquals(128, background.getAlpha());

        overlay.restoreLayout(true);
        assertSame(webView, parent.getChildAt(1));
        assertFalse(webView.inOverlay);
        assertTrue(activity.isFinishing());
        assertThrows(zzf.class, () -> new WebViewOverlayHolder(new j1_2(activity)));
    }

    @Test
    public void noBackgroundWithoutACachedBitmap() throws Exception {
        OverlayActivity overlay = new RightOverlayActivity(activity);
        LinearLayout parent = new LinearLayout(activity);
        j1_2 webView = new j1_2(activity);
        parent.addView(webView);
        overlay.show(new OverlayInfo(new OverlayOptions(99, true, 1f)), webView);
        overlay.runPendingTask();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(overlay.pendingTask);
        assertFalse(shadowOf(activity.getWindow()).getBackgroundDrawable() instanceof BitmapDrawable);
    }
}
