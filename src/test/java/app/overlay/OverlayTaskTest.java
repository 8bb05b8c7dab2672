/*
 * Drives OverlayTask and the objects it wraps: overlay info parcels, preview gestures, moving a
 * web view into an overlay, preview link status, video preloading, CSI reporting, the inspector
 * JSON and asset pack sync. Most tests build a collaborator, run it through OverlayTask, advance
 * the Robolectric main looper, and check state or logged output. AdConfig flags and the AdServices
 * clock are process-wide singletons, so tests change them only through the helpers and reset them
 * after each test.
 */
package app.overlay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import adcore.*;
import app.ads.core.*;
import app.ads.sdk.*;
import app.ads.sdk.Flags;
import app.appset.SafeParcelCreatorsTest;
import assetpacks.*;

import com.google.android.gms.ads.internal.overlay.*;
import com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings;
import com.google.android.gms.internal.ads.*;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.Executor;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import services.AdServices;

@RunWith(RobolectricTestRunner.class)
public class OverlayTaskTest {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdServices services = AdServices.instance;
    final List<Object> log = new ArrayList<>();

    /**
     * Clearing flag overrides and restoring the wall clock keeps one test's settings from leaking
     * into the next, because both live on shared singletons.
     */
    @After
    public void reset() {
        AdConfig.instance.flags.values.clear();
        services.clock = System::currentTimeMillis;
    }

    static void flag(Flag<?> flag, Object value) {
        // Overrides are keyed by the flag's key, so any flag read after this call sees the given
        // value until reset clears it.
        AdConfig.instance.flags.values.put(flag.key, value);
    }

    @Test
    public void overlayInfoFields() {
        Binder listener = new Binder();
        // Fields are written under ids 2 to 12. Id 11 set to 1 makes allowPublisherRender true,
        // and the checks do not look at id 12.
        zzc info = (zzc) new OverlayInfoCreator().createFromParcel(SafeParcelCreatorsTest.parcel(
                2, "url", 3, "mime", 4, "pkg", 5, "cls", 6, "flags", 7, "data", 8, "extras", 9, new Intent("open"), 10, listener, 11, 1, 12, "skipped"));
        assertEquals("url mime pkg cls flags data extras open", String.join(" ", info.url, info.mimeType, info.packageName, info.className, info.flags, info.data, info.extras, info.intent.getAction()));
        assertTrue(info.listener == listener && info.allowPublisherRender);
    }

    @Test
    public void previewGestureUnlessLocked() {
        OverlayTouchLayout layout = new OverlayTouchLayout(activity, "unit", "https://ad", "content");
        MotionEvent.PointerProperties[] pointers = new MotionEvent.PointerProperties[3];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[3];
        for (int i = 0; i < 3; i++) {
            pointers[i] = new MotionEvent.PointerProperties();
            pointers[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
        }
        // Builds a three-pointer ACTION_POINTER_DOWN whose action index, shifted by 8, names
        // pointer 2.
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | 2 << 8, 3, pointers, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        ExecutorWrapper background = (ExecutorWrapper) AdFormats.executor;
        Executor executor = background.delegate;
        List<Runnable> started = new ArrayList<>();
        // Swapping the shared executor's delegate captures started tasks instead of running them.
        // It is put back before the asserts so later tests get the real executor.
        background.delegate = started::add;
        assertFalse(layout.onInterceptTouchEvent(touch));
        layout.touchLocked = true;
        // Neither call intercepts the event. Only the first, made before touchLocked is set, is
        // expected to start a preview task.
        assertFalse(layout.onInterceptTouchEvent(touch));
        background.delegate = executor;
        assertEquals(1, started.size());
        assertSame(layout.adView, ((OverlayTask) started.get(0)).object1);
    }

    @Test
    public void webViewIntoOverlayAndBack() throws Exception {
        LinearLayout parent = new LinearLayout(activity);
        parent.addView(new View(activity));
        AdWebView webView = new AdWebView(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(10, 20);
        // The web view is the second child, at index 1, with 10 by 20 layout params. The overlay
        // must remember both to put it back.
        parent.addView(webView, params);
        OverlayActivity overlay = new LeftOverlayActivity(activity);
        overlay.show(new OverlayInfo(new OverlayOptions(4, false, 0.5f)), webView);
        assertTrue(overlay.rootLayout == webView.getParent() && webView.inOverlay);
        assertTrue(overlay.webViewHolder.childIndex == 1 && overlay.webViewHolder.layoutParams == params && overlay.webViewHolder.context == activity);
        new BackgroundImageTask(overlay).run();
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The cache entry uses key 4, the same number passed to OverlayOptions. Its 0.5 opacity
        // becomes alpha 128 (0.5 × 255 = 127.5, rounded).
        services.bitmapCache.a.put(4, bitmap);
        // The background image is applied only once the pending task runs and the main looper is
        // idled.
        overlay.runPendingTask();
        shadowOf(Looper.getMainLooper()).idle();
        BitmapDrawable background = (BitmapDrawable) shadowOf(activity.getWindow()).getBackgroundDrawable();
        assertTrue(background.getBitmap() == bitmap && background.getAlpha() == 128);
        overlay.restoreLayout(true);
        // Restoring puts the web view back at index 1, clears inOverlay and finishes the activity.
        assertTrue(parent.getChildAt(1) == webView && !webView.inOverlay && activity.isFinishing());
        // Wrapping a web view that has no parent throws.
        assertThrows(zzf.class, () -> new WebViewOverlayHolder(new AdWebView(activity)));
    }

    @Test
    public void previewLinkStatus() throws Exception {
        File answer = File.createTempFile("preview", ".json");
        // Pointing the preview URL flag at a local file makes each case's JSON the preview answer.
        flag(Flags.inAppPreviewUrl, answer.toURI().toString());
        flag(Flags.adInspectorEnabled, true);
        SharedPreferenceAdSettings settings = new SharedPreferenceAdSettings(activity);
        services.appState.settings = settings;
        // Each row holds the answer, the expected toast and the expected stored value. Statuses 0
        // and 2 store the handler's content, while status 1 and malformed JSON leave it empty.
        String[][] cases = {{"{\"status\":\"0\",\"gct\":\"g0\"}", "The device is successfully linked for creative preview.", "creative"},
                {"{\"status\":\"2\",\"gct\":\"g2\"}", "There was no creative pushed from DFP to the device.", "creative"},
                {"{\"status\":\"1\"}", "Link creative for https://ad to continue.", ""},
                {"not json", "In-app preview failed to load because of a system error. Please try again later.", ""}};
        for (String[] c : cases) {
            Files.writeString(answer.toPath(), c[0]);
            var handler = new app.ads.tasks.PreviewGestureHandler(activity);
            handler.content = "creative";
            handler.url = "https://ad";
            new OverlayTask(handler).run();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
            assertEquals(c[0], c[2], settings.x);
        }
        assertEquals("", services.previewManager.c);
    }

    @Test
    public void preloadProgress() {
        PreloadPlayer player = new PreloadPlayer();
        // The listener appends bytesLoaded when present, so progress events log as
        // "precacheProgress" plus the byte count.
        VideoStreamCache cache = new VideoStreamCache(e -> log.add(e.get("event") + e.getOrDefault("bytesLoaded", "")), "v.mp4", player, System.currentTimeMillis());
        services.preloadRegistry.tasks.add(cache.preloadTask);
        player.totalBytes = 100;
        player.bytesDownloaded = 40;
        new OverlayTask(cache).run();
        player.bytesDownloaded = 100;
        // Advancing the looper lets the follow-up check see all 100 bytes. That reports progress
        // and completion and removes this preload task from the registry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(services.preloadRegistry.tasks.contains(cache.preloadTask));
        player = new PreloadPlayer();
        player.totalBytes = 100;
        player.bytesDownloaded = player.bufferedAmount = 10;
        // With 10 bytes buffered and a threshold of 10, one progress event is expected. It logs
        // without a count only because this listener records just the event name.
        flag(Flags.preloadBufferThreshold, 10);
        new OverlayTask(new VideoStreamCache(e -> log.add(e.get("event")), "u", player, System.currentTimeMillis())).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(List.of("precacheProgress40", "precacheProgress100", "precacheComplete", "precacheProgress"), log);
    }

    @Test
    public void preloadFailures() {
        // The clock is fixed at 100 000 ms. The timeout case starts at 60 000, so 40 000 ms have
        // passed, which exceeds the 30 000 ms limit quoted in the report.
        services.clock = () -> 100_000L;
        for (String type : new String[]{"downloadTimeout", "externalAbort", "exoPlayerReleased"}) {
            PreloadPlayer player = new PreloadPlayer();
            VideoStreamCache cache = new VideoStreamCache(e -> log.add(e.get("type")), type, player, type.equals("downloadTimeout") ? 60_000L : 100_000L);
            // The other two cases start at the current time and fail only through the abort flag
            // or a released player.
            cache.abortRequested = type.equals("externalAbort");
            if (type.equals("exoPlayerReleased")) {
                player.release();
            }
            new OverlayTask(cache).run();
            // Each failure must leave the player inactive and log its own type.
            assertFalse(player.isActive());
        }
        assertEquals(List.of("downloadTimeout", "externalAbort", "exoPlayerReleased"), log);
        assertTrue(services.appState.reports.get(0).startsWith("VideoStreamExoPlayerCache.preload: java.io.IOException: Timeout reached. Limit: 30000 ms"));
    }

    @Test
    public void csiReporterLoop() throws Exception {
        services.appState.settings = new SharedPreferenceAdSettings(activity);
        List<String> sent = Collections.synchronizedList(new ArrayList<>());
        CsiReporter reporter = new CsiReporter("https://csi.example/ping", "1.0", sent::add);
        // Base parameters come first in the sent URL, followed by the event's own parameters.
        reporter.b.put("v", "3");
        // An event whose report has an empty URL is dropped without being sent.
        reporter.a.add(new CsiEvent(Map.of("e", "skipped"), new CsiReport("")));
        reporter.a.add(new CsiEvent(Map.of("e", "load"), new CsiReport("https://csi.example/ping")));
        Thread loop = new Thread(new OverlayTask(reporter));
        loop.start();
        // The loop runs on its own thread. The test polls until the queue is drained and at least
        // one send happened, then interrupts the thread and expects it to end within two seconds.
        while (!reporter.a.isEmpty() || sent.isEmpty()) {
            Thread.sleep(5);
        }
        loop.interrupt();
        loop.join(2000);
        assertFalse(loop.isAlive());
        assertEquals(List.of("https://csi.example/ping?v=3&e=load"), sent);
    }

    @Test
    public void inspectorJson() throws Exception {
        services.clock = () -> 1_001_000L;
        activity.getSharedPreferences("ad_settings", 0).edit().putString("cld", "{\"c\":1}").commit();
        services.appState.settings = new SharedPreferenceAdSettings(activity);
        AdInspector inspector = new AdInspector();
        // The clock reads 1 001 000 and the expiry is 1000, so the stored network extras have
        // expired and are reported as {}.
        inspector.networkExtrasExpiry = 1000;
        inspector.networkExtras = "{\"old\":true}";
        inspector.adSlots.add("slot-1");
        inspector.policyViolations = "{\"p\":1}";
        inspector.openAction = "tap";
        flag(Flags.policyViolationsEnabled, true);
        AdWebView webView = new AdWebView(activity);
        new OverlayTask(new InspectorReporter(new JsBridge(webView), inspector)).run();
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        // Strips a fixed-length call prefix and the final character to leave the JSON argument.
        JSONObject info = new JSONObject(script.substring(23, script.length() - 1));
        // "cld" comes from the ad_settings preferences. openAction is set but is expected to be
        // absent from the output.
        assertEquals("ANDROID {} slot-1 1 1 false", String.join(" ", info.getString("platform"), info.getString("networkExtras"), info.getJSONArray("adSlots").getString(0),
                info.getJSONObject("cld").getString("c"), info.getJSONObject("policyViolations").getString("p"), "" + info.has("openAction")));
    }

    @Test
    public void packSync() throws Exception {
        File root = Files.createTempDirectory("packs").toFile();
        for (String dir : new String[]{"a/1", "b/2", "c/tmp"}) {
            new File(root, dir).mkdirs();
        }
        PackService service = new PackService();
        // Directory "a" holds version 1, which matches the store, so it stays. "b" holds 2 but the
        // store has 3, so it is deleted. "c", which has no store version, is left alone.
        service.storeVersions.put("a", 1L);
        service.storeVersions.put("b", 3L);
        PackStorage storage = new PackStorage(root);
        new OverlayTask(new PackFileManager(() -> service, storage, () -> Runnable::run)).run();
        assertTrue(new File(root, "a").exists() && new File(root, "c").exists());
        assertFalse(new File(root, "b").exists());
    }

    @Test
    public void smallTasks() throws Exception {
        LinearLayout parent = new LinearLayout(activity);
        AdWebView webView = new AdWebView(activity);
        parent.addView(webView);
        OverlayActivity overlay = new OverlayActivity(activity);
        overlay.show(new OverlayInfo(new OverlayOptions(0, false, 1f)), webView);
        overlay.pendingTask = () -> log.add("pending");
        AdVideoView video = new AdVideoView(log::add);
        VideoViewClient client = new VideoViewClient();
        client.videoListener = video;
        FrameCallbackTask frames = new FrameCallbackTask(new FrameScheduler(), () -> log.add("frame"));
        LoadSettings load = new LoadSettings();
        load.loadListener = (info, context) -> log.add(info.adUnitId + (context.wrapped == activity));
        UpdateHandler updates = new UpdateHandler();
        updates.updating = true;
        PendingNotifier pending = new PendingNotifier();
        pending.listeners.listeners.add(() -> log.add("notified"));
        SignalSource signals = new SignalSource();
        AdListenerProxy listener = new AdListenerProxy() {
            public void onAdFailedToLoad(errors.AdFailure error) {
                log.add(error.code);
            }

            public void I(zzbcz value) {
            }
        };
        View view = new View(activity);
        MediaPeriod period = new MediaPeriod(null);
        // Each target is wrapped by the OverlayTask constructor that matches its exact runtime
        // class, so every type listed here needs such a constructor.
        for (Object target : new Object[]{overlay, new ClosingOverlayAd(webView), client, frames, new HandlerTask(() -> log.add("handler")), new AdLoadNotifier(load, () -> new AdInfo("unit"), activity),
                updates, pending, new StateNotifier(signals, 9), new AdLoadTask(new AdCallbacks(null, listener)), new AdListenerLoadTask(listener), period, new AdRequester(new UrlLoader(webView, "https://ad/next")),
                new ClickHandler(new adcore.ObjectPair(new ClickableAdView(view), (View.OnClickListener) v -> log.add("clicked")))}) {
            OverlayTask.class.getConstructor(target.getClass()).newInstance(target).run();
        }
        // Once stopped is set, running the frame task again must not add another "frame" entry.
        frames.stopped = true;
        new OverlayTask(frames).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        view.performClick();
        assertSame(parent, webView.getParent());
        // The two 6 entries come from the two load tasks, each reporting the same error code
        // through onAdFailedToLoad.
        assertEquals(List.of("pending", "handler", "unittrue", "notified", 6, 6, "frame", Map.of("event", "surfaceCreated"), "clicked"), log);
        assertTrue(video.m.running && !updates.updating && period.Q);
        assertEquals(9, signals.state);
        assertEquals("https://ad/next", shadowOf(webView).getLastLoadedUrl());
    }
}
