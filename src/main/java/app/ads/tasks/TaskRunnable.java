/*
 * Packs many unrelated short actions into one Runnable. Each constructor records a tag for its
 * argument type, and run() switches on that tag. Most branches cast target and either call one
 * method or post a follow-up task to an executor. A few do more: connecting an advertising ID
 * client, tearing down native ad assets, or reporting init_finished before notifying
 * initialization listeners. Several branches lock on the object whose fields they change. The
 * AdEventListenerSet is held only through a WeakReference.
 */
package app.ads.tasks;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdEventListener;
import app.ads.sdk.AdUnitWebViewClient;
import app.ads.sdk.AdvertisingInfoLoader;
import app.ads.sdk.DataChooserEndpoint;
import app.ads.sdk.EventReporter;
import app.ads.sdk.Flags;
import app.ads.sdk.InitEventReporter;
import app.ads.sdk.InitializationListener;
import app.ads.sdk.ErrorListener;
import app.ads.sdk.ListenerCall;
import app.ads.sdk.NativeAdAssets;
import app.ads.sdk.NativeAdController;
import app.ads.sdk.OverlayDisplay;
import app.ads.sdk.PendingEvent;
import app.ads.sdk.PlayServicesUtil;
import app.ads.sdk.SdkInitializer;
import app.ads.sdk.ShowCallTracker;
import app.ads.sdk.SignalSource;
import app.ads.sdk.UrlLoader;
import app.ads.sdk.VideoHost;
import app.ads.sdk.WebViewClientWrapper;
import app.ads.sdk.WebViewHolder;
import app.ads.sdk.WebViewSwitcher;

import android.view.View;
import android.widget.FrameLayout;

import app.ads.remote.RemoteObject;
import app.ads.runtime.AdRuntime;
import app.adid.AdIdInfoClient;
import app.cast.CastUiController;
import app.cast.MediaClientUpdate;
import app.overlay.OverlayTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.internal.ads.OverlayLayout;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.SignalTask;
import com.google.android.gms.internal.ads.DeferredSignalTask;
import com.google.android.gms.internal.ads.RelaySource;
import com.google.android.gms.internal.ads.PageLoadTracker;
import com.google.android.gms.internal.ads.VideoPlayerAdapter;
import com.google.android.gms.internal.ads.AdEventListenerSet;
import com.google.android.gms.internal.ads.ListenerSet;
import com.google.android.gms.internal.ads.zzdkm;
import com.google.android.gms.internal.ads.zzdym;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable that performs one of several small tasks, chosen by {@code tag}, on {@code target}.
 */

public final class TaskRunnable implements Runnable {
    /**
     * Holds the constructor argument itself, except for tag 14, where it holds a WeakReference to
     * the argument.
     */
    public final Object target;
    /**
     * The constructors assign 0, 1 and 3 through 24. Tag 24, from the VideoHost constructor, is
     * handled by the default branch.
     */
    public final int tag;

    public TaskRunnable(AdvertisingInfoLoader loader) {
        tag = 3;
        this.target = loader;
    }

    public TaskRunnable(SignalSource signalGenerator) {
        tag = 4;
        this.target = signalGenerator;
    }

    public TaskRunnable(WebViewHolder webView) {
        tag = 10;
        this.target = webView;
    }

    public TaskRunnable(WebViewSwitcher switcher) {
        tag = 6;
        this.target = switcher;
    }

    public TaskRunnable(PendingEvent event) {
        tag = 17;
        this.target = event;
    }

    public TaskRunnable(AdUnitWebViewClient client) {
        tag = 7;
        this.target = client;
    }

    public TaskRunnable(VideoHost host) {
        tag = 24;
        this.target = host;
    }

    public TaskRunnable(ShowCallTracker tracker) {
        tag = 13;
        this.target = tracker;
    }

    public TaskRunnable(NativeAdController controller) {
        tag = 15;
        this.target = controller;
    }

    public TaskRunnable(DataChooserEndpoint endpoint) {
        tag = 20;
        this.target = endpoint;
    }

    public TaskRunnable(SdkInitializer initializer) {
        tag = 18;
        this.target = initializer;
    }

    public TaskRunnable(UrlLoader loader) {
        tag = 19;
        this.target = loader;
    }

    public TaskRunnable(OverlayDisplay overlayDisplay) {
        tag = 21;
        this.target = overlayDisplay;
    }

    public TaskRunnable(ErrorListener errorListener) {
        tag = 12;
        this.target = errorListener;
    }

    public TaskRunnable(com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings settings) {
        tag = 0;
        this.target = settings;
    }

    public TaskRunnable(com.google.android.gms.internal.ads.ScheduledAction scheduledTask) {
        tag = 5;
        this.target = scheduledTask;
    }

    public TaskRunnable(final RelaySource relaySource) {
        tag = 9;
        this.target = relaySource;
    }

    public TaskRunnable(OverlayLayout layout) {
        tag = 16;
        this.target = layout;
    }

    public TaskRunnable(SignalTask signalTask) {
        tag = 22;
        this.target = signalTask;
    }

    public TaskRunnable(DeferredSignalTask deferredSource) {
        tag = 23;
        this.target = deferredSource;
    }

    public TaskRunnable(MediaClientUpdate update) {
        tag = 1;
        this.target = update;
    }

    public TaskRunnable(AtomicReference reference) {
        tag = 11;
        this.target = reference;
    }

    public TaskRunnable(RemoteObject remoteObject) {
        tag = 8;
        this.target = remoteObject;
    }

    public TaskRunnable(AdEventListenerSet listenerHost) {
        tag = 14;
        // The weak reference lets the listener set be collected while this runnable is still
        // queued. In that case run() does nothing.
        this.target = new WeakReference<>(listenerHost);
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                ((com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings) target).q();
                return;
            case 1: {
                MediaClientUpdate update = (MediaClientUpdate) this.target;
                CastUiController controller = update.controller;
                com.google.android.gms.cast.framework.media.RemoteMediaClient impl = update.mediaClient;
                controller.attachClient(impl);
                return;
            }
            case 3:
                AdvertisingInfoLoader infoLoader = (AdvertisingInfoLoader) this.target;
                Objects.requireNonNull(infoLoader);
                try {
                    // A client is built only when none exists yet and loading is enabled, so
                    // repeat runs keep the first client.
                    if (infoLoader.infoClient == null && infoLoader.enabled) {
                        AdIdInfoClient infoClient = new AdIdInfoClient(infoLoader.context, 30000L, false, false);
                        infoClient.connect(true);
                        // infoClient is assigned only after connect(true) returns without
                        // throwing.
                        infoLoader.infoClient = infoClient;
                        return;
                    }
                    return;
                } catch (GooglePlayServicesNotAvailableException | IOException unused) {
                    // If Play services is unavailable or an I/O error occurs, infoClient is reset
                    // to null, so a later run with loading enabled tries again.
                    infoLoader.infoClient = null;
                    return;
                }
            case 4:
                ((SignalSource) target).notifyState(3);
                return;
            case 5:
                com.google.android.gms.internal.ads.ScheduledAction.d((com.google.android.gms.internal.ads.ScheduledAction) this.target);
                return;
            case 6:
                ((WebViewSwitcher) target).refresh();
                return;
            case 7:
                com.google.android.gms.internal.ads.VideoViewListener callback = ((AdUnitWebViewClient) target).closeButtonCallback;
                // Without a close button callback, nothing happens.
                if (callback != null) {
                    ((com.google.android.gms.internal.ads.AdVideoView) callback).g();
                    return;
                }
                return;
            case 8:
                // The remote object is handed to the shared AdRuntime dispatcher.
                AdRuntime.instance.dispatcher.dispatch((RemoteObject) target);
                return;
            case 9:
                RelaySource relaySource = (RelaySource) target;
                relaySource.b.execute(new RelayTask(relaySource));
                return;
            case 10:
                PageLoadTracker tracker = ((WebViewClientWrapper) ((WebViewHolder) target).client).tracker;
                // Both steps run under the tracker's lock, so code synchronizing on the same
                // tracker sees them together.
                synchronized (tracker) {
                    tracker.d();
                    tracker.q = true;
                    return;
                }
            case 11:
                // getAndSet(null) empties the reference before running. A runnable shared by
                // several tasks, or a rerun, therefore executes at most once.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 12:
                ((ErrorListener) target).onError(new zzdym(3));
                return;
            case 13:
                ShowCallTracker showTracker = (ShowCallTracker) this.target;
                // Under the tracker's lock, the failure is reported first and timedOut is set
                // after it, so code synchronizing on the tracker sees both together.
                synchronized (showTracker) {
                    AdLogger.warn("Timeout waiting for show call succeed to be called.");
                    showTracker.reportFailure(new zzdkm("Timeout for show call succeed."));
                    showTracker.timedOut = true;
                    return;
                }
            case 14:
                // If the listener set has been collected, this branch is a no-op.
                ListenerSet listenerHost = (AdEventListenerSet) ((WeakReference) target).get();
                if (listenerHost != null) {
                    // callEach invokes onAdEvent on each listener.
                    listenerHost.callEach((ListenerCall<AdEventListener>) AdEventListener::onAdEvent);
                    return;
                }
                return;
            case 15:
                NativeAdController nativeController = (NativeAdController) this.target;
                // The renderer is released before the asset lock is taken.
                nativeController.renderer.release();
                NativeAdAssets assets = nativeController.assets;
                synchronized (assets) {
                    // Each of the three web views that is non-null is destroyed and its field
                    // cleared, so a second run skips it. After that, every other asset reference
                    // is dropped and the image and custom asset collections are emptied.
                    AdWebView mainView = assets.mainWebView;
                    if (mainView != null) {
                        mainView.destroy();
                        assets.mainWebView = null;
                    }
                    AdWebView videoView = assets.videoWebView;
                    if (videoView != null) {
                        videoView.destroy();
                        assets.videoWebView = null;
                    }
                    AdWebView overlayView = assets.overlayWebView;
                    if (overlayView != null) {
                        overlayView.destroy();
                        assets.overlayWebView = null;
                    }
                    assets.mediaContent = null;
                    assets.images.clear();
                    assets.customAssets.clear();
                    assets.headline = null;
                    assets.body = null;
                    assets.callToAction = null;
                    assets.advertiser = null;
                    assets.icon = null;
                    assets.store = null;
                    assets.price = null;
                    assets.starRating = null;
                    assets.mediaView = null;
                    assets.adChoicesView = null;
                    assets.extras = null;
                    return;
                }
            case 16:
                OverlayLayout layout = (OverlayLayout) this.target;
                // A full-width, zero-height View is created on the first run and kept on the
                // layout. Later runs reuse it.
                if (layout.n == null) {
                    layout.n = new View(layout.k.getContext());
                    layout.n.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // addView happens only when the view is not already a child of that parent, so
                // repeated runs do not add it twice.
                if (layout.k != layout.n.getParent()) {
                    layout.k.addView(layout.n);
                    return;
                }
                return;
            case 17:
                PendingEvent pendingEvent = (PendingEvent) this.target;
                ((EventReporter) pendingEvent.target).sink.report((Map) pendingEvent.params);
                return;
            case 18:
                SdkInitializer initializer = (SdkInitializer) this.target;
                InitEventReporter initReporter = initializer.initReporter;
                synchronized (initReporter) {
                    AdConfig config = AdConfig.instance;
                    // The event is sent only when init events are enabled, not deferred and not
                    // yet reported. Setting initReported afterwards blocks any second report.
                    if (config.flags.get(Flags.INIT_EVENT_ENABLED).booleanValue() && !config.flags.get(Flags.INIT_EVENT_DEFERRED).booleanValue() && !initReporter.initReported) {
                        Map e = initReporter.baseParams();
                        e.put("action", "init_finished");
                        // init_finished is added to pendingEvents, and then every entry in
                        // pendingEvents is sent.
                        initReporter.pendingEvents.add(e);
                        Iterator it = initReporter.pendingEvents.iterator();
                        while (it.hasNext()) {
                            initReporter.sender.send((Map) it.next());
                        }
                        initReporter.initReported = true;
                    }
                }
                // Listeners are notified outside the reporter lock, whether or not the event was
                // sent. initialized is set only after they return.
                initializer.listeners.callEach(InitializationListener::onInitialized);
                initializer.initialized = true;
                return;
            case 19:
                ((UrlLoader) target).load();
                return;
            case 20:
                return;
            case 21:
                OverlayDisplay overlayDisplay = (OverlayDisplay) this.target;
                // Tag 21 does no inline work. It hands a new OverlayTask to the display's
                // executor.
                overlayDisplay.executor.execute(new OverlayTask(overlayDisplay));
                return;
            case 22:
                SignalTask signalTask = (SignalTask) this.target;
                Objects.requireNonNull(signalTask);
                // When PlayServicesUtil.isReady() is true, the task runs on this thread with
                // argument 5. Otherwise a DeferredTask wrapping it is passed to execute instead of
                // running here.
                if (PlayServicesUtil.isReady()) {
                    signalTask.Q5(5);
                    return;
                } else {
                    signalTask.a.f().execute(new DeferredTask(signalTask));
                    return;
                }
            case 23:
                DeferredSignalTask deferredSource = (DeferredSignalTask) this.target;
                // Tag 23 always takes the deferred route, with no readiness check.
                deferredSource.a.f().execute(new DeferredTask(deferredSource));
                return;
            // Only tag 24 reaches here.
            default:
                ((VideoPlayerAdapter) ((VideoHost) target).player).d.d();
                return;
        }
    }

}
