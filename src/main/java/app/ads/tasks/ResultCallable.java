/*
 * Packs nine small jobs into one Callable. The constructor that runs fixes the job code in tag and
 * the argument in target. call() switches on tag and does one of the following: returns a writable
 * database, reads an audio snapshot, resolves per-ad-unit config, builds a cached config snapshot,
 * classifies targeting tags, parses cache settings into a bundle, or passes a Uri to AdUtil.o. For
 * tag 8 it runs a close listener and returns null.
 */
package app.ads.tasks;

import app.ads.sdk.AdCacheDatabase;
import app.ads.sdk.AdConfig;
import app.ads.sdk.AdEventDatabase;
import app.ads.sdk.AdUnitConfigStore;
import app.ads.sdk.AudioState;
import app.ads.sdk.AudioStateSource;
import app.ads.sdk.BundleResult;
import app.ads.sdk.CacheSettingsSource;
import app.ads.sdk.CachedConfig;
import app.ads.sdk.CloseListener;
import app.ads.sdk.ConfigRequest;
import app.ads.sdk.ConfigSnapshot;
import app.ads.sdk.ConfigSnapshotRequest;
import app.ads.sdk.EmptyTagsResult;
import app.ads.sdk.Flags;
import app.ads.sdk.MissingTagsResult;
import app.ads.sdk.TagsResult;

import android.media.AudioManager;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.runtime.AdRuntime;
import app.signals.SignalOptions;

import com.google.android.gms.internal.ads.AdUnitAppConfig;
import com.google.android.gms.internal.ads.zzfaw;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callable that performs one of several small tasks, chosen by {@code tag}, on {@code target}.
 */

public final class ResultCallable implements Callable {
    /**
     * Takes values 0 to 8. Value 8 is set only by the CloseListener constructor and is served by
     * the default branch.
     */
    public final int tag;
    public final Object target;

    public ResultCallable(CloseListener listener) {
        tag = 8;
        this.target = listener;
    }

    public ResultCallable(Uri uri) {
        tag = 0;
        this.target = uri;
    }

    public ResultCallable(AudioStateSource audioState) {
        tag = 3;
        this.target = audioState;
    }

    public ResultCallable(CacheSettingsSource source) {
        tag = 7;
        this.target = source;
    }

    public ResultCallable(ConfigRequest request) {
        tag = 4;
        this.target = request;
    }

    public ResultCallable(ConfigSnapshotRequest request) {
        tag = 5;
        this.target = request;
    }

    public ResultCallable(AdCacheDatabase db) {
        tag = 2;
        this.target = db;
    }

    public ResultCallable(AdEventDatabase db) {
        tag = 1;
        this.target = db;
    }

    public ResultCallable(ConfigRequest request, SignalOptions options) {
        tag = 6;
        this.target = request;
    }

    @Override
    public final Object call() throws zzfaw {
        switch (tag) {
            case 0:
                return com.google.android.gms.ads.internal.util.AdUtil.o((Uri) target);
            case 1:
                // Tags 1 and 2 just return getWritableDatabase from the wrapped object, on
                // whatever thread runs this Callable.
                return ((AdEventDatabase) target).getWritableDatabase();
            case 2:
                return ((AdCacheDatabase) target).getWritableDatabase();
            case 3:
                // Combines six device readings from AudioManager (mode, music activity,
                // speakerphone, music volume, ringer mode and ring volume) with the volume and
                // mute state from AdRuntime's audio settings.
                AudioManager audioManager = (AudioManager) ((AudioStateSource) target).context.getSystemService("audio");
                int mode = audioManager.getMode();
                boolean isMusicActive = audioManager.isMusicActive();
                boolean isSpeakerphoneOn = audioManager.isSpeakerphoneOn();
                int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                int ringerMode = audioManager.getRingerMode();
                int streamVolume2 = audioManager.getStreamVolume(AudioManager.STREAM_RING);
                AdRuntime runtime = AdRuntime.instance;
                float volume = runtime.audioSettings.getVolume();
                boolean muted = runtime.audioSettings.isMuted();
                return new AudioState(mode, isMusicActive, isSpeakerphoneOn, streamVolume, ringerMode, streamVolume2, volume, muted);
            case 4:
                ConfigRequest request = (ConfigRequest) this.target;
                AdUnitConfigStore configStore = request.store;
                String adUnitId = request.targeting.adUnitId;
                String format = request.format;
                Objects.requireNonNull(configStore);
                JSONObject jSONObject = null;
                // The lookup runs only when the ad-unit-config flag is on and both the ad unit id
                // and the format are non-null. Otherwise the ad unit part stays null, while the
                // app config may still be returned.
                if (!(!AdConfig.instance.flags.get(Flags.AD_UNIT_CONFIG_ENABLED).booleanValue() || adUnitId == null || format == null)) {
                    // The store is loaded on demand whenever its loaded flag is false.
                    if (!configStore.loaded) {
                        configStore.load();
                    }
                    Map map = (Map) configStore.configs.get(format);
                    JSONObject jSONObject2 = map != null ? (JSONObject) map.get(adUnitId) : null;
                    // If the format has a map but no entry for the exact id,
                    // SdkUtil.matchingConfigKey may supply another key. A missing format map, or
                    // no other key, leaves the result null.
                    if (map != null && jSONObject2 == null) {
                        String fallbackKey = com.google.android.gms.internal.ads.SdkUtil.matchingConfigKey(configStore.resolver, adUnitId, format);
                        if (fallbackKey != null) {
                            jSONObject2 = (JSONObject) map.get(fallbackKey);
                        } else {
                            jSONObject2 = null;
                        }
                    }
                    jSONObject = jSONObject2;
                }
                // The app config is attached only while the app-config flag is enabled.
                return new AdUnitAppConfig(jSONObject, AdConfig.instance.flags.get(Flags.APP_CONFIG_ENABLED).booleanValue() ? configStore.appConfig : null);
            case 5:
                ConfigSnapshotRequest snapshotRequest = (ConfigSnapshotRequest) this.target;
                CachedConfig cachedConfig = snapshotRequest.cache;
                String snapshotJson;
                synchronized (cachedConfig) {
                    if (AdConfig.instance.flags.get(Flags.CACHED_CONFIG_ENABLED).booleanValue() && cachedConfig.isValid()) {
                        // expirySeconds is in seconds, so the clock's milliseconds are divided by
                        // 1000. Example: with expiry 1000 and a clock of 1,001,500 ms, the current
                        // time is 1001, which is later. The cache then resets to {} with a
                        // Long.MAX_VALUE expiry, and the snapshot JSON is empty.
                        if (cachedConfig.expirySeconds < AdRuntime.instance.clock.currentTimeMillis() / 1000L) {
                            cachedConfig.json = "{}";
                            cachedConfig.expirySeconds = Long.MAX_VALUE;
                            snapshotJson = "";
                        } else {
                            // A stored "{}" is reported as an empty string, the same as the
                            // expired and disabled cases.
                            snapshotJson = cachedConfig.json.equals("{}") ? "" : cachedConfig.json;
                        }
                    } else {
                        snapshotJson = "";
                    }
                }
                boolean dirty;
                // The dirty flag is read in its own synchronized block, after the JSON block has
                // released the lock.
                synchronized (cachedConfig) {
                    dirty = cachedConfig.dirty;
                }
                boolean active = AdRuntime.instance.state.isActive();
                return new ConfigSnapshot(snapshotJson, dirty, active);
            case 6:
                ConfigRequest tagsRequest = (ConfigRequest) this.target;
                ArrayList tags = tagsRequest.targeting.tags;
                // There are three outcomes: a null tag list gives MissingTagsResult, an empty list
                // gives EmptyTagsResult, and any other list gives a TagsResult holding the
                // request.
                return tags == null ? MissingTagsResult.INSTANCE : tags.isEmpty() ? EmptyTagsResult.INSTANCE : new TagsResult(tagsRequest, tags);
            case 7:
                CacheSettingsSource source = (CacheSettingsSource) this.target;
                Objects.requireNonNull(source);
                String json = AdConfig.instance.flags.get(Flags.CACHE_SETTINGS_JSON);
                // A null or empty settings flag returns null without touching the source's
                // context.
                if (TextUtils.isEmpty(json)) {
                    return null;
                }
                try {
                    return new BundleResult(CacheSettingsSource.toBundle(source.context, new JSONArray(json)), 1);
                } catch (JSONException e2) {
                    AdLogger.error("JSON parsing error", e2);
                    return null;
                }

            // Only tag 8 reaches here. The listener's onClose runs and null is returned.
            default:
                ((CloseListener) target).onClose();
                return null;
        }
    }

}
