/*
 * Runs the ad tasks through reflection-built TaskRunnable and ResultCallable wrappers and checks
 * what each one does to its target. Flag overrides, the runtime clock and PlayServicesUtil.ready
 * are static and shared, so a test may change them, and the method run after each test restores
 * them. The cases cover parcels, databases and audio state, config lookup and expiry, tag and
 * cache results, response decoding, asset loading, receivers, run-once behaviour, deferred
 * signals, service binding, native ad release and the init event.
 */
package app.ads.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.webkit.*;
import android.widget.*;
import android.database.sqlite.*;
import android.media.*;
import android.net.*;
import android.os.*;

import app.ads.remote.RemoteObject;
import app.ads.runtime.AdRuntime;
import app.ads.sdk.*;
import app.ads.sdk.Flags;
import app.cast.CastUiController;
import app.cast.MediaClientUpdate;
import app.overlay.OverlayTask;
import app.signals.SignalOptions;

import com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings;
import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.internal.ads.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdTasksTest {
    final Application app = RuntimeEnvironment.getApplication();
    final List<Object> log = new ArrayList<>();

    @After
    public void reset() {
        // Restores every piece of shared state a test may have changed, so no test depends on the
        // order the tests run in.
        AdConfig.instance.flags.values.clear();
        AdRuntime.instance.clock = System::currentTimeMillis;
        PlayServicesUtil.ready = false;
    }

    /**
     * Overrides a flag for the current test by its key; the reset after each test clears all
     * overrides.
     */
    static void flag(Flag<?> flag, Object value) {
        AdConfig.instance.flags.values.put(flag.key, value);
    }

    static void run(Object... targets) throws Exception {
        for (Object target : targets) {
            // getConstructor needs a constructor whose parameter type is exactly the target's
            // runtime class, so anonymous subclasses are wrapped with new TaskRunnable directly,
            // where overload resolution picks the constructor.
            TaskRunnable.class.getConstructor(target.getClass()).newInstance(target).run();
        }
    }

    static Object call(Object target) throws Exception {
        // Uses the same exact-class lookup for callables and returns whatever the matched call
        // produces.
        return ResultCallable.class.getConstructor(target.getClass()).newInstance(target).call();
    }

    @Test
    public void uriDatabasesCloseAudio() throws Exception {
        Uri uri = Uri.parse("https://example.com/ad?id=3");
        // A Uri target yields a Parcel, which CREATOR reads back into an equal Uri; the two
        // database targets that follow must come back open with their tables in place, so the
        // writes succeed.
        assertEquals(uri, Uri.CREATOR.createFromParcel((Parcel) new ResultCallable(uri).call()));
        ((SQLiteDatabase) call(new AdEventDatabase(app))).execSQL("INSERT INTO events (name, time) VALUES ('shown', 5)");
        ((SQLiteDatabase) call(new AdCacheDatabase(app))).execSQL("DELETE FROM cache");
        // A Runnable target is run and yields null; the array lets the lambda record that it ran.
        boolean[] closed = {false};
        assertNull(new ResultCallable(() -> closed[0] = true).call());
        assertTrue(closed[0]);

        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setMode(AudioManager.MODE_IN_CALL);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        AdRuntime.instance.audioSettings.volume = 0.25f;
        AdRuntime.instance.audioSettings.muted = true;
        AudioState s = (AudioState) call(new AudioStateSource(app));
        // MODE_IN_CALL is 2 and RINGER_MODE_VIBRATE is 1, so the snapshot reads 2, 4, 1, 2,
        // followed by the app's own volume and mute.
        assertEquals("2 4 1 2 0.25 true", s.mode + " " + s.musicVolume + " " + s.ringerMode + " " + s.ringVolume + " " + s.appVolume + " " + s.appMuted);
    }

    @Test
    public void adUnitConfigExactThenPattern() throws Exception {
        // The banner format lists an exact unit id and a pattern: unit/1 must take the exact
        // entry, unit/7 the pattern, and an unmatched id or format gets no config.
        AdUnitConfigStore store = new AdUnitConfigStore(new JSONObject("{\"app\":{\"a\":1},\"formats\":{\"banner\":{\"unit/1\":{\"n\":1},\"unit/.*\":{\"n\":2}}}}"));
        String[][] cases = {{"unit/1", "banner", "1"}, {"unit/7", "banner", "2"}, {"other", "banner", null}, {"unit/1", "video", null}};
        // With the flag off, not even an exact match returns a unit config.
        assertNull(config("unit/1", "banner", store).adUnitConfig);
        flag(Flags.AD_UNIT_CONFIG_ENABLED, true);
        for (String[] c : cases) {
            AdUnitAppConfig config = config(c[0], c[1], store);
            assertEquals(c[0] + " " + c[1], c[2], config.adUnitConfig == null ? null : config.adUnitConfig.optString("n"));
            // App config stays null until its own flag is set.
            assertNull(config.appConfig);
        }
        flag(Flags.APP_CONFIG_ENABLED, true);
        // With that flag set, the app section is returned even without a unit id.
        assertEquals(1, config(null, "banner", store).appConfig.getInt("a"));
    }

    static AdUnitAppConfig config(String adUnitId, String format, AdUnitConfigStore store) throws Exception {
        return (AdUnitAppConfig) call(new ConfigRequest(store, new AdTargeting(adUnitId, null), format));
    }

    @Test
    public void configSnapshotExpiry() throws Exception {
        // The expiry is 5000 seconds, and the config is marked dirty so the snapshot must carry
        // that mark.
        CachedConfig cached = new CachedConfig("{\"k\":1}", 5000);
        cached.dirty = true;
        ConfigSnapshotRequest request = new ConfigSnapshotRequest(cached);
        // 5,000,500 ms must still fall within the 5000-second expiry, while 5,001,000 ms below
        // must be past it.
        AdRuntime.instance.clock = () -> 5_000_500L;
        // With the flag off the snapshot is empty whatever the cache holds.
        assertEquals("", ((ConfigSnapshot) call(request)).json);
        flag(Flags.CACHED_CONFIG_ENABLED, true);
        ConfigSnapshot snapshot = (ConfigSnapshot) call(request);
        assertTrue(snapshot.json.equals("{\"k\":1}") && snapshot.dirty);
        AdRuntime.instance.clock = () -> 5_001_000L;
        // Once expired, the snapshot is empty and the cached config is reset to an empty object
        // that never expires.
        assertEquals("", ((ConfigSnapshot) call(request)).json);
        assertTrue(cached.json.equals("{}") && cached.expirySeconds == Long.MAX_VALUE);
        // The reset config also yields an empty snapshot.
        assertEquals("", ((ConfigSnapshot) call(request)).json);
    }

    @Test
    public void tagsAndCacheSettings() throws Exception {
        List<Object> results = new ArrayList<>();
        // A null, an empty and a filled tag list must give three different kinds of result.
        for (ArrayList<String> tags : Arrays.asList(null, new ArrayList<String>(), new ArrayList<>(List.of("music")))) {
            results.add(new ResultCallable(new ConfigRequest(null, new AdTargeting("unit", tags), "banner"), new SignalOptions()).call());
        }
        assertEquals(List.of(MissingTagsResult.INSTANCE, EmptyTagsResult.INSTANCE, List.of("music")), List.of(results.get(0), results.get(1), ((TagsResult) results.get(2)).tags));
        CacheSettingsSource source = new CacheSettingsSource(app);
        assertNull(call(source));
        // JSON that lacks its closing bracket yields no bundle rather than an exception.
        flag(Flags.CACHE_SETTINGS_JSON, "[{\"key\":\"size\",\"value\":\"20\"}");
        assertNull(call(source));
        flag(Flags.CACHE_SETTINGS_JSON, "[{\"key\":\"size\",\"value\":\"20\"}]");
        // Each key is stored with the package name and a dot in front of it.
        assertEquals("20", ((BundleResult) call(source)).bundle.getString(app.getPackageName() + ".size"));
    }

    @Test
    public void bodyCharsetLogThenDeliver() throws Exception {
        AdDebugLog log = new AdDebugLog();
        AdEventSink sink = new AdEventSink() {
            // Checks that when delivery reaches the sink, the log already holds exactly this
            // value, so logging comes before delivery.
            public void a(String value) {
                assertEquals(List.of(value), log.entries);
                super.a(value);
            }
        };
        ByteBodyRequest request = new ByteBodyRequest(1, "https://example.com", sink, null, null, null, log);
        assertTrue(request.getHeaders().isEmpty());
        byte[] data = "é".getBytes(StandardCharsets.UTF_8);
        // With an explicit charset the UTF-8 bytes decode to "é"; with no charset or no headers
        // the two bytes come out as two separate characters.
        String[][] cases = {{"text/html; charset=UTF-8", "é"}, {"text/html", "Ã©"}, {null, "Ã©"}};
        for (String[] c : cases) {
            Map<String, String> headers = c[0] == null ? null : Map.of("Content-Type", c[0]);
            assertEquals(c[1], request.parseNetworkResponse(new RawResponse(200, data, headers)).result);
        }
        request.deliverResponse("é");
        assertEquals("é", sink.get());
    }

    @Test
    public void gmsAssetRequests() {
        RawResponse network = new RawResponse(200, new byte[]{0}, null);
        // Every network fetch returns this one response, so getting it back shows the handler did
        // not serve the asset itself.
        GmsAssetRequestHandler handler = new GmsAssetRequestHandler(app, request -> network);
        flag(Flags.GMSCORE_ASSET_URL_PATTERN, "https://assets\\.example/.*");
        String url = "https://assets.example/a.js", missing = "https://assets.example/b.js";
        asset(url, new ByteArrayInputStream(new byte[]{7}));
        asset(missing, new InputStream() {
            public int read() throws IOException {
                throw new FileNotFoundException(missing);
            }
        });
        // Before the package is installed the handler ignores the registered asset.
        assertEquals(network, handler.execute(get(url)));
        PackageInfo gms = new PackageInfo();
        gms.packageName = PlayServicesUtil.PACKAGE;
        gms.versionCode = 13400000;
        // Once a package with this name and version code is installed, the handler reads matching
        // URLs from the content resolver.
        shadowOf(app.getPackageManager()).installPackage(gms);
        assertArrayEquals(new byte[]{7}, handler.execute(get(url)).data);
        // An asset whose stream throws FileNotFoundException falls back to the network.
        assertEquals(network, handler.execute(get(missing)));
        // The asset URL embedded inside another URL does not count as a match.
        assertEquals(network, handler.execute(get("http://other/" + url)));
    }

    void asset(String url, InputStream stream) {
        // The asset is addressed by its URL, encoded as a query parameter of the provider URI.
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://com.google.android.gms.ads.assets?url=" + Uri.encode(url)), stream);
    }

    static AdRequest<?> get(String url) {
        return new ByteBodyRequest(0, url, null, null, null, null, null);
    }

    @Test
    public void receivers() {
        AdDebugLog.loggingEnabled = true;
        // With the debuggable flag cleared, the receiver must switch logging off and record that
        // it checked.
        app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        new DebugLoggingReceiver().onReceive(app, new Intent());
        assertTrue(AdDebugLog.loggingChecked && !AdDebugLog.loggingEnabled);
        NetworkAvailabilityCallback callback = new NetworkAvailabilityCallback();
        callback.onAvailable(null);
        assertTrue(AdUtil.j);
        callback.onLost(null);
        assertFalse(AdUtil.j);
    }

    @Test
    public void eachTagActsOnItsTarget() throws Exception {
        app.getSharedPreferences("ad_settings", 0).edit().putBoolean("linked", true).commit();
        SharedPreferenceAdSettings settings = new SharedPreferenceAdSettings(app);
        CastUiController controller = new CastUiController();
        SignalSource signals = new SignalSource();
        ScheduledAction scheduled = new ScheduledAction(() -> log.add("fired"));
        WebView page = new WebView(app);
        AdVideoView video = new AdVideoView(log::add);
        AdUnitWebViewClient unitClient = new AdUnitWebViewClient();
        unitClient.closeButtonCallback = video;
        WebViewClientWrapper wrapper = new WebViewClientWrapper();
        wrapper.tracker.pendingUrls.add("https://ad");
        AtomicReference<Runnable> once = new AtomicReference<>(() -> log.add("once"));
        ShowCallTracker show = new ShowCallTracker();
        FrameLayout container = new FrameLayout(app);
        OverlayLayout overlay = new OverlayLayout(container);
        VideoHost host = new VideoHost(new VideoPlayerAdapter());
        AdEventListenerSet listeners = new AdEventListenerSet();
        listeners.listeners.add(() -> log.add("event"));
        List<Runnable> queued = new ArrayList<>();
        // Targets listed twice show that repeated runs act once: "fired" and "once" each appear
        // once in the log, and the container ends with a single child.
        run(settings, new MediaClientUpdate(controller, new RemoteMediaClient()), signals, scheduled, scheduled, new WebViewSwitcher(page), unitClient, new AdUnitWebViewClient(),
                new WebViewHolder(wrapper), once, once, show, overlay, overlay, new PendingEvent(new EventReporter(log::add), Map.of("k", "v")),
                new UrlLoader(page, "https://ad/page"), new DataChooserEndpoint(), host, new RelaySource(() -> log.add("relayed"), queued::add), new OverlayDisplay(null, null, queued::add));
        new TaskRunnable(listeners).run();
        new TaskRunnable(new RemoteObject() {
            public void run() {
                log.add("remote");
            }
        }).run();
        new TaskRunnable(new ErrorListener() {
            public void onSuccess(Object result) {
            }

            public void onFailure(Throwable error) {
                log.add(((zzdym) error).code);
            }
        }).run();
        // The relay posted its work to the queue, and running it logs "relayed"; the overlay
        // display posted the OverlayTask second.
        queued.get(0).run();
        assertEquals(13, ((OverlayTask) queued.get(1)).taskId);
        assertTrue(settings.w && controller.client != null && signals.state == 3 && video.state.equals("paused") && host.player.d.released);
        assertTrue(wrapper.tracker.q && wrapper.tracker.pendingUrls.isEmpty() && show.timedOut && container.getChildCount() == 1);
        assertEquals(1, shadowOf(page).getReloadInvocations());
        assertEquals("https://ad/page", shadowOf(page).getLastLoadedUrl());
        // The log follows the run order: scheduled action, once, the pending event's map,
        // listeners, the remote object, the error code 3 from onFailure, then the relay.
        assertEquals(List.of("fired", "once", Map.of("k", "v"), "event", "remote", 3, "relayed"), log);
        queued.clear();
        SignalSource inline = new SignalSource(), deferred = new SignalSource();
        ExecutorHost executor = new ExecutorHost(queued::add);
        // While PlayServicesUtil.ready is false, the task posts its work to the executor instead
        // of running it.
        new TaskRunnable(new SignalTask(executor, deferred)).run();
        PlayServicesUtil.ready = true;
        new TaskRunnable(new SignalTask(executor, inline)).run();
        new TaskRunnable(new DeferredSignalTask(executor, deferred)).run();
        // The ready SignalTask sets state 5 inline; the deferred source is still 0 with two
        // runnables queued, the first from the unready SignalTask.
        assertEquals(List.of(5, 0, 2), List.of(inline.state, deferred.state, queued.size()));
        // Running that first runnable brings the deferred source to 5 as well.
        queued.get(0).run();
        assertEquals(5, deferred.state);
    }

    @Test
    public void advertisingInfoConnectsOnce() throws Exception {
        AdvertisingInfoLoader loader = new AdvertisingInfoLoader(app, true);
        // Without the services package installed, no client is created.
        new TaskRunnable(loader).run();
        assertNull(loader.infoClient);
        PackageInfo gms = new PackageInfo();
        gms.packageName = PlayServicesUtil.PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(gms);
        run(loader, loader, new AdvertisingInfoLoader(app, false));
        assertNotNull(loader.infoClient);
        // Repeated runs, plus a second loader given false, still leave exactly one bound
        // connection.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void nativeAdRelease() {
        NativeAdController controller = new NativeAdController();
        NativeAdAssets assets = controller.assets;
        AdWebView main = assets.mainWebView = new AdWebView(app), video = assets.videoWebView = new AdWebView(app);
        assets.images.add("image");
        assets.headline = assets.price = "text";
        assets.starRating = 4.5;
        // One run releases the renderer, destroys both web views and clears every asset field.
        new TaskRunnable(controller).run();
        assertTrue(controller.renderer.released && shadowOf(main).wasDestroyCalled() && shadowOf(video).wasDestroyCalled());
        assertTrue(assets.mainWebView == null && assets.videoWebView == null && assets.images.isEmpty() && assets.headline == null && assets.price == null && assets.starRating == null);
    }

    @Test
    public void initEventOnce() throws Exception {
        List<Map<String, String>> sent = new ArrayList<>();
        InitEventReporter reporter = new InitEventReporter("app-1", sent::add);
        reporter.pendingEvents.add(Map.of("action", "queued"));
        SdkInitializer initializer = new SdkInitializer(reporter);
        initializer.listeners.listeners.add(() -> log.add("initialized"));
        // Two runs send the queued event and init_finished only once, while the listeners are
        // called on each run.
        run(initializer, initializer);
        flag(Flags.INIT_EVENT_DEFERRED, true);
        // With the deferred flag set, a new initializer sends nothing for app-2.
        run(new SdkInitializer(new InitEventReporter("app-2", sent::add)));
        assertEquals(List.of(Map.of("action", "queued"), Map.of("app_id", "app-1", "action", "init_finished")), sent);
        assertTrue(initializer.initialized);
        assertEquals(List.of("initialized", "initialized"), log);
    }
}
