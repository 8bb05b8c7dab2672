/*
 * Bundles many small callback, factory and provider implementations into one class: each
 * constructor fixes an integer kind and stores two untyped objects, primary and secondary, which
 * the methods cast back to the types their kind expects. Calling a method meant for another kind
 * fails with a ClassCastException or acts on the wrong objects, except in the methods that switch
 * on kind first. Those are onFailure, onSuccess and get, where several interfaces share a method
 * name. Notable paths are a pack-header scan in findTimestamp that reuses the ByteScanner held in
 * secondary, a reconciliation of session bundles into a session map in get, and a two-query event
 * load in apply that merges metadata into stored events.
 */
package app.media;

import adcore.AdSlotProvider;
import adcore.SparseRefItem;
import adcore.BytePeeker;
import adcore.AdapterHolder;
import adcore.ProtoWrapper;
import adcore.TimestampReader;
import adcore.AdListenerHolder;
import adcore.PairHolder;
import app.ads.core.ErrorSink;
import adcore.KeyManager;
import adcore.MediaSample;
import adcore.KeyProto;
import adcore.ElementItem;
import app.ads.sdk.ValueListener;
import adcore.ProtoBuilder;
import adcore.ByteScanner;
import app.ads.sdk.AdEventListener;
import adcore.AdSlot;
import adcore.JsonCallback;
import adcore.CloseListener;
import adcore.StepList;
import adcore.KeyProtoBase;
import adcore.SeekResult;
import adcore.ActionSpec;
import adcore.ThumbnailHandler;
import app.ads.sdk.ErrorListener;
import adcore.ByteSupplier;
import adcore.ErrorForwarder;
import adcore.SourceFactory;
import adcore.PipeSource;
import adcore.NotificationBinder;
import adcore.SizedSource;
import adcore.ThumbnailLoader;
import adcore.ClockAdjuster;
import adcore.ChainRunner;
import adcore.DataSource;
import adcore.AdCallbackProxy;
import adcore.SlotHandle;
import adcore.StreamReader;
import adcore.ActionOptions;
import adcore.ByteArrays;
import adcore.PendingResult;
import adcore.StateObserver;
import adcore.StateTarget;
import adcore.LoadErrorListener;
import adcore.FlagSet;
import adcore.AdLoaderService;
import adcore.StreamSource;
import adcore.AdEventRunner;
import adcore.IterationListener;
import adcore.SlotListener;
import adcore.ClickTarget;
import adcore.KeysetHandle;
import adcore.ListenerBinding;
import adcore.AdEventBridge;
import app.ads.core.AdFormats;
import adcore.EventCallback;

import adapters.AdapterListener;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import packs.SessionBundleKeys;
import androidx.room.RoomDatabase;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import calls.RemoteAction;

import chain.ChainStep;

import com.bumptech.glide.load.EncodeStrategy;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.internal.ads.AdEvent;
import com.google.android.gms.internal.ads.Gcache;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.PlayerAnalytics;
import com.google.android.gms.internal.ads.zzgex;
import com.google.android.gms.internal.ads.zzggm;
import com.google.android.gms.internal.ads.zzwl;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Options;

import errors.AdFailure;

import images.BitmapCallback;

import ipc.BinderProxy;
import ipc.ParcelWriter;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import dispatch.DispatchApi;
import dispatch.DispatchClient;
import dispatch.DispatchService;
import app.cast.dispatch.DispatchTask;
import dispatch.ResultRelay;

import listeners.CompletionListener;

import modules.ModuleConfig;
import modules.ModuleProvider;

import org.json.JSONObject;

import app.ads.tasks.AdEventSink;
import app.ads.tasks.AdLogger;
import app.ads.tasks.TaskRunnable;

import packs.ChunkEntry;
import packs.ContextModule;
import packs.PackComponent;
import assetpacks.PackStorage;
import packs.SessionCall;
import packs.SessionTask;
import packs.SessionState;
import packs.SessionEntry;
import packs.SliceEntry;
import packs.SplitSessionManager;
import packs.SessionStatus;

import playback.FinishListener;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.engine.Resource;

import rows.EventRowReader;

import runtime.EventRecord;
import runtime.TransportTarget;

import store.EventStore;
import store.PersistedEvent;
import store.StoredEvent;

import tasks.TaskSource;

import wrappers.ObjectWrapper;

import inject.ContextProvider;

// Shared implementation of many callback interfaces; "kind" selects what the two held objects mean.
public class MultiTypeHandler implements ResourceEncoder, EventStore.Function, ValueListener, FinishListener, BitmapCallback, RemoteAction, IterationListener, com.google.android.gms.ads.mediation.MediationAdLoadCallback, LoadErrorListener, SourceFactory, AdSlotProvider, AdEventRunner, ErrorListener, CloseListener, PipeSource, ContextProvider, SessionCall {
    /**
     * Records which constructor built the object and so which casts of primary and secondary are
     * valid; being final, the meaning of the pair never changes after construction.
     */
    public final int kind;
    /**
     * Holds the first object of the pair, cast by each method to the type its kind stores here.
     */
    public Object primary;
    /**
     * Holds the second object of the pair; for kind 11 it stays null until getUnmodifiableMap
     * caches a snapshot in it.
     */
    public Object secondary;

    /**
     * Kind 0 keeps a set and the given database together.
     */
    public MultiTypeHandler(RoomDatabase database) {
        this.kind = 0;
        // The set compares members by reference identity, so two equal but distinct objects are
        // both kept.
        this.primary = Collections.newSetFromMap(new IdentityHashMap());
        this.secondary = database;
    }

    /**
     * Builds the kinds that need no arguments: kind 9 leaves both fields null, kind 11 starts an
     * empty map for getUnmodifiableMap, and every other value gets an AtomicReference in primary
     * and an ArrayMap in secondary.
     */
    public MultiTypeHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                return;
            case 11:
                // Secondary is left null on purpose, because getUnmodifiableMap treats null as
                // "snapshot not built yet".
                this.primary = new HashMap();
                return;
            default:
                this.primary = new AtomicReference();
                this.secondary = new androidx.collection.ArrayMap();
                return;
        }
    }

    /**
     * Kind 1 serves encode and getEncodeStrategy, with the bitmap pool in primary and the wrapped
     * encoder in secondary.
     */
    public MultiTypeHandler(BitmapPool primary, ResourceEncoder secondary2) {
        this.kind = 1;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 3 serves apply, which reads events from the store in primary for the transport target
     * in secondary.
     */
    public MultiTypeHandler(EventStore primary, TransportTarget secondary2) {
        this.kind = 3;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 4 matches the casts in onLoadFailed, which logs primary as the failed URL text and
     * completes the sink in secondary.
     */
    public MultiTypeHandler(String packageName, AdEventSink callback) {
        this.kind = 4;
        this.primary = packageName;
        this.secondary = callback;
    }

    public MultiTypeHandler(CustomEventAdapter adapter, AdapterListener listener) {
        this.kind = 5;
        this.primary = adapter;
        this.secondary = listener;
    }

    /**
     * The order is reversed here: the pair goes to primary and the service to secondary, matching
     * the casts in onBitmapLoaded.
     */
    public MultiTypeHandler(MediaNotificationService service, adcore.ObjectPair builder) {
        this.kind = 6;
        this.secondary = service;
        this.primary = builder;
    }

    /**
     * Kind 7 serves accept, which sends the id array in secondary through the dispatcher held in
     * primary.
     */
    public MultiTypeHandler(DispatchApi dispatcher, String[] appIds) {
        this.kind = 7;
        this.primary = dispatcher;
        this.secondary = appIds;
    }

    /**
     * Keeps the application context rather than the given one, so the stored context is not tied
     * to a shorter-lived component.
     */
    public MultiTypeHandler(Context appContext, Handler handler, ThumbnailLoader thumbLoader) {
        this.kind = 8;
        this.primary = appContext.getApplicationContext();
        // Kind and primary are assigned before the ThumbnailHandler is built, so the handler
        // receives this with both fields already set.
        this.secondary = new ThumbnailHandler(this, handler, thumbLoader);
    }

    /**
     * Kind 10 serves postToHandler; a null handler fails here, at construction, rather than later
     * when a task is posted.
     */
    public MultiTypeHandler(Handler handler, StateObserver observer) {
        this.kind = 10;
        Objects.requireNonNull(handler);
        this.primary = handler;
        this.secondary = observer;
    }

    /**
     * Kind 12 serves onIterationFinished, which looks up entries in the player's array and reports
     * them to the callback.
     */
    public MultiTypeHandler(PlayerAnalytics service, EventCallback callback) {
        this.kind = 12;
        this.primary = service;
        this.secondary = callback;
    }

    public MultiTypeHandler(AdapterHolder adapterHolder, AdCallbackProxy adListenerHolder) {
        this.kind = 13;
        // The order is reversed: the proxy is in primary and the adapter holder in secondary,
        // matching the casts in onFailure for kind 13.
        this.secondary = adapterHolder;
        this.primary = adListenerHolder;
    }

    /**
     * Kind 14 matches the default branch of onFailure(AdFailure), which reports the failure
     * through the binder in primary.
     */
    public MultiTypeHandler(NotificationBinder custom, AdCallbackProxy listener) {
        this.kind = 14;
        this.primary = custom;
        this.secondary = listener;
    }

    /**
     * Kind 15 serves invoke, which registers the context under the given name.
     */
    public MultiTypeHandler(Context context, String name) {
        this.kind = 15;
        this.primary = context;
        this.secondary = name;
    }

    /**
     * Kind 16 serves createSource, which wraps the factory's source with the fixed byte array in
     * secondary.
     */
    public MultiTypeHandler(SourceFactory primary, byte[] secondary2) {
        this.kind = 16;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 17 serves createSlot, which combines fields of the cache object with a slot from the
     * nested provider.
     */
    public MultiTypeHandler(Gcache primary, AdSlotProvider secondary2) {
        this.kind = 17;
        this.primary = primary;
        this.secondary = secondary2;
    }

    public MultiTypeHandler(SparseRefItem primary, String secondary2) {
        this.kind = 18;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * The order is reversed: the runner goes to secondary and the listener to primary, matching
     * the casts in onFailure(Throwable) and onSuccess for kind 19.
     */
    public MultiTypeHandler(ChainRunner runner, ErrorListener listener) {
        this.kind = 19;
        this.secondary = runner;
        this.primary = listener;
    }

    public MultiTypeHandler(ProtoWrapper primary, AdWebView secondary2) {
        this.kind = 20;
        this.primary = primary;
        this.secondary = secondary2;
    }

    public MultiTypeHandler(JSONObject primary, JsonCallback secondary2) {
        this.kind = 21;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 22 matches the default branch of onSuccess, which passes both objects to the web view
     * it receives.
     */
    public MultiTypeHandler(ActionSpec primary, ActionOptions secondary2) {
        this.kind = 22;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 23 serves runEvent, which forwards the stored event to the bridge's listener.
     */
    public MultiTypeHandler(AdEventBridge primary, AdEvent secondary2) {
        this.kind = 23;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 24 wraps a key manager for one primitive class and serves buildKeyProto, parseProto and
     * createPrimitive.
     */
    public MultiTypeHandler(KeyManager primary, Class secondary2) {
        this.kind = 24;
        // The class must be one the manager lists as supported, or Void.class; Void is accepted so
        // keys can be built and parsed, but createPrimitive then refuses it.
        if (primary.supportedPrimitives().contains(secondary2) || Void.class.equals(secondary2)) {
            this.primary = primary;
            this.secondary = secondary2;
            return;
        }
        // Nothing is stored when the check fails; the message names the manager and the rejected
        // class.
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", new Object[]{primary.toString(), secondary2.getName()}));
    }

    /**
     * Kind 25 holds two lists for addToList, addToSecondList and buildPair; a capacity of 0 yields
     * the immutable empty list, so a side that will be added to needs a nonzero capacity or the
     * add throws UnsupportedOperationException.
     */
    public MultiTypeHandler(int firstCapacity, int secondCapacity) {
        this.kind = 25;
        this.primary = firstCapacity == 0 ? Collections.emptyList() : new ArrayList(firstCapacity);
        this.secondary = secondCapacity == 0 ? Collections.emptyList() : new ArrayList(secondCapacity);
    }

    /**
     * Kind 26 serves findTimestamp and onSeekFinished; the scanner starts empty and is resized and
     * refilled on each search.
     */
    public MultiTypeHandler(ClockAdjuster primary) {
        this.kind = 26;
        this.primary = primary;
        this.secondary = new ByteScanner(0);
    }

    /**
     * Kind 27 serves get, which builds a PackComponent from both providers every time it is
     * called.
     */
    public MultiTypeHandler(ContextProvider primary, ContextProvider secondary2) {
        this.kind = 27;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 28 serves get, which applies the status bundle in secondary to the manager's session
     * map.
     */
    public MultiTypeHandler(SplitSessionManager primary, Bundle secondary2) {
        this.kind = 28;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Kind 29 falls to the default branch of get, which returns what the provider in secondary
     * supplies.
     */
    public MultiTypeHandler(ModuleConfig primary, ContextProvider secondary2) {
        this.kind = 29;
        this.primary = primary;
        this.secondary = secondary2;
    }

    /**
     * Appends to the list in primary and returns this for chaining; primary must be a mutable
     * list, as for kind 25 built with a nonzero first capacity.
     */
    public MultiTypeHandler addToList(ElementItem item) {
        ((List) this.primary).add(item);
        return this;
    }

    /**
     * Same as addToList but for the list in secondary, which needs a nonzero second capacity.
     */
    public MultiTypeHandler addToSecondList(ElementItem item) {
        ((List) this.secondary).add(item);
        return this;
    }

    /**
     * Returns at once; the DispatchTask, given this and the sink, runs later on the thread of the
     * handler stored by the kind 10 constructor.
     */
    public void postToHandler(ErrorSink sink) {
        ((Handler) this.primary).post(new DispatchTask(this, sink));
    }

    /**
     * Parses the bytes through a fresh KeysetHandle, then fills a KeyProto builder with the
     * manager's type URL, the parsed key re-serialized and the manager's key material type. Each
     * of the three writes is preceded by the same check: when build has already been called,
     * copyOnWriteInternal runs and isBuilt is cleared before the field is set. A parse failure
     * becomes a GeneralSecurityException with the text "Unexpected proto".
     */
    public KeyProto buildKeyProto(zzgex byteString) throws GeneralSecurityException {
        try {
            KeyProtoBase keyData = newKeyManagerFacade().parseKey(byteString);
            ProtoBuilder builder = KeyProto.newBuilder();
            String typeUrl = ((KeyManager) this.primary).getKeyType();
            if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            KeyProto.setTypeUrl((KeyProto) builder.instance, typeUrl);
            zzgex value = keyData.toByteString();
            if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            KeyProto.setValue((KeyProto) builder.instance, value);
            int materialType = ((KeyManager) this.primary).keyMaterialType();
            if (builder.isBuilt) {
                builder.copyOnWriteInternal();
                builder.isBuilt = false;
            }
            KeyProto.setKeyMaterialType((KeyProto) builder.instance, materialType);
            return (KeyProto) builder.build();
        } catch (zzggm e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Parses without building a KeyProto; a parse failure becomes a GeneralSecurityException
     * naming the class of the manager's key format.
     */
    public KeyProtoBase parseProto(zzgex byteString) throws GeneralSecurityException {
        try {
            return newKeyManagerFacade().parseKey(byteString);
        } catch (zzggm e) {
            String name = ((KeyManager) this.primary).keyFactory().formatClass.getName();
            throw new GeneralSecurityException(name.length() != 0 ? "Failures parsing proto of type ".concat(name) : new String("Failures parsing proto of type "), e);
        }
    }

    /**
     * Refuses Void first, then validates the key before asking the manager for a primitive of the
     * class in secondary, so an invalid key throws before any primitive is made.
     */
    public Object createPrimitive(KeyProtoBase keyData) throws GeneralSecurityException {
        if (Void.class.equals(this.secondary)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((KeyManager) this.primary).validateKey(keyData);
        return ((KeyManager) this.primary).getPrimitive(keyData, (Class) this.secondary);
    }

    /**
     * Builds a new facade over the manager's key factory on every call; nothing is cached between
     * calls.
     */
    public KeysetHandle newKeyManagerFacade() {
        return new KeysetHandle(((KeyManager) this.primary).keyFactory());
    }

    /**
     * Passes the two lists themselves to the PairHolder, so later adds through addToList or
     * addToSecondList show up in it too.
     */
    public PairHolder buildPair() {
        return new PairHolder((List) this.primary, (List) this.secondary);
    }

    /**
     * Reads no fields, so it works for any kind; the result is a one-element set binding the
     * listener to AdFormats.DEFAULT_EXECUTOR.
     */
    public Set<ListenerBinding<ClickTarget>> clickTargetBindings(AdEventListener listener) {
        return Collections.singleton(new ListenerBinding<>(listener, AdFormats.DEFAULT_EXECUTOR));
    }

    /**
     * Like clickTargetBindings, it returns a one-element set that binds the listener to the
     * default executor.
     */
    public Set<ListenerBinding<StateTarget>> stateTargetBindings(AdEventListener listener) {
        return Collections.singleton(new ListenerBinding<>(listener, AdFormats.DEFAULT_EXECUTOR));
    }

    @Override
    public DataSource createSource() {
        // The factory's source is created first; the SizedSource then pairs it with a supplier
        // over the fixed array and that array's length, e.g. 16 for a 16-byte array.
        SourceFactory factory = (SourceFactory) this.primary;
        byte[] data = (byte[]) this.secondary;
        DataSource source = factory.createSource();
        return new SizedSource(new ByteSupplier<>(data), data.length, source);
    }

    @Override
    public SlotHandle createSlot() {
        // A fresh slot is taken from the nested provider on every call and combined with the cache
        // object's k, x and y fields and a new SlotListener for that object.
        Gcache adManager = (Gcache) this.primary;
        AdSlotProvider adSlotProvider = (AdSlotProvider) this.secondary;
        return new AdSlot(adManager.k, adSlotProvider.createSlot(), adManager.x, adManager.y, adManager, new SlotListener(adManager));
    }

    @Override
    public void runEvent() {
        // The bridge's listener must be an AdListenerHolder; the stored event is passed to it
        // unchanged.
        AdEventBridge bridge = (AdEventBridge) this.primary;
        AdEvent event = (AdEvent) this.secondary;
        ((AdListenerHolder) bridge.listener).onAdEvent(event);
    }

    @Override
    public void onFailure(final Throwable th) {
        // Only kind 19 reacts: the error listener hears of the failure first, and only then is the
        // chain runner finished; every other kind ignores the failure.
        switch (this.kind) {
            case 19:
                ((ErrorListener) this.primary).onFailure(th);
                ChainRunner.finish((ChainRunner) this.secondary);
                return;
            default:
                return;
        }
    }

    @Override
    public void onValue(Object obj) {
        final MediaSample mediaSample = (MediaSample) obj;
    }

    @Override
    public void onIterationFinished(Object obj, final FlagSet flags) {
        // Builds a new SparseArray holding only the entries named by the flags, keyed by flag, and
        // hands it to the callback with the sample. Example: flags 3 and 7 copy the player's
        // entries at keys 3 and 7.
        PlayerAnalytics player = (PlayerAnalytics) this.primary;
        EventCallback callback = (EventCallback) this.secondary;
        final MediaSample mediaSample = (MediaSample) obj;
        final SparseArray<SparseRefItem> sparseArray = player.l;
        // Presized to the number of flags, since exactly one entry is added per flag.
        final SparseArray sparseArray2 = new SparseArray(flags.size());
        for (int i = 0; i < flags.size(); ++i) {
            int flag = flags.get(i);
            SparseRefItem item = sparseArray.get(flag);
            // A flag with no entry in the player's array stops the callback with a
            // NullPointerException instead of passing a partial array.
            Objects.requireNonNull(item);
            sparseArray2.append(flag, item);
        }
        callback.onEvents(mediaSample, sparseArray2);
    }

    @Override
    public Object get() {
        // Kind 27 builds a component, kind 28 reconciles a session bundle and returns a Boolean,
        // and every other kind, such as 29, returns the provider from secondary.
        switch (this.kind) {
            case 27: {
                // The context comes from the module in primary; the storage is fetched from the
                // provider in secondary on each call.
                Context context = ((ContextModule) this.primary).get();
                Object storage = ((ContextProvider) this.secondary).get();
                return new PackComponent(context, (PackStorage) storage);
            }
            case 28: {
                SplitSessionManager manager = (SplitSessionManager) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                Objects.requireNonNull(manager);
                // Bundle.getInt returns 0 for a missing key, so a missing session_id and an id of
                // 0 both return FALSE and leave the map unchanged.
                int sessionId = bundle.getInt("session_id");
                if (sessionId == 0) {
                    return Boolean.FALSE;
                }
                Map<Integer, SessionEntry> sessions = manager.sessions;
                Integer key = sessionId;
                // A session already in the map is updated in place; an unknown one is built from
                // the bundle in the else branch.
                if (sessions.containsKey(key)) {
                    SessionEntry entry = manager.getSession(sessionId);
                    int status = bundle.getInt(SessionBundleKeys.packKey("status", entry.state.packName));
                    // When the incoming status is stale, the stored status is kept and its outcome
                    // is sent again: stored status 4 re-sends pack completion, 5 re-sends session
                    // failure, 6 cancels the pack, and any other status is only logged.
                    if (SessionStatus.isStale(entry.state.status, status)) {
                        SplitSessionManager.LOGGER.log(Log.DEBUG, "Found stale update for session %s with status %d.", new Object[]{key, entry.state.status});
                        SessionState state = entry.state;
                        String packName = state.packName;
                        int staleStatus = state.status;
                        if (staleStatus == 4) {
                            manager.serviceProvider.get().notifyPackCompleted(sessionId, packName);
                        } else if (staleStatus == 5) {
                            manager.serviceProvider.get().notifySessionFailed(sessionId);
                        } else if (staleStatus == 6) {
                            manager.serviceProvider.get().cancelPacks(Arrays.asList(new String[]{packName}));
                        }
                    } else {
                        // Otherwise the incoming status replaces the stored one; a terminal status
                        // queues a SessionTask with argument 1 under the manager's lock and
                        // releases the pack name from the tracker.
                        entry.state.status = status;
                        if (SessionStatus.isTerminal(status)) {
                            manager.runLocked(new SessionTask(manager, sessionId, 1));
                            manager.packTracker.release(entry.state.packName);
                        } else {
                            // For a non-terminal status, each slice's chunks are marked from that
                            // slice's chunk intents in the bundle.
                            List<SliceEntry> slices = entry.state.slices;
                            int size = slices.size();
                            for (int i = 0; i < size; i++) {
                                SliceEntry slice = slices.get(i);
                                List intents = bundle.getParcelableArrayList(SessionBundleKeys.sliceKey("chunk_intents", entry.state.packName, slice.sliceId));
                                if (intents != null) {
                                    for (int j = 0; j < intents.size(); j++) {
                                        // Intent j marks chunk j, so a slice must have at least as
                                        // many chunks as intents in the bundle; chunks are only
                                        // ever set to transferred here, never cleared.
                                        if (intents.get(j) != null && ((Intent) intents.get(j)).getData() != null) {
                                            slice.chunks.get(j).transferred = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // All fields are read under keys built from the pack name; a missing slice
                    // list gives a session with no slices, and a missing intent list gives a slice
                    // with no chunks.
                    String packName = SplitSessionManager.getPackName(bundle);
                    long packVersion = bundle.getLong(SessionBundleKeys.packKey("pack_version", packName));
                    int status = bundle.getInt(SessionBundleKeys.packKey("status", packName));
                    long totalBytes = bundle.getLong(SessionBundleKeys.packKey("total_bytes_to_download", packName));
                    List<String> sliceIds = bundle.getStringArrayList(SessionBundleKeys.packKey("slice_ids", packName));
                    ArrayList<SliceEntry> slices = new ArrayList<>();
                    for (String sliceId : sliceIds == null ? Collections.<String>emptyList() : sliceIds) {
                        List intents = bundle.getParcelableArrayList(SessionBundleKeys.sliceKey("chunk_intents", packName, sliceId));
                        ArrayList<ChunkEntry> chunks = new ArrayList<>();
                        if (intents == null) {
                            intents = Collections.emptyList();
                        }
                        for (Intent intent : (List<Intent>) intents) {
                            // Each chunk's flag records only whether its intent is present; a null
                            // entry in the list still adds a chunk, with false.
                            chunks.add(new ChunkEntry(intent != null));
                        }
                        String hash = bundle.getString(SessionBundleKeys.sliceKey("uncompressed_hash_sha256", packName, sliceId));
                        long uncompressedSize = bundle.getLong(SessionBundleKeys.sliceKey("uncompressed_size", packName, sliceId));
                        int patchFormat = bundle.getInt(SessionBundleKeys.sliceKey("patch_format", packName, sliceId), 0);
                        SliceEntry slice;
                        // A nonzero patch format takes precedence: compression is then recorded as
                        // 0 even if present. Example: patch_format 2 gives SliceEntry(..., 0, 2);
                        // otherwise compression_format is read (default 0) and the patch format is
                        // 0.
                        if (patchFormat != 0) {
                            slice = new SliceEntry(sliceId, hash, uncompressedSize, chunks, 0, patchFormat);
                        } else {
                            int compressionFormat = bundle.getInt(SessionBundleKeys.sliceKey("compression_format", packName, sliceId), 0);
                            slice = new SliceEntry(sliceId, hash, uncompressedSize, chunks, compressionFormat, 0);
                        }
                        slices.add(slice);
                    }
                    SessionState state = new SessionState(packName, packVersion, status, totalBytes, slices);
                    SessionEntry entry = new SessionEntry(sessionId, bundle.getInt("app_version_code"), state);
                    // The session id was checked above to be absent, so this adds a new entry
                    // rather than replacing one.
                    manager.sessions.put(sessionId, entry);
                }
                // TRUE is returned for every nonzero session id, whether the update was applied,
                // stale or new.
                return Boolean.TRUE;
            }
            default: {
                ModuleProvider provider = (ModuleProvider) ((ContextProvider) this.secondary).get();
                // A null from the provider is turned into a NullPointerException with this message
                // rather than being returned.
                Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
                return provider;
            }
        }
    }

    @Override
    public SeekResult findTimestamp(final StreamSource streamSource, final long targetTimestamp) {
        // Scans up to 20000 bytes from the current position for pack start codes, reads each
        // pack's SCR value, maps it through the ClockAdjuster and compares it with the target.
        // Offsets found in the buffer are added to searchStart to give stream positions.
        final long searchStart = streamSource.getPosition();
        // The window is capped at 20000 bytes or what is left of the stream, whichever is smaller:
        // 50000 bytes left gives 20000, 1200 left gives 1200; the cast to int cannot overflow
        // because the cap is 20000.
        final int bytesToSearch = (int) Math.min(20000L, streamSource.getLength() - searchStart);
        ((ByteScanner) this.secondary).reset(bytesToSearch);
        final byte[] buffer = ((ByteScanner) this.secondary).data;
        ((StreamReader) streamSource).peekFully(buffer, 0, bytesToSearch, false);
        final ByteScanner scanner = (ByteScanner) this.secondary;
        int lastPackEnd = -1;
        long lastTimestamp = TimestampReader.UNSET;
        int lastTimestampPosition = -1;
        // A start code needs four bytes, so the scan ends once fewer than four remain.
        while (scanner.bytesLeft() >= 4) {
            // 442 is the pack start code
            if (BytePeeker.peekInt(scanner.data, scanner.getPosition()) != 442) {
                // Not at a pack start, so advance one byte and test again, resynchronising on any
                // byte offset.
                scanner.skipBytes(1);
            }
            else {
                scanner.skipBytes(4);
                final long scrValue = TimestampReader.readScrValue(scanner);
                // A pack whose SCR cannot be read is not compared, but its header is still skipped
                // below.
                if (scrValue != TimestampReader.UNSET) {
                    final long adjusted = ((ClockAdjuster) this.primary).adjust(scrValue);
                    if (adjusted > targetTimestamp) {
                        // The very first readable timestamp is already past the target, so the
                        // result is an overestimate at the window start.
                        if (lastTimestamp == TimestampReader.UNSET) {
                            return SeekResult.overestimated(adjusted, searchStart);
                        }
                        // Overshot after an earlier timestamp, so the earlier pack's position is
                        // returned.
                        return SeekResult.targetFound(searchStart + lastTimestampPosition);
                    }
                    else {
                        // A timestamp less than 100000 below the target counts as found. Example:
                        // target 500000, adjusted 450000 gives 550000 > 500000, found here;
                        // adjusted 350000 is only remembered.
                        if (100000L + adjusted > targetTimestamp) {
                            return SeekResult.targetFound(searchStart + scanner.getPosition());
                        }
                        lastTimestampPosition = scanner.getPosition();
                        lastTimestamp = adjusted;
                    }
                }
                // Any truncated header field below moves the position to the limit, which ends the
                // outer loop.
                final int limit = scanner.limit();
                skipPackHeader: {
                    if (scanner.bytesLeft() < 10) {
                        scanner.setPosition(limit);
                    }
                    else {
                        scanner.skipBytes(9);
                        // Nine bytes are skipped, then the low three bits of the next byte give a
                        // stuffing length of 0 to 7 bytes to skip.
                        final int stuffingLength = scanner.readUnsignedByte() & 0x7;
                        if (scanner.bytesLeft() < stuffingLength) {
                            scanner.setPosition(limit);
                        }
                        else {
                            scanner.skipBytes(stuffingLength);
                            if (scanner.bytesLeft() < 4) {
                                scanner.setPosition(limit);
                            }
                            else {
                                // 443 is the system header start code
                                if (BytePeeker.peekInt(scanner.data, scanner.getPosition()) == 443) {
                                    scanner.skipBytes(4);
                                    // The optional system header is length-prefixed by an unsigned
                                    // short, and is skipped whole or not at all.
                                    final int headerLength = scanner.readUnsignedShort();
                                    if (scanner.bytesLeft() < headerLength) {
                                        scanner.setPosition(limit);
                                        break skipPackHeader;
                                    }
                                    scanner.skipBytes(headerLength);
                                }
                                while (scanner.bytesLeft() >= 4) {
                                    final int nextStartCode = BytePeeker.peekInt(scanner.data, scanner.getPosition());
                                    // Packets are skipped until the next pack start (442), code
                                    // 441, or four bytes whose upper three bytes are not 0x000001.
                                    if (nextStartCode == 442 || nextStartCode == 441 || nextStartCode >>> 8 != 1) {
                                        break;
                                    }
                                    scanner.skipBytes(4);
                                    if (scanner.bytesLeft() < 2) {
                                        scanner.setPosition(limit);
                                        break;
                                    }
                                    final int packetLength = scanner.readUnsignedShort();
                                    // The jump is clamped to the limit, so a packet length that
                                    // runs past the buffer ends the scan there.
                                    scanner.setPosition(Math.min(scanner.limit(), scanner.getPosition() + packetLength));
                                }
                            }
                        }
                    }
                }
                // The end of the last fully walked pack becomes the position of an underestimated
                // result.
                lastPackEnd = scanner.getPosition();
            }
        }
        if (lastTimestamp != TimestampReader.UNSET) {
            // Every timestamp seen was below the target, so the search continues from after the
            // last pack.
            return SeekResult.underestimated(lastTimestamp, searchStart + lastPackEnd);
        }
        return SeekResult.NOT_FOUND;
    }

    @Override
    public void onSeekFinished() {
        // Resets the scanner onto the shared empty array, dropping its reference to the scan
        // buffer of up to 20000 bytes until the next search.
        final ByteScanner scanner = (ByteScanner) this.secondary;
        final byte[] f = ByteArrays.EMPTY;
        scanner.reset(f, 0);
    }

    public synchronized Map<String, String> getUnmodifiableMap() {
        // Synchronized so that concurrent first calls build one snapshot; the copy is taken once,
        // so entries added to primary after the first call never appear in the returned map.
        if (this.secondary == null) {
            this.secondary = Collections.unmodifiableMap(new HashMap((Map) this.primary));
        }
        return (Map<String, String>) this.secondary;
    }

    @Override
    public void onFailure(final AdFailure adFailure) {
        // Kind 13 logs the failure and then calls the proxy three times in order; a
        // RemoteException from any call skips the remaining calls and is logged. Every other kind
        // reports through the binder in primary, as kind 14 stores it.
        switch (this.kind) {
            case 13:
                try {
                    final String canonicalName = ((AdapterHolder)this.secondary).adapter.getClass().getCanonicalName();
                    final int code = adFailure.code;
                    final String message = adFailure.message;
                    final String domain = adFailure.domain;
                    // The capacity only presizes the buffer; String.valueOf makes a null name,
                    // message or domain count and print as "null".
                    final StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length());
                    sb.append(canonicalName);
                    sb.append("failed to load mediation ad: ErrorCode = ");
                    sb.append(code);
                    sb.append(". ErrorMessage = ");
                    sb.append(message);
                    sb.append(". ErrorDomain = ");
                    sb.append(domain);
                    AdLogger.logError(sb.toString());
                    ((AdCallbackProxy)this.primary).onAdFailedWithError(adFailure.toInternal());
                    ((AdCallbackProxy)this.primary).onAdFailedWithMessage(adFailure.code, adFailure.message);
                    ((AdCallbackProxy)this.primary).onAdFailedWithCode(adFailure.code);
                }
                catch (RemoteException ex) {
                    AdLogger.logException("", ex);
                }
                break;
            default:
                try {
                    ((NotificationBinder)this.primary).reportFailure(adFailure.toInternal());
                }
                catch (RemoteException ex2) {
                    AdLogger.logException("", ex2);
                }
                break;
        }
    }

    @Override
    public void onBitmapLoaded(final Bitmap bitmap) {
        // The bitmap is stored on the pair in primary before that pair is given to the service in
        // secondary, and only then is the service's c called.
        final adcore.ObjectPair builder = (adcore.ObjectPair) this.primary;
        builder.k = bitmap;
        final MediaNotificationService mediaNotificationService = (MediaNotificationService) this.secondary;
        mediaNotificationService.t = builder;
        mediaNotificationService.c();
    }

    @Override
    public void onLoadFailed(zzwl error) {
        final String url = (String) this.primary;
        // The sink is completed with null after the URL and error text are logged, so a load
        // failure completes the sink with no result rather than with an error.
        final String errorText = error.toString();
        final int length = String.valueOf(url).length();
        final int length2 = String.valueOf(errorText).length();
        final StringBuilder sb = new StringBuilder(length + 21 + length2);
        sb.append("Failed to load URL: ");
        sb.append(url);
        sb.append("\n");
        sb.append(errorText);
        AdLogger.logMessage(sb.toString());
        ((AdEventSink) this.secondary).complete(null);
    }

    @Override
    public void invoke(final AdLoaderService service) {
        // The context is wrapped in an ObjectWrapper, and its own package name is sent along with
        // the stored name.
        final Context context = (Context) this.primary;
        final String name = (String) this.secondary;
        service.register(new ObjectWrapper<>(context), name, context.getPackageName());
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // Delegates to the wrapped encoder, so this wrapper always reports the same strategy it
        // would.
        return ((ResourceEncoder)this.secondary).getEncodeStrategy(options);
    }

    @Override
    public boolean encode(final Object o, final File file, final Options options) {
        final Resource holder = (Resource) o;
        // The object must be a Resource holding a BitmapDrawable. Its bitmap is paired with
        // the cache before being passed to the wrapped encoder.
        return ((ResourceEncoder) this.secondary).encode(new BitmapResource(((BitmapDrawable) holder.get()).getBitmap(), (BitmapPool) this.primary), file, options);
    }

    @Override
    public void onSuccess(final Object o) {
        // Kind 19 chains the received steps; every other kind treats the value as a web view and
        // calls its a0 with the spec and options from primary and secondary.
        switch (this.kind) {
            case 19: {
                final StepList stepList = (StepList) o;
                final ChainRunner runner = (ChainRunner) this.secondary;
                final List<PendingResult<?>> steps = stepList.items;
                final ErrorListener errorListener = (ErrorListener) this.primary;
                // A null or empty step list skips chaining and simply runs a TaskRunnable for the
                // listener on the runner's executor.
                if (steps != null && !steps.isEmpty()) {
                    // The chain starts from an immediate null result so the first step has
                    // something to attach to.
                    PendingResult chain = com.google.android.gms.internal.ads.SdkUtil.immediate(null);
                    for (final PendingResult step : steps) {
                        // Each pass wraps the previous link with catching for Throwable, using an
                        // ErrorForwarder, and then with transformAsync and a ChainStep, all on the
                        // runner's executor; the loop thus builds one nested chain in list order.
                        chain = com.google.android.gms.internal.ads.SdkUtil.transformAsync(com.google.android.gms.internal.ads.SdkUtil.catching(chain,
                                Throwable.class, new ErrorForwarder(errorListener), runner.executor), new ChainStep(runner, errorListener, step), runner.executor);
                    }
                    final adcore.ObjectPair listener = new adcore.ObjectPair(runner, errorListener);
                    // The completion listener is attached only to the last link, with the runner
                    // and error listener paired for it.
                    chain.addListener(new CompletionListener(chain, listener), runner.executor);
                } else {
                    runner.executor.execute(new TaskRunnable(errorListener));
                }
                return;
            }
            default:
                ((AdWebView) o).a0((ActionSpec) this.primary, (ActionOptions) this.secondary);
                return;
        }
    }

    @Override
    public void accept(Object o, Object o2) {
        // Writes the result relay's binder first and the id array second, then sends the parcel
        // with transaction code 5; the parcel's contents follow this order of writes.
        final DispatchApi dispatchApi = (DispatchApi) this.primary;
        final String[] appIds = (String[]) this.secondary;
        final com.google.android.gms.common.internal.BaseGmsClient dispatchChannel = (DispatchClient) o;
        final TaskSource taskSource = (TaskSource) o2;
        final ResultRelay relay = new ResultRelay(taskSource);
        final BinderProxy service = (DispatchService) dispatchChannel.getService();
        final Parcel data = service.obtainData();
        ParcelWriter.writeBinder(data, relay);
        data.writeStringArray(appIds);
        service.transact(5, data);
    }

    @Override
    public Object apply(final Object o) {
        // Loads at most loadBatchSize events for the target's context, then fetches the metadata
        // of all loaded events in one query and merges it into them. A target with no context id
        // yields an empty list.
        final EventStore store = (EventStore)this.primary;
        final TransportTarget target = (TransportTarget)this.secondary;
        final SQLiteDatabase sqLiteDatabase = (SQLiteDatabase)o;
        Objects.requireNonNull(store);
        final ArrayList list = new ArrayList();
        final Long contextId = store.getContextId(sqLiteDatabase, target);
        if (contextId != null) {
            // The query's limit is the configured batch size as a string; EventRowReader adds each
            // row to list as a PersistedEvent.
            EventStore.tryWithCursor(sqLiteDatabase.query("events", new String[] { "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline" }, "context_id = ?", new String[] { contextId.toString() }, (String)null, (String)null, (String)null, String.valueOf(store.config.loadBatchSize())), new EventRowReader(store, list, target));
        }
        final HashMap hashMap = new HashMap();
        final StringBuilder sb = new StringBuilder("event_id IN (");
        // Builds the id list for the metadata query; events with ids 4 and 9 give "event_id IN
        // (4,9)".
        for (int i = 0; i < list.size(); ++i) {
            sb.append(((PersistedEvent)list.get(i)).getId());
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // EventMetadataReader fills the map from event id to that event's set of Metadata entries.
        EventStore.tryWithCursor(sqLiteDatabase.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), (String[])null, (String)null, (String)null, (String)null), new rows.EventMetadataReader(hashMap));
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with no metadata are left in the list unchanged.
            if (!hashMap.containsKey(event.getId())) {
                continue;
            }
            final EventRecord.Builder builder = event.getEvent().toBuilder();
            for (final EventStore.Metadata metadata : (Set<EventStore.Metadata>) hashMap.get(event.getId())) {
                builder.addMetadata(metadata.key, metadata.value);
            }
            // ListIterator.set replaces the event in place, so the list keeps the order in which
            // the events were loaded.
            listIterator.set(new StoredEvent(event.getId(), event.getTransportContext(), builder.build()));
        }
        return list;
    }
}
