/*
 * Carries one payload object and an int code, so that a single Runnable class can hand many
 * unrelated jobs to an executor. The constructor that is called fixes both fields. run() then
 * switches on the code, casts the payload back to the class that code expects, and performs one
 * action on it. The actions include notifying ad listeners, resolving a method by reflection,
 * draining a queue, clearing media loader state, checking debug-signal linking, sending a usage
 * ping and uploading a cast feature-usage report. Several cases lock on objects owned by the
 * payload, so those locks are shared with other code that uses them.
 */
package app.task;

import adsupport.AdRequestTask;
import adsupport.BinderTask;
import adsupport.CustomAdListener;
import adsupport.EventForwarder;
import adsupport.EventRelay;
import adsupport.ForegroundListener;
import adsupport.InitializationTracker;
import adsupport.LoadTrigger;
import adsupport.MethodResolver;
import adsupport.NativeAdNotifier;
import adsupport.PendingAction;
import adsupport.QueueDrainer;
import adsupport.ReaderState;
import adsupport.ReadyCallback;
import adsupport.RefreshTrigger;
import adsupport.Releasable;
import adsupport.SignalJob;
import adsupport.TrackBuffer;
import adsupport.VideoPlayerHost;
import adsupport.VideoViewHost;

import android.content.SharedPreferences;
import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.ads.VideoViewListener;
import com.google.android.gms.internal.ads.AdVideoView;
import com.google.android.gms.internal.ads.AdLoadTask;
import com.google.android.gms.internal.ads.AdWebView;
import com.google.android.gms.internal.ads.MediaPeriod;
import com.google.android.gms.internal.ads.AdEventListenerSet;
import com.google.android.gms.internal.ads.ForegroundTracker;
import com.google.android.gms.internal.ads.DebugSignalsOwner;
import com.google.android.gms.internal.ads.AdLoadBridge;
import com.google.android.gms.internal.ads.CsiReporter;
import com.google.android.gms.internal.ads.zzaaw;
import com.google.android.gms.internal.cast.zzju;

import dispatch.DispatchJob;

import castreport.FeatureUsageReport;
import castreport.LogEvent;
import castreport.MessageBuilder;
import castreport.ReportHeader;

import control.StateController;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import app.cast.dispatch.PendingRequest;
import app.media.MultiTypeHandler;

import app.ads.runtime.AdRuntime;

import app.ads.tasks.DebugLinkTask;
import app.ads.tasks.AdLogger;

public final class TaskRunner implements Runnable {
    /**
     * Typed as Object so one class can carry many targets; run() casts it back to the class its
     * type implies, so a payload of any other class makes run() throw ClassCastException.
     */
    public final Object payload;
    // selects what run() does with the payload; fixed by the constructor
    public final int type;

    /**
     * Performs exactly one case per call; cases that return early simply end run(), since no code
     * follows the switch.
     */
    @Override
    public void run() {
        // Any type without its own case, including 28, reaches default, which casts the payload to
        // FeatureUsageReporter. A new constructor needs a matching case here.
        switch (type) {
            case 8:
                notifyBackground();
                break;
            case 20:
                ((LoadTrigger) this.payload).trigger();
                break;
            case 24:
                ((PendingAction) this.payload).perform();
                break;
            // requestId is read while holding the class-wide PendingRequest.LOCK, so the check and
            // finish(15, null) form one step against other holders of that lock; a requestId of -1
            // leaves the request untouched.
            case 4:
                PendingRequest task = (PendingRequest) payload;
                synchronized (PendingRequest.LOCK) {
                    if (task.requestId != -1L) {
                        task.finish(15, null);
                    }
                }
                break;
            case 19:
                // The listener is picked by templateId(): 1, 2 and 6 use their own listener
                // fields, 3 looks one up by customTemplateId(), and 7 uses templateSevenListener;
                // a null listener means nothing happens, and any other id logs a warning and
                // returns.
                NativeAdNotifier w_task = (NativeAdNotifier) payload;
                try {
                    int id = w_task.nativeAd.templateId();
                    switch (id) {
                        case 1:
                            if (w_task.listeners.templateOneListener != null) {
                                // For ids 1, 2 and 6, markLoaded runs before onAdLoaded; id 7
                                // never calls it.
                                w_task.markLoaded("Google", true);
                                w_task.listeners.templateOneListener.onAdLoaded(w_task.templateOneAd.get());
                            }
                            break;
                        case 2:
                            if (w_task.listeners.templateTwoListener != null) {
                                w_task.markLoaded("Google", true);
                                w_task.listeners.templateTwoListener.onAdLoaded(w_task.templateTwoAd.get());
                            }
                            break;
                        case 3:
                            String templateId = w_task.nativeAd.customTemplateId();
                            // The map is searched twice by customTemplateId(), once to test and
                            // once to call; markLoaded runs only when mediaContent() is non-null,
                            // but onAdLoaded runs either way.
                            if (w_task.listeners.templateListeners.getOrDefault(templateId, null) != null) {
                                if (w_task.nativeAd.mediaContent() != null) w_task.markLoaded("Google", true);
                                w_task.listeners.templateListeners.getOrDefault(w_task.nativeAd.customTemplateId(), null)
                                        .onAdLoaded(w_task.customTemplateAd.get());
                            }
                            break;
                        case 6:
                            if (w_task.listeners.templateSixListener != null) {
                                w_task.markLoaded("Google", true);
                                w_task.listeners.templateSixListener.onAdLoaded(w_task.templateSixAd.get());
                            }
                            break;
                        case 7:
                            CustomAdListener listener = w_task.listeners.templateSevenListener;
                            if (listener != null)
                                listener.onAdLoaded(w_task.templateSevenAd.get());
                            break;
                        default:
                            AdLogger.warn("Wrong native template id!");
                            return;
                    }
                } catch (RemoteException e) {
                    // A RemoteException from templateId() or any listener call is logged and
                    // swallowed, so run() still returns normally.
                    AdLogger.error("RemoteException when notifyAdLoad is called", e);
                }
                break;
            case 14:
                AdEventListenerSet.notifyAdEvent((AdEventListenerSet) payload);
                break;
            case 18:
                ((AdWebView) payload).destroy();
                break;
            case 7:
                break;
            case 6:
                // Both the class name and the method name come from decode() with source.key; the
                // class is loaded through source.classLoader, and getMethod() takes
                // parameterTypes.
                MethodResolver resolver = (MethodResolver) payload;
                try {
                    Class<?> cls = resolver.source.classLoader.loadClass(resolver.decode(resolver.source.key, resolver.classNameData));
                    if (cls == null) {
                        return;
                    }
                    // getMethod() matches only public methods, declared or inherited, so any other
                    // target throws NoSuchMethodException and leaves method unset.
                    resolver.method = cls.getMethod(resolver.decode(resolver.source.key, resolver.methodNameData), resolver.parameterTypes);
                    if (resolver.method == null) return;
                } catch (zzaaw | UnsupportedEncodingException
                        | ClassNotFoundException | NoSuchMethodException unused) {
                    // the method stays unresolved; waiters are released below
                } catch (NullPointerException npe) {

                } finally {
                    // finally runs on every path, including the early returns and the caught
                    // exceptions, so anyone awaiting latch is released whether or not method was
                    // found.
                    resolver.latch.countDown();
                }
                break;
            case 2:
                ((StateController) payload).update(false);
                break;
            case 25:
                // isEmpty() is checked on each pass, so items that consumer adds while the loop
                // runs are drained in the same run.
                QueueDrainer drainer = (QueueDrainer) payload;
                while (!drainer.queue.isEmpty()) {
                    drainer.consumer.accept(drainer.queue.remove());
                }
                break;
            case 17:
                completeSignal();
                break;
            case 16:
                ((EventRelay) ((EventForwarder) this.payload).relay).target.fire();
                break;
            case 0:
                // The whole Dispatcher goes into the new DispatchJob, so the job reaches the
                // executor, signal source and listener through this one object.
                Dispatcher dispatcher = (Dispatcher) this.payload;
                dispatcher.sink.submit(new DispatchJob(dispatcher));
                break;
            case 27:
                // Every TrackBuffer in loader.x gets reset(true), and those that had a session
                // lose session and sessionData; then reader and lastInput are dropped from the
                // ReaderState in loader.q.
                MediaPeriod loader = (MediaPeriod) this.payload;
                for (TrackBuffer buffer : loader.x) {
                    buffer.reset(true);
                    if (buffer.session != null) {
                        buffer.session = null;
                        buffer.sessionData = null;
                    }
                }
                ReaderState state = loader.q;
                if (state.reader != null) {
                    state.reader = null;
                }
                state.lastInput = null;
                break;
            case 1:
                // b()'s result is stored into d while holding a, with h() called before and after;
                // when h() is then true, the log and i() follow, otherwise c() runs instead.
                DebugLinkTask linkTask = (DebugLinkTask) this.payload;
                com.google.android.gms.ads.internal.util.PreviewManager signals = AdRuntime.instance.debugSignals;
                boolean wasLinked = signals.h();
                boolean linked = signals.b(linkTask.context, linkTask.appId, linkTask.deviceId);
                synchronized (signals.a) {
                    signals.d = linked;
                }
                if (signals.h()) {
                    // TextUtils.isEmpty treats null and "" alike. Example: h() false before and
                    // true after, with sessionToken "abc", runs e(); with a null token, or with
                    // h() already true before, e() is skipped.
                    if (!wasLinked && !TextUtils.isEmpty(linkTask.sessionToken)) {
                        signals.e(linkTask.context, linkTask.deviceId, linkTask.sessionToken, linkTask.appId);
                    }
                    AdLogger.debug("Device is linked for debug signals.");
                    signals.i(linkTask.context, "The device is successfully linked for troubleshooting.", false, true);
                    break;
                }
                signals.c(linkTask.context, linkTask.appId, linkTask.deviceId);
                break;
            case 13:
                // Nothing is sent when reporter.g already contains the string; otherwise the
                // LinkedHashMap keeps sdkVersion ahead of ue in insertion order before it goes
                // through a() and then b().
                String ue = (String) payload;
                CsiReporter reporter = AdRuntime.instance.services.usageReporter();
                if (reporter.g.contains(ue)) return;
                LinkedHashMap<String, String> params = new LinkedHashMap<>();
                params.put("sdkVersion", reporter.f);
                params.put("ue", ue);
                reporter.b(reporter.a(reporter.b, params), null);
                break;
            case 15:
                updateDebugState();
                break;
            case 9:
                // service.flush() runs first, and Binder.flushPendingCommands() then pushes any
                // binder commands queued on the current thread to the kernel driver.
                BinderTask binderTask = (BinderTask) payload;
                if (binderTask.service != null) {
                    binderTask.service.flush();
                    Binder.flushPendingCommands();
                }
                break;
            case 26:
                // onReady receives the loader itself through v, and only while Q is false.
                MediaPeriod pending = (MediaPeriod) payload;
                if (!pending.Q) {
                    ReadyCallback callback = pending.v;
                    callback.onReady(pending);
                }
                break;
            case 3:
                ((CastSeekBar) payload).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                break;
            case 21:
                ((RefreshTrigger) payload).trigger();
                break;
            case 23:
                ((AdLoadTask) ((AdLoadBridge) this.payload).l).d.k.perform();
                break;
            case 12:
                // A null videoView does nothing; otherwise it is cast to AdVideoView and
                // c("ended") runs before d().
                VideoViewListener view = ((VideoPlayerHost) this.payload).videoView;
                if (view != null) {
                    AdVideoView player = (AdVideoView) view;
                    player.c("ended");
                    player.d();
                }
                break;
            case 5:
                // The running flag, read and set under job.lock, makes a run that finds the job
                // already in progress return at once; process() runs outside the lock, so other
                // threads only wait for the flag check.
                SignalJob job = (SignalJob) payload;
                synchronized (job.lock) {
                    if (job.running) {
                        return;
                    }
                    job.running = true;
                }
                try {
                    SignalJob.process(job);
                } catch (Exception e) {
                    // An Exception from process() is reported with 2023 and -1 instead of
                    // propagating, and running is still cleared below.
                    job.reporter.report(2023, -1L, e);
                }
                synchronized (job.lock) {
                    job.running = false;
                }
                break;
            case 22:
                break;
            case 11:
                AdVideoView video = (AdVideoView) payload;
                video.c("surfaceDestroyed", new String[0]);
                break;
            case 10:
                // With a null videoView nothing happens; otherwise g() and then i() run on it.
                VideoViewHost host = (VideoViewHost) payload;
                VideoViewListener videoView = host.videoView;
                if (videoView != null) {
                    AdVideoView player = (AdVideoView) videoView;
                    player.g();
                    ((AdVideoView) host.videoView).i();
                }

                break;
            default:
                com.google.android.gms.internal.cast.FeatureUsageReporter usage = (com.google.android.gms.internal.cast.FeatureUsageReporter) payload;
                // An empty f ends the run without uploading or touching h or the preferences.
                if (usage.f.isEmpty()) {
                    return;
                }
                // The wait is 86,400,000 ms (24 hours) when g differs from f, and 172,800,000 ms
                // (48 hours) when they are equal.
                long interval = true != usage.g.equals(usage.f) ? 86400000L : 172800000L;
                long now = System.currentTimeMillis();
                long lastReport = usage.h;
                // An h of 0 skips the check, so the first report goes out at once. Example: with h
                // = 1,000,000 and now = 91,000,000, the gap of 90,000,000 allows an upload if g
                // differs from f, but not if they are equal.
                if (lastReport != 0 && now - lastReport < interval) {
                    return;
                }
                com.google.android.gms.internal.cast.FeatureUsageReporter.i.a("Upload the feature usage report.");
                MessageBuilder headerBuilder = ReportHeader.newBuilder();
                // The builder is checked before every setter: if shared is set, copyOnWrite() runs
                // and the flag clears, so the setter writes into the builder's own message.
                if (headerBuilder.shared) {
                    headerBuilder.copyOnWrite();
                    headerBuilder.shared = false;
                }
                ReportHeader.setVersion((ReportHeader) headerBuilder.message, com.google.android.gms.internal.cast.FeatureUsageReporter.j);
                if (headerBuilder.shared) {
                    headerBuilder.copyOnWrite();
                    headerBuilder.shared = false;
                }
                ReportHeader.setClientId((ReportHeader) headerBuilder.message, usage.c);
                ReportHeader header = (ReportHeader) headerBuilder.build();
                ArrayList features = new ArrayList();
                features.addAll(usage.f);
                MessageBuilder reportBuilder = FeatureUsageReport.newBuilder();
                if (reportBuilder.shared) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.shared = false;
                }
                FeatureUsageReport.addAllFeatures((FeatureUsageReport) reportBuilder.message, features);
                if (reportBuilder.shared) {
                    reportBuilder.copyOnWrite();
                    reportBuilder.shared = false;
                }
                FeatureUsageReport.setHeader((FeatureUsageReport) reportBuilder.message, header);
                FeatureUsageReport report = (FeatureUsageReport) reportBuilder.build();
                MessageBuilder eventBuilder = LogEvent.newBuilder();
                if (eventBuilder.shared) {
                    eventBuilder.copyOnWrite();
                    eventBuilder.shared = false;
                }
                LogEvent.setFeatureUsageReport((LogEvent) eventBuilder.message, report);
                LogEvent event = (LogEvent) eventBuilder.build();
                // The event goes to a with 243 before any preference is edited; if that call
                // throws, h and the stored last report time keep their old values.
                usage.a.a(event, 243);
                SharedPreferences.Editor edit = usage.b.edit();
                // When g differs from f, g is refilled from f and each entry's zza() number names
                // a key; a timestamp stored under the key c() returns is moved to the key a()
                // builds from the prefix and that number, and keys that already match are left
                // alone.
                if (!usage.g.equals(usage.f)) {
                    usage.g.clear();
                    usage.g.addAll(usage.f);
                    Iterator it = usage.g.iterator();
                    while (it.hasNext()) {
                        String featureNumber = Integer.toString(((zzju) it.next()).zza());
                        String oldKey = usage.c(featureNumber);
                        String newKey = com.google.android.gms.internal.cast.FeatureUsageReporter.a("feature_usage_timestamp_reported_feature_", featureNumber);
                        if (!TextUtils.equals(oldKey, newKey)) {
                            long timestamp = usage.b.getLong(oldKey, 0L);
                            edit.remove(oldKey);
                            // A missing or zero timestamp reads as 0 and is dropped instead of
                            // copied, while the old key is still removed.
                            if (timestamp != 0) {
                                edit.putLong(newKey, timestamp);
                            }
                        }
                    }
                }
                // h changes in memory first; apply() then commits the last report time together
                // with every key move above in one batch, and writes to disk asynchronously.
                usage.h = now;
                edit.putLong("feature_usage_last_report_time", now).apply();
        }
    }

    /**
     * Under tracker.k, and only when l and m are both true, it clears l, logs, and calls
     * onForegroundChanged(false) on every listener in n; otherwise it only logs. The listeners run
     * while k is held, and an exception from one is logged so the rest are still called.
     */
    private void notifyBackground() {
        ForegroundTracker tracker = (ForegroundTracker) payload;
        synchronized (tracker.k) {
            if (tracker.l && tracker.m) {
                tracker.l = false;
                AdLogger.debug("App went background");
                for (ForegroundListener listener : tracker.n) {
                    try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                        AdLogger.error("", e);
                    }
                }
            } else {
                AdLogger.debug("App is still foreground");
            }
        }
    }

    /**
     * Reads w, and then x, each under the settings' lock a after k(). When b() returns false for
     * the stored x, i(false) and j("") run.
     */
    private void updateDebugState() {
        DebugSignalsOwner owner = (DebugSignalsOwner) payload;
        AdRuntime runtime = AdRuntime.instance;
        SharedPreferenceAdSettings settings = (SharedPreferenceAdSettings) runtime.services.preferences();
        settings.k();

        boolean linked;
        synchronized (settings.a) {
            linked = settings.w;
        }
        // With w false nothing else runs, so x is neither read nor checked.
        if (linked) {
            SharedPreferenceAdSettings reloaded = (SharedPreferenceAdSettings) runtime.services.preferences();
            reloaded.k();

            String linkedContent;
            synchronized (reloaded.a) {
                linkedContent = reloaded.x;
            }
            if (!runtime.debugSignals.b(owner.a, linkedContent, owner.b.a)) {
                ((SharedPreferenceAdSettings) runtime.services.preferences()).i(false);
                ((SharedPreferenceAdSettings) runtime.services.preferences()).j("");
            }
        }
    }

    /**
     * Locks the tracker itself, so isDone() and set(true) act as one step against other code that
     * synchronizes on it; once completion is done, later runs leave it as it is.
     */
    private void completeSignal() {
        InitializationTracker tracker = (InitializationTracker) payload;
        synchronized (tracker) {
            if (tracker.completion.isDone()) {
                return;
            }
            tracker.completion.set(true);
        }
    }

    /**
     * Each constructor pairs one payload class with the code that run() switches on; both fields
     * are final, so a TaskRunner keeps its job for life.
     */
    public TaskRunner(SignalJob payload) {
        this.type = 5;
        this.payload = payload;
    }

    public TaskRunner(Dispatcher dispatcher) {
        this.payload = dispatcher;
        this.type = 0;
    }

    public TaskRunner(AdLoadBridge payload) {
        this.payload = payload;
        this.type = 23;
    }

    public TaskRunner(BinderTask payload) {
        this.payload = payload;
        this.type = 9;
    }

    public TaskRunner(VideoPlayerHost payload) {
        this.payload = payload;
        this.type = 12;
    }

    public TaskRunner(AdEventListenerSet payload) {
        this.payload = payload;
        this.type = 14;
    }

    /**
     * This String payload is the ue value that case 13 sends.
     */
    public TaskRunner(String payload) {
        this.type = 13;
        this.payload = payload;
    }

    public TaskRunner(EventForwarder payload) {
        this.type = 16;
        this.payload = payload;
    }

    public TaskRunner(MethodResolver payload) {
        this.type = 6;
        this.payload = payload;
    }

    public TaskRunner(DebugSignalsOwner payload) {
        this.type = 15;
        this.payload = payload;
    }

    public TaskRunner(AdRequestTask payload) {
        this.type = 22;
        this.payload = payload;
    }

    public TaskRunner(PendingAction payload) {
        this.type = 24;
        this.payload = payload;
    }

    public TaskRunner(AdVideoView payload) {
        this.type = 11;
        this.payload = payload;
    }

    public TaskRunner(VideoViewHost payload) {
        this.type = 10;
        this.payload = payload;
    }

    public TaskRunner(LoadTrigger payload) {
        this.type = 20;
        this.payload = payload;
    }

    public TaskRunner(InitializationTracker payload) {
        this.type = 17;
        this.payload = payload;
    }

    public TaskRunner(AdWebView payload) {
        this.type = 18;
        this.payload = payload;
    }

    public TaskRunner(NativeAdNotifier payload) {
        this.type = 19;
        this.payload = payload;
    }

    public TaskRunner(MediaPeriod payload) {
        this.type = 26;
        this.payload = payload;
    }

    public TaskRunner(QueueDrainer payload) {
        this.type = 25;
        this.payload = payload;
    }

    public TaskRunner(StateController payload) {
        this.type = 2;
        this.payload = payload;
    }

    public TaskRunner(com.google.android.gms.internal.cast.FeatureUsageReporter payload) {
        this.type = 28;
        this.payload = payload;
    }

    public TaskRunner(Releasable payload) {
        this.type = 27;
        this.payload = payload;
    }

    public TaskRunner(RefreshTrigger payload) {
        this.type = 21;
        this.payload = payload;
    }

    public TaskRunner(CastSeekBar payload) {
        this.type = 3;
        this.payload = payload;
    }

    public TaskRunner(DebugLinkTask payload) {
        this.type = 1;
        this.payload = payload;
    }

    public TaskRunner(ForegroundTracker payload) {
        this.type = 8;
        this.payload = payload;
    }

    public TaskRunner(PendingRequest payload) {
        this.type = 4;
        this.payload = payload;
    }

    public TaskRunner(MultiTypeHandler payload) {
        this.type = 7;
        this.payload = payload;
    }
}
