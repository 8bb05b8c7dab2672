package app.ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Parcel;

import app.ads.runtime.AdRuntime;
import app.ads.sdk.AdCacheDatabase;
import app.ads.sdk.AdConfig;
import app.ads.sdk.AdEventDatabase;
import app.ads.sdk.AdTargeting;
import app.ads.sdk.AdUnitConfigStore;
import app.ads.sdk.AudioState;
import app.ads.sdk.AudioStateSource;
import app.ads.sdk.BundleResult;
import app.ads.sdk.CacheSettingsSource;
import app.ads.sdk.CachedConfig;
import app.ads.sdk.ConfigRequest;
import app.ads.sdk.ConfigSnapshot;
import app.ads.sdk.ConfigSnapshotRequest;
import app.ads.sdk.EmptyTagsResult;
import app.ads.sdk.Flags;
import app.ads.sdk.MissingTagsResult;
import app.ads.sdk.TagsResult;
import app.signals.SignalOptions;

import com.google.android.gms.internal.ads.h3_2;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultCallableTest {
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        AdConfig.instance.flags.values.clear();
        AdRuntime.instance.clock = System::currentTimeMillis;
    }

    static void flag(app.ads.sdk.Flag<?> flag, Object value) {
        AdConfig.instance.flags.values.put(flag.key, value);
    }

    @Test
    public void uriParcelDatabasesAndClose() throws Exception {
        Uri uri = Uri.parse("https://example.com/ad?id=3");
        Parcel parcel = (Parcel) new ResultCallable(uri).call();
        assertEquals(uri, Uri.CREATOR.createFromParcel(parcel));

        SQLiteDatabase events = (SQLiteDatabase) new ResultCallable(new AdEventDatabase(app)).call();
        events.execSQL("INSERT INTO events (name, time) VALUES ('shown', 5)");
        SQLiteDatabase cache = (SQLiteDatabase) new ResultCallable(new AdCacheDatabase(app)).call();
        assertTrue(events.isOpen() && cache.isOpen() && !cache.isReadOnly());

        boolean[] closed = {false};
        assertNull(new ResultCallable(() -> closed[0] = true).call());
        assertTrue(closed[0]);
    }

    @Test
    public void audioStateCombinesDeviceAndRuntime() throws Exception {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setMode(AudioManager.MODE_IN_CALL);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, 2, 0);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        AdRuntime.instance.audioSettings.volume = 0.25f;
        AdRuntime.instance.audioSettings.muted = true;
        AudioState state = (AudioState) new ResultCallable(new AudioStateSource(app)).call();
        assertEquals(AudioManager.MODE_IN_CALL, state.mode);
        assertEquals(4, state.musicVolume);
        assertEquals(2, state.ringVolume);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, state.ringerMode);
        assertEquals(0.25f, state.appVolume, 0f);
        assertTrue(state.appMuted);
    }

    @Test
    public void adUnitConfigIsLookedUpExactlyThenByPattern() throws Exception {
        JSONObject source = new JSONObject("{\"app\":{\"a\":1},\"formats\":{\"banner\":"
                + "{\"unit/1\":{\"n\":1},\"unit/.*\":{\"n\":2}}}}");
        AdUnitConfigStore store = new AdUnitConfigStore(source);
        String[][] cases = {{"unit/1", "banner", "1"}, {"unit/7", "banner", "2"}, {"other", "banner", null}, {"unit/1", "video", null}};
        assertNull(config("unit/1", "banner", store).adUnitConfig);
        flag(Flags.AD_UNIT_CONFIG_ENABLED, true);
        for (String[] c : cases) {
            h3_2 config = config(c[0], c[1], store);
            assertEquals(c[0] + " " + c[1], c[2], config.adUnitConfig == null ? null : config.adUnitConfig.optString("n"));
            assertNull(config.appConfig);
        }
        flag(Flags.APP_CONFIG_ENABLED, true);
        assertEquals(1, config(null, "banner", store).appConfig.getInt("a"));
        assertNull(config(null, "banner", store).adUnitConfig);
    }

    static h3_2 config(String adUnitId, String format, AdUnitConfigStore store) throws Exception {
        return (h3_2) new ResultCallable(new ConfigRequest(store, new AdTargeting(adUnitId, null), format)).call();
    }

    @Test
    public void configSnapshotHonoursExpiryInSeconds() throws Exception {
        CachedConfig cached = new CachedConfig("{\"k\":1}", 5000);
        cached.dirty = true;
        ConfigSnapshotRequest request = new ConfigSnapshotRequest(cached);
        AdRuntime.instance.clock = () -> 5_000_500L;
        assertEquals("", ((ConfigSnapshot) new ResultCallable(request).call()).json);
        flag(Flags.CACHED_CONFIG_ENABLED, true);
        ConfigSnapshot snapshot = (ConfigSnapshot) new ResultCallable(request).call();
        assertEquals("{\"k\":1}", snapshot.json);
        assertTrue(snapshot.dirty);
        AdRuntime.instance.clock = () -> 5_001_000L;
        assertEquals("", ((ConfigSnapshot) new ResultCallable(request).call()).json);
        assertEquals("{}", cached.json);
        assertEquals(Long.MAX_VALUE, cached.expirySeconds);
        assertEquals("", ((ConfigSnapshot) new ResultCallable(request).call()).json);
    }

    @Test
    public void tagsResultDependsOnTheTagList() throws Exception {
        assertSame(MissingTagsResult.INSTANCE, tags(null));
        assertSame(EmptyTagsResult.INSTANCE, tags(new ArrayList<>()));
        assertEquals(Arrays.asList("music"), ((TagsResult) tags(new ArrayList<>(Arrays.asList("music")))).tags);
    }

    static Object tags(ArrayList<String> tags) throws Exception {
        return new ResultCallable(new ConfigRequest(null, new AdTargeting("unit", tags), "banner"), new SignalOptions()).call();
    }

    @Test
    public void cacheSettingsComeFromTheFlag() throws Exception {
        CacheSettingsSource source = new CacheSettingsSource(app);
        assertNull(new ResultCallable(source).call());
        flag(Flags.CACHE_SETTINGS_JSON, "[{\"key\":\"size\",\"value\":\"20\"}");
        assertNull(new ResultCallable(source).call());
        flag(Flags.CACHE_SETTINGS_JSON, "[{\"key\":\"size\",\"value\":\"20\"}]");
        BundleResult result = (BundleResult) new ResultCallable(source).call();
        assertEquals("20", result.bundle.getString(app.getPackageName() + ".size"));
        assertEquals(1, result.version);
    }
}
