/*
 * Packs 28 kinds of deferred work into one Runnable. Each constructor records a kind code and two
 * objects, and run() switches on that code to cast the objects back and do the matching action.
 * The actions include applying a Cast device-status update to a controller or session, finishing a
 * sign-in, delivering player messages and ad events, copying a stream into a file descriptor, and
 * notifying failure, result and event listeners. The task keeps no state beyond its three final
 * fields, so the thread that executes run() is the thread where every listener call happens. Two
 * kinds only re-post their work to another executor.
 */
package app.cast.dispatch;

import actions.ActionRequest;
import app.ads.core.AdEventData;
import app.ads.core.AdEventHandler;
import app.ads.core.AdFormats;
import app.ads.core.AdViewConfigurer;
import app.ads.core.BackgroundDispatcher;
import app.ads.core.CommandRelay;
import app.ads.core.DecodeStats;
import app.ads.core.ErrorReporter;
import app.ads.core.ErrorSink;
import app.ads.core.GcacheEventTarget;
import app.ads.core.IntValueCallback;
import app.ads.core.ListenerBridge;
import app.ads.core.LoadCallback;
import app.ads.core.LoadOperation;
import app.ads.core.MessageRelay;
import app.ads.core.PlaybackEventListener;
import app.ads.core.PlaybackEventRelay;
import app.ads.core.PlayerAdapter;
import app.ads.core.PlayerInternal;
import app.ads.core.PlayerMessage;
import app.ads.core.RendererEventListener;
import app.ads.core.RendererEventRelay;
import kotlin.ExceptionsKt;
import app.ads.tasks.AdsDispatchTask;
import app.common.ObjectHelper;
import app.api.internal.SignInCoordinator;
import app.api.internal.SignInResultCallback;
import app.api.internal.SignInResultHandler;
import app.events.EventPublisher;
import app.events.listeners.PublishedEventListener;
import app.events.model.PublishedEvent;
import app.handlers.ActionHandler;
import app.io.StreamUtils;
import app.logging.LogHelper;
import app.media.MultiTypeHandler;
import app.receivers.IntentForwarder;
import app.results.ResultDispatcher;
import app.results.ResultListener;
import app.results.ResultSource;
import app.tasks.FailureCallback;
import app.tasks.TaskHandle;
import app.util.ListenerRegistry;

import android.content.Intent;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.ResponseBodyReceiver;
import com.google.android.gms.internal.ads.VideoViewListener;
import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.MediaLoader;
import com.google.android.gms.internal.ads.WebViewRef;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.AdListenerLoadTask;
import com.google.android.gms.internal.ads.AdOverlayController;
import com.google.android.gms.internal.ads.DebugSignalsOwner;
import com.google.android.gms.internal.ads.AdLoadBridge;
import com.google.android.gms.internal.ads.AdListenerBridgeTarget;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.signin.internal.zak;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {

    /**
     * Chooses the branch in run(). Each constructor sets a fixed value from 0 to 27, and no two
     * constructors share a value.
     */
    public final int kind;

    /**
     * Which of argument and payload holds the main object differs by constructor. The
     * ResultDispatcher, completion listener, load operation, sign-in coordinator, kind-7 relay and
     * MultiTypeHandler go in argument, while most others go in payload, so check the constructor
     * before reading either field in run().
     */
    public final Object argument;

    public final Object payload;

    /**
     * Kind 27 has no case label of its own, so run() handles it in the default branch.
     */
    public DispatchTask(ResultDispatcher dispatcher, ResultSource source) {
        kind = 27;
        argument = dispatcher;
        payload = source;
    }


    public DispatchTask(AdViewConfigurer configurer, AdWebView webView) {
        kind = 16;
        payload = configurer;
        argument = webView;
    }

    public DispatchTask(DebugSignalsOwner owner, Runnable runnable) {
        kind = 11;
        payload = owner;
        argument = runnable;
    }


    public DispatchTask(CommandRelay relay, String message) {
        kind = 21;
        payload = relay;
        argument = message;
    }


    public DispatchTask(ListenerBridge bridge, zzbcz details) {
        kind = 18;
        payload = bridge;
        argument = details;
    }


    public DispatchTask(MessageRelay relay, String message) {
        kind = 20;
        payload = relay;
        argument = message;
    }



    public DispatchTask(GcacheEventTarget target, Map map) {
        kind = 10;
        payload = target;
        argument = map;
    }

    public DispatchTask(PlayerAdapter adapter, String message) {
        kind = 9;
        payload = adapter;
        argument = message;
    }

    /**
     * Kind 1 takes the same status record as kind 0 but applies it to the object reached through
     * callbacks.a instead of to a CastController.
     */
    public DispatchTask(com.google.android.gms.cast.SessionCallbacks callbacks, zzy deviceStatus) {
        kind = 1;
        payload = callbacks;
        argument = deviceStatus;
    }


    public DispatchTask(com.google.android.gms.tasks.OnFailureCompletionListener completion, TaskHandle task) {
        kind = 24;
        argument = completion;
        payload = task;
    }

    /**
     * When run, kind 19 copies the whole input stream into the descriptor and then closes both.
     */
    public DispatchTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
        kind = 19;
        payload = inputStream;
        argument = parcelFileDescriptor;
    }

    public DispatchTask(CastController controller, zzy deviceStatus) {
        kind = 0;
        payload = controller;
        argument = deviceStatus;
    }


    public DispatchTask(LoadOperation operation, IOException exception) {
        kind = 6;
        argument = operation;
        payload = exception;
    }


    public DispatchTask(SignInCoordinator coordinator, zak response) {
        kind = 2;
        argument = coordinator;
        payload = response;
    }


    public DispatchTask(AdLoadBridge bridge, zzbcz details) {
        kind = 17;
        payload = bridge;
        argument = details;
    }

    public DispatchTask(EventPublisher publisher, PublishedEvent event) {
        kind = 26;
        payload = publisher;
        argument = event;
    }

    public DispatchTask(ActionHandler handler, ActionRequest request) {
        kind = 23;
        payload = handler;
        argument = request;
    }

    public DispatchTask(IntentForwarder forwarder, Intent intent) {
        kind = 25;
        payload = forwarder;
        argument = intent;
    }


    public DispatchTask(PlayerInternal player, PlayerMessage message) {
        kind = 3;
        payload = player;
        argument = message;
    }


    public DispatchTask(MultiTypeHandler multiTypeHandler, ErrorSink errorSink) {
        kind = 5;
        argument = multiTypeHandler;
        payload = errorSink;
    }


    public DispatchTask(com.google.android.gms.internal.ads.LockedInt source, IntValueCallback callback) {
        kind = 4;
        payload = source;
        argument = callback;
    }

    public DispatchTask(PlaybackEventRelay relay, DecodeStats stats) {
        kind = 13;
        payload = relay;
        argument = stats;
    }

    /**
     * Kinds 7 and 13 take the same first parameter type and are told apart by the second. Passing
     * a bare null as the second argument does not compile, because the call is ambiguous.
     */
    public DispatchTask(PlaybackEventRelay relay, String message) {
        kind = 7;
        argument = relay;
        payload = message;
    }

    public DispatchTask(AdEventHandler handler, AdEventData data) {
        kind = 14;
        payload = handler;
        argument = data;
    }

    public DispatchTask(BackgroundDispatcher dispatcher, ResponseBodyReceiver request) {
        kind = 15;
        payload = dispatcher;
        argument = request;
    }

    public DispatchTask(RendererEventRelay relay, DecodeStats stats) {
        kind = 22;
        payload = relay;
        argument = stats;
    }

    public DispatchTask(WebViewRef webViewHolder, String html) {
        kind = 8;
        payload = webViewHolder;
        argument = html;
    }

    public DispatchTask(AdWebView webView, JSONObject data) {
        kind = 12;
        payload = webView;
        argument = data;
    }


    /**
     * Each case casts the two fields back to the types its constructor stored. The constructors
     * always pair a kind with those exact types, so the casts match.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CastController controller = (CastController) payload;
                zzy deviceStatus = (zzy) argument;
                ApplicationMetadata metadata = deviceStatus.l;
                // ObjectHelper.equal compares the metadata, and the listener's c() is called only
                // when it differs, so repeated identical statuses do not notify again.
                if (!ObjectHelper.equal(metadata, controller.applicationMetadata)) {
                    controller.applicationMetadata = metadata;
                    controller.castListener.c(metadata);
                }
                double volume = deviceStatus.a;
                boolean volumeChanged = true;
                // A NaN volume leaves the stored volume alone and counts as unchanged. Otherwise
                // only a difference above 1e-7 counts: a stored 0.5 against an incoming 0.50000005
                // differs by 5e-8, so it is treated as equal and not written back.
                if (!Double.isNaN(volume)) {
                    double currentVolume = controller.volume;
                    if (Math.abs(volume - currentVolume) > 1.0E-7d) {
                        controller.volume = volume;
                    } else {
                        volumeChanged = false;
                    }
                } else {
                    volumeChanged = false;
                }
                boolean muted = deviceStatus.b;
                // A mute flip on its own marks the volume as changed even if the level stayed the
                // same, so f() still fires.
                if (muted != controller.muted) {
                    controller.muted = muted;
                    volumeChanged = true;
                }
                Double.isNaN(deviceStatus.o);
                LogHelper logger = CastController.LOG;
                logger.log("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, controller.firstDeviceStatusUpdate);
                // firstDeviceStatusUpdate forces this call and the two below on the first status,
                // even when nothing differs from the controller's stored values.
                if (controller.castListener != null && (volumeChanged || controller.firstDeviceStatusUpdate)) {
                    controller.castListener.f();
                }
                int activeInputState = deviceStatus.k;
                boolean activeInputChanged = activeInputState != controller.activeInputState;
                if (activeInputChanged) {
                    controller.activeInputState = activeInputState;
                }
                logger.log("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, controller.firstDeviceStatusUpdate);
                if (controller.castListener != null && (activeInputChanged || controller.firstDeviceStatusUpdate)) {
                    controller.castListener.a(controller.activeInputState);
                }
                int standbyState = deviceStatus.m;
                boolean standbyStateChanged = standbyState != controller.standbyState;
                if (standbyStateChanged) {
                    controller.standbyState = standbyState;
                }
                logger.log("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, controller.firstDeviceStatusUpdate);
                if (controller.castListener != null && (standbyStateChanged || controller.firstDeviceStatusUpdate)) {
                    controller.castListener.e(controller.standbyState);
                }
                // Device info is stored without any listener callback.
                if (!ObjectHelper.equal(controller.deviceInfo, deviceStatus.n)) {
                    controller.deviceInfo = deviceStatus.n;
                }
                // The flag is cleared only after all three notifications, so each of them sees it
                // as set on the first status.
                controller.firstDeviceStatusUpdate = false;
                return;
            }
            case 1: {
                // Repeats case 0 step by step on the fields of callbacks.a. session.l is read and
                // cleared at the points where case 0 uses firstDeviceStatusUpdate.
                com.google.android.gms.cast.SessionCallbacks callbacks = (com.google.android.gms.cast.SessionCallbacks) payload;
                zzy deviceStatus = (zzy) argument;
                com.google.android.gms.cast.CastClient session = callbacks.a;
                ApplicationMetadata metadata = deviceStatus.l;
                if (!ObjectHelper.equal(metadata, session.s)) {
                    session.s = metadata;
                    session.C.c(metadata);
                }
                double volume = deviceStatus.a;
                boolean volumeChanged = true;
                if (!Double.isNaN(volume)) {
                    double currentVolume = session.u;
                    if (Math.abs(volume - currentVolume) > 1.0E-7d) {
                        session.u = volume;
                    } else {
                        volumeChanged = false;
                    }
                } else {
                    volumeChanged = false;
                }
                boolean muted = deviceStatus.b;
                if (muted != session.v) {
                    session.v = muted;
                    volumeChanged = true;
                }
                LogHelper logger = com.google.android.gms.cast.CastClient.F;
                logger.log("hasVolumeChanged=%b, mFirstDeviceStatusUpdate=%b", volumeChanged, session.l);
                if (session.C != null && (volumeChanged || session.l)) {
                    session.C.f();
                }
                Double.isNaN(deviceStatus.o);
                int activeInputState = deviceStatus.k;
                boolean activeInputChanged = activeInputState != session.w;
                if (activeInputChanged) {
                    session.w = activeInputState;
                }
                logger.log("hasActiveInputChanged=%b, mFirstDeviceStatusUpdate=%b", activeInputChanged, session.l);
                if (session.C != null && (activeInputChanged || session.l)) {
                    session.C.a(session.w);
                }
                int standbyState = deviceStatus.m;
                boolean standbyStateChanged = standbyState != session.x;
                if (standbyStateChanged) {
                    session.x = standbyState;
                }
                logger.log("hasStandbyStateChanged=%b, mFirstDeviceStatusUpdate=%b", standbyStateChanged, session.l);
                if (session.C != null && (standbyStateChanged || session.l)) {
                    session.C.e(session.x);
                }
                if (!ObjectHelper.equal(session.y, deviceStatus.n)) {
                    session.y = deviceStatus.n;
                }
                session.l = false;
                return;
            }
            case 2: {
                SignInCoordinator coordinator = (SignInCoordinator) argument;
                zak response = (zak) payload;
                // Sign-in counts as successful only when response.b and then the nested
                // resolve-account result both pass m(). Once the outer check passes, the nested
                // response must not be null.
                ConnectionResult connectionResult = response.b;
                if (connectionResult.m()) {
                    zav resolveAccountResponse = response.k;
                    Objects.requireNonNull(resolveAccountResponse, "null reference");
                    connectionResult = resolveAccountResponse.k;
                    if (!connectionResult.m()) {
                        String valueOf = String.valueOf(connectionResult);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        ((SignInResultHandler) coordinator.callback).handleFailure(connectionResult);
                        ((com.google.android.gms.common.internal.BaseGmsClient) coordinator.signInClient).disconnect();
                        // This early return skips the disconnect() call below, so it is called
                        // here as well; every path ends with disconnect().
                        return;
                    }
                    SignInResultCallback callback = coordinator.callback;
                    com.google.android.gms.common.internal.IAccountAccessor accountAccessor = resolveAccountResponse.k();
                    Set<Scope> scopes = coordinator.scopes;
                    SignInResultHandler handler = (SignInResultHandler) callback;
                    Objects.requireNonNull(handler);
                    // Both the account accessor and the scopes are needed. If either is null, the
                    // handler gets a failure built from ConnectionResult(4).
                    if (accountAccessor != null && scopes != null) {
                        handler.accountAccessor = accountAccessor;
                        handler.scopes = scopes;
                        // The accessor and scopes are stored on the handler in either case.
                        // getRemoteService is called right away only if the handler's ready flag
                        // is set.
                        if (handler.ready) {
                            handler.client.getRemoteService(accountAccessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        handler.handleFailure(new ConnectionResult(4));
                    }
                } else {
                    ((SignInResultHandler) coordinator.callback).handleFailure(connectionResult);
                }
                ((com.google.android.gms.common.internal.BaseGmsClient) coordinator.signInClient).disconnect();
                return;
            }
            case 3:
                // run() cannot throw checked exceptions, so a zzaeg from delivery is logged and
                // then rethrown wrapped in a RuntimeException, which propagates out of run().
                try {
                    PlayerInternal.deliverMessage((PlayerMessage) argument);
                    return;
                } catch (zzaeg e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 4: {
                com.google.android.gms.internal.ads.LockedInt source = (com.google.android.gms.internal.ads.LockedInt) payload;
                IntValueCallback callback = (IntValueCallback) argument;
                int value;
                // The value is read while holding source.k, but the callback runs after the lock
                // is released, so callback code never executes under that lock.
                synchronized (source.k) {
                    value = source.l;
                }
                callback.accept(value);
                return;
            }
            case 5:
                synchronized (payload) {
                }
                return;
            case 6: {
                LoadCallback loadCallback = ((LoadOperation) argument).callback;
                IOException exception = (IOException) payload;
                MediaLoader loader = (MediaLoader) loadCallback;
                ErrorReporter reporter = loader.u;
                // With no reporter set, the IOException is dropped. Otherwise loader.p.k decides
                // whether it is reported under the onLoadException name or the onLoadError name.
                if (reporter != null) {
                    if (loader.p.k) {
                        reporter.reportException("onLoadException", exception);
                    } else {
                        reporter.reportError("onLoadError", exception);
                    }
                }
                return;
            }
            case 7:
                break;
            // The HTML string is loaded with the text/html MIME type and UTF-8 encoding.
            case 8:
                ((WebViewRef) payload).a.loadData((String) argument, "text/html", "UTF-8");
                break;
            case 9: {
                PlayerAdapter adapter = (PlayerAdapter) payload;
                String message = (String) argument;
                VideoViewListener listener = adapter.listener;
                // With no listener, the message is dropped. Otherwise it goes out as the value for
                // the extra key, next to a fixed what description, under the exception event name.
                if (listener != null) {
                    ((AdVideoView) listener).c("exception", "what", "ExoPlayerAdapter exception", "extra", message);
                }
                return;
            }
            case 10: {
                GcacheEventTarget target = (GcacheEventTarget) payload;
                Map map = (Map) argument;
                target.dispatchEvent("onGcacheInfoEvent", map);
                return;
            }
            case 11: {
                DebugSignalsOwner owner = (DebugSignalsOwner) payload;
                Runnable runnable = (Runnable) argument;
                // Nothing runs here except wrapping owner and runnable in an AdsDispatchTask and
                // handing it to AdFormats.executor, so the runnable executes on that executor's
                // thread, not on this one.
                AdFormats.executor.execute(new AdsDispatchTask(owner, runnable));
                return;
            }
            case 12: {
                AdWebView webView = (AdWebView) payload;
                JSONObject data = (JSONObject) argument;
                webView.e("AFMA_updateActiveView", data);
                return;
            }
            case 13: {
                PlaybackEventRelay relay = (PlaybackEventRelay) payload;
                DecodeStats stats = (DecodeStats) argument;
                // requireNonNull makes a null relay fail at once with NullPointerException, before
                // the stats monitor is touched or the listener is read.
                Objects.requireNonNull(relay);
                synchronized (stats) {
                }
                PlaybackEventListener listener = relay.listener;
                listener.onDecodeStats(stats);
                return;
            }
            case 14:
                ((AdEventHandler) payload).onEvent((AdEventData) argument);
                return;
            case 15: {
                BackgroundDispatcher dispatcher = (BackgroundDispatcher) payload;
                ResponseBodyReceiver request = (ResponseBodyReceiver) argument;
                // Like case 11, this only re-posts: dispatcher and request are wrapped in an
                // AdsDispatchTask and run on the dispatcher's own executor.
                dispatcher.executor.execute(new AdsDispatchTask(dispatcher, request));
                return;
            }
            case 16: {
                AdViewConfigurer configurer = (AdViewConfigurer) payload;
                AdWebView webView = (AdWebView) argument;
                Objects.requireNonNull(configurer);
                // j0() runs before the overlay is fetched. The options are applied only when the
                // configurer has options and the web view returns an overlay; otherwise nothing
                // more happens.
                webView.j0();
                AdOverlayController overlay = webView.f();
                zzbis options = configurer.settings.options;
                if (!(options == null || overlay == null)) {
                    overlay.R5(options);
                }
                return;
            }
            // Kinds 17 and 18 both end by passing the details to I() on the d field of the bridged
            // target. They differ only in how that target is reached.
            case 17:
                ((AdListenerLoadTask) ((AdLoadBridge) payload).l).d.I((zzbcz) argument);
                return;
            case 18:
                ((AdListenerBridgeTarget) ((ListenerBridge) payload).delegate).d.I((zzbcz) argument);
                return;
            case 19: {
                InputStream inputStream = (InputStream) payload;
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) argument;
                try {
                    try {
                        // Because the descriptor is wrapped in an AutoCloseOutputStream, closing
                        // the stream also closes the descriptor.
                        OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
                        try {
                            StreamUtils.copyStream(inputStream, autoCloseOutputStream, false, 1024);
                        } catch (Throwable th) {
                            try {
                                autoCloseOutputStream.close();
                            } catch (Throwable th2) {
                                ExceptionsKt.addSuppressed(th, th2);
                            }
                            throw th;
                        }
                        autoCloseOutputStream.close();
                    } catch (Throwable th) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable th2) {
                                ExceptionsKt.addSuppressed(th, th2);
                            }
                        }
                        // Only IOException is caught below. A RuntimeException or Error rethrown
                        // here still escapes run().
                        throw th;
                    }
                    inputStream.close();
                } catch (IOException e) {
                    // Copy and close failures are ignored.
                }
                return;
            }
            case 20:
                ((MessageRelay) payload).target.post((String) argument);
                return;
            case 21:
                ((CommandRelay) payload).target.post((String) argument);
                return;
            case 22: {
                RendererEventRelay relay = (RendererEventRelay) payload;
                DecodeStats stats = (DecodeStats) argument;
                Objects.requireNonNull(relay);
                synchronized (stats) {
                }
                RendererEventListener listener = relay.listener;
                listener.onDecodeStats(stats);
                return;
            }
            case 23:
                ((ActionHandler) payload).handleAction((ActionRequest) argument);
                return;
            case 24: {
                com.google.android.gms.tasks.OnFailureCompletionListener completion = (com.google.android.gms.tasks.OnFailureCompletionListener) argument;
                // The callback is read and invoked while holding completion.b, so code that
                // changes completion.k under the same lock runs either wholly before or wholly
                // after this delivery. A null callback means nothing is reported.
                synchronized (completion.b) {
                    FailureCallback callback = completion.k;
                    if (callback != null) {
                        Exception exception = ((TaskHandle) payload).getException();
                        // The task must hold an exception. If it is null, a NullPointerException
                        // with the message null reference is thrown and onFailure is never
                        // reached.
                        Objects.requireNonNull(exception, "null reference");
                        callback.onFailure(exception);
                    }
                }
                return;
            }
            case 25: {
                IntentForwarder forwarder = (IntentForwarder) payload;
                forwarder.handler.onIntent(forwarder.context, (Intent) argument);
                return;
            }
            case 26: {
                EventPublisher publisher = (EventPublisher) payload;
                PublishedEvent event = (PublishedEvent) argument;
                ListenerRegistry registry = publisher.registry;
                // Every listener is called on this thread, in the set's iteration order, while the
                // registry lock is held. Any code that synchronizes on the registry waits until
                // all listeners have run, and a slow listener delays the ones after it.
                synchronized (registry) {
                    for (PublishedEventListener listener : (Set<PublishedEventListener>) registry.listeners) {
                        listener.onEvent(event);
                    }
                }
                return;
            }
            // Only kind 27 reaches this branch, since every other kind has its own case. The
            // result is fetched from the source and delivered only if a listener is set, all while
            // holding dispatcher.lock.
            default: {
                ResultDispatcher dispatcher = (ResultDispatcher) argument;
                synchronized (dispatcher.lock) {
                    if (dispatcher.listener != null) {
                        ((ResultListener) dispatcher.listener).onResult(((ResultSource) payload).getResult());
                    }
                }
                return;
            }
        }
    }
}
