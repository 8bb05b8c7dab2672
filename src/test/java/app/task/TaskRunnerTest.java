/*
 * Drives TaskRunner, a Runnable whose constructor overloads each accept a different payload, and
 * checks what each payload's run path leaves behind. Every test builds a payload, runs new
 * TaskRunner(payload).run() and then inspects the shared log list, preferences or the payload's
 * own fields. Robolectric supplies the Application, SharedPreferences, the main Looper and toasts.
 * AdRuntime.instance is a process-wide singleton that the tests mutate, so its state persists
 * between calls.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;

import adsupport.*;
import app.ads.runtime.AdRuntime;
import app.ads.sdk.*;
import app.ads.tasks.DebugLinkTask;
import app.cast.dispatch.PendingRequest;
import castreport.LogEvent;

import com.google.android.gms.ads.internal.util.PreviewManager;
import com.google.android.gms.ads.internal.util.SharedPreferenceAdSettings;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.cast.zzju;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    /**
     * Robolectric gives each test a fresh Application, so preferences written in one test are not
     * seen by another.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared sink for listener and callback output. Several tests assert its exact order, so each
     * entry's position shows which branch ran.
     */
    final List<Object> log = new ArrayList<>();

    @Test
    public void nativeTemplates() {
        // For each id the log records what was delivered, followed by notifier.loaded. 1, 2 and 6
        // give their ad and true, 3 gives the custom ad and false, 7 gives "seven" and false, and
        // 9 delivers nothing and false.
        for (int id : new int[]{1, 2, 3, 6, 7, 9}) {
            TemplateListeners listeners = new TemplateListeners();
            // Every fixed-template listener and the "custom" entry append to log, so the log shows
            // which ad the notifier handed out.
            listeners.templateOneListener = listeners.templateTwoListener = listeners.templateSixListener = listeners.templateSevenListener = log::add;
            listeners.templateListeners.put("custom", log::add);
            NativeAdNotifier notifier = new NativeAdNotifier(new NativeAdSource() {
                public int templateId() {
                    return id;
                }

                public String customTemplateId() {
                    return "custom";
                }

                public Object mediaContent() {
                    return null;
                }
            }, listeners);
            notifier.templateOneAd = () -> "one";
            notifier.templateTwoAd = () -> "two";
            notifier.customTemplateAd = () -> "custom";
            notifier.templateSixAd = () -> "six";
            notifier.templateSevenAd = () -> "seven";
            new TaskRunner(notifier).run();
            // Logged after each run, so every delivered ad is followed by the loaded flag for that
            // id.
            log.add(notifier.loaded);
        }
        assertEquals(List.of("one", true, "two", true, "custom", false, "six", true, "seven", false, false), log);
    }

    @Test
    public void usageReport() {
        SharedPreferences prefs = app.getSharedPreferences("usage", 0);
        // Seeds a detected timestamp of 500 for feature 1. After reporting, that value must sit
        // under the reported key instead.
        prefs.edit().putLong("feature_usage_timestamp_detected_feature_1", 500L).commit();
        // Set before construction; the assertion below expects "9.1" as the header version of the
        // sent report.
        com.google.android.gms.internal.cast.FeatureUsageReporter.j = "9.1";
        com.google.android.gms.internal.cast.FeatureUsageReporter usage = new com.google.android.gms.internal.cast.FeatureUsageReporter((event, code) -> log.add(event), prefs, "client");
        // Nothing has been added to f yet, and the final log size of 1 shows this run sends
        // nothing.
        new TaskRunner(usage).run();
        usage.f.add(new zzju(1));
        usage.f.add(new zzju(2));
        // Two runs follow the queuing of two features, but only one LogEvent results and it holds
        // both, so the second run sends nothing new.
        new TaskRunner(usage).run();
        new TaskRunner(usage).run();
        assertEquals(1, log.size());
        LogEvent event = (LogEvent) log.get(0);
        assertEquals(List.of(new zzju(1), new zzju(2)), event.featureUsageReport.features);
        assertEquals("9.1 client", event.featureUsageReport.header.version + " " + event.featureUsageReport.header.clientId);
        // Feature 1's timestamp moved from the detected key to the reported key. Feature 2 had no
        // detected timestamp, so no reported key is written for it.
        assertEquals(500L, prefs.getLong("feature_usage_timestamp_reported_feature_1", 0));
        assertFalse(prefs.contains("feature_usage_timestamp_detected_feature_1") || prefs.contains("feature_usage_timestamp_reported_feature_2"));
        assertEquals(usage.h, prefs.getLong("feature_usage_last_report_time", 0));
    }

    @Test
    public void debugSignals() {
        PreviewManager signals = AdRuntime.instance.debugSignals;
        // The entry is built from the same "app" and "device" strings that are passed to
        // DebugLinkTask below.
        signals.linkedDevices.add("app/device");
        new TaskRunner(new DebugLinkTask(app, "app", "device", "token")).run();
        // Runs anything the task queued on the main looper, so the toast text and session token
        // can be checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(signals.h());
        assertEquals("token", signals.sessionToken);
        assertEquals("The device is successfully linked for troubleshooting.", ShadowToast.getTextOfLatestToast());

        // Seeds a linked state with other content. Running DebugSignalsOwner for "device" must
        // clear it, leaving w false and x empty.
        app.getSharedPreferences("ad_settings", 0).edit().putBoolean("linked", true).putString("linked_content", "other").commit();
        SharedPreferenceAdSettings settings = new SharedPreferenceAdSettings(app);
        // Installed on the shared AdRuntime so that DebugSignalsOwner's run reaches this settings
        // instance.
        AdRuntime.instance.services.appState.settings = settings;
        new TaskRunner(new DebugSignalsOwner(app, new DeviceId("device"))).run();
        assertFalse(settings.w);
        assertEquals("", settings.x);
    }

    @Test
    public void hiddenNameResolver() {
        // These inputs resolve no method. The run must still count the latch down to 0 and leave
        // method null, so a waiter on the latch is not left blocked.
        MethodResolver resolver = new MethodResolver(new ResolverSource(getClass().getClassLoader(), new byte[]{1}), new byte[]{2}, new byte[]{3});
        new TaskRunner(resolver).run();
        assertEquals(0, resolver.latch.getCount());
        assertNull(resolver.method);
    }

    @Test
    public void smallJobs() throws Exception {
        // The consumer enqueues 3 while handling 1, so a log reading 1, 2, 3 shows the drainer
        // keeps polling until the queue is empty, including items added mid-drain.
        Queue<Integer> queue = new ArrayDeque<>(List.of(1, 2));
        QueueDrainer<Integer> drainer = new QueueDrainer<>(queue, n -> {
            log.add(n);
            if (n == 1) {
                queue.add(3);
            }
        });
        SignalSource source = new SignalSource();
        // State 4 is set before the dispatcher runs. The callback logs the index it gets, or -1 if
        // the context names another source, so 4 must appear next in the log.
        source.notifyState(4);
        // Both executors are Runnable::run, so dispatched work runs inline on the test thread and
        // the log order is deterministic.
        Dispatcher dispatcher = new Dispatcher(Runnable::run, source, (context, index) -> log.add(context.source == source ? index : -1), Runnable::run);
        PendingRequest request = new PendingRequest(12);
        // The work throws, yet the callback must still receive a code and running must end false.
        SignalJob failing = new SignalJob(() -> {
            throw new IllegalStateException();
        }, (code, latency, error) -> log.add(code));
        ForegroundTracker foreground = new ForegroundTracker();
        foreground.m = true;
        foreground.n.add(log::add);
        InitializationTracker tracker = new InitializationTracker();
        QueuedService service = new QueuedService();
        service.calls.add(() -> log.add("flushed"));
        AdVideoView view = new AdVideoView(log::add);
        VideoViewHost viewHost = new VideoViewHost();
        viewHost.videoView = view;
        VideoPlayerHost playerHost = new VideoPlayerHost();
        playerHost.videoView = new AdVideoView(log::add);
        CsiReporter reporter = new CsiReporter("https://csi.example", "7", log::add);
        AdRuntime.instance.services.usageReporter = reporter;
        MediaPeriod period = new MediaPeriod(p -> log.add("ready"));
        TrackBuffer buffer = new TrackBuffer();
        buffer.session = "drm";
        period.x.add(buffer);
        period.q.reader = "reader";
        control.StateController controller = new control.StateController();
        // Each payload reaches the TaskRunner constructor whose parameter is exactly its runtime
        // class, found by reflection, so one loop covers every overload. getConstructor requires
        // an exact type match. foreground and tracker run twice to show that a repeat has no
        // further effect, for example completion.sets stays 1.
        for (Object payload : new Object[]{drainer, dispatcher, request, failing, foreground, foreground, tracker, tracker, new BinderTask(service), viewHost, playerHost, "u1",
                new LoadTrigger(() -> log.add("load")), new RefreshTrigger(() -> log.add("refresh")), new EventForwarder(new EventRelay(new adsupport.Trigger(() -> log.add("fired")))),
                new AdLoadBridge(new AdLoadTask(new AdCallbacks(() -> log.add("pending"), null))), period, controller, new AdRequestTask()}) {
            ((Runnable) TaskRunner.class.getConstructor(payload.getClass()).newInstance(payload)).run();
        }
        // The cast selects the Releasable overload rather than the MediaPeriod one used in the
        // loop, so the release path runs and clears the buffer session and q.reader.
        new TaskRunner((Releasable) period).run();
        reporter.g.add("u2");
        // Running "u2" after adding it to reporter.g adds nothing to the log. In contrast, "u1" in
        // the loop logged its request URL with the version and ue parameters.
        new TaskRunner("u2").run();
        assertEquals(List.of(1, 2, 3, 4, 2023, false, "flushed", Map.of("event", "ended"), "https://csi.example?sdkVersion=7&ue=u1", "load", "refresh", "fired", "pending", "ready"), log);
        // The request created with 12 must end its run with id -1 and status 15.
        assertEquals(-1L, request.requestId);
        assertEquals(15, request.statusCode);
        assertFalse(failing.running || foreground.l);
        assertEquals(1, tracker.completion.sets);
        assertEquals("released", view.state);
        assertEquals("stopped", ((AdVideoView) playerHost.videoView).state);
        assertTrue(buffer.session == null && period.q.reader == null);
        assertEquals(1, controller.updates);
    }

}
