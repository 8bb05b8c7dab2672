/*
 * Runs DispatchTask over the many receiver and argument pairs it accepts. Every task is run
 * directly on the test thread, and its effects are recorded in the shared log list. deviceStatus
 * checks how cast status reaches a controller and a session, streamIntoPipe copies a stream into a
 * pipe, and signInResponse maps sign-in responses to a failure code or an account. eachKind runs
 * one task of every other kind. Because all callbacks append to one log, the assertions depend on
 * the order and position of its entries.
 */
package app.cast.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;

import actions.ActionRequest;
import app.ads.core.*;
import app.api.internal.*;
import app.events.EventPublisher;
import app.events.model.PublishedEvent;
import app.receivers.IntentForwarder;
import app.results.ResultDispatcher;
import app.signin.SignInApiClient;

import com.google.android.gms.cast.*;
import com.google.android.gms.cast.internal.zzy;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.*;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.signin.internal.zak;

import java.io.*;
import java.util.*;

import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchTaskTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in call order by every callback in this class, so assertions compare positions as
     * well as values.
     */
    final List<Object> log = new ArrayList<>();
    /**
     * Logs each cast callback as its letter plus its argument, and metadata as its name, so the
     * log spells out which callbacks fired.
     */
    final CastListener listener = new CastListener() {
        public void a(int input) {
            log.add("a" + input);
        }

        public void b(int reason) {
            log.add("b" + reason);
        }

        public void c(ApplicationMetadata metadata) {
            log.add(metadata.name());
        }

        public void e(int standby) {
            log.add("e" + standby);
        }

        public void f() {
            log.add("f");
        }
    };

    @Test
    public void deviceStatus() {
        ApplicationMetadata player = new ApplicationMetadata("id", "Player");
        // The second status differs from the first only by 5e-8 in its first argument and adds no
        // log entries. The third changes the boolean and two int arguments, but its unchanged
        // metadata is not logged again.
        zzy[] statuses = {new zzy(0.5, false, 1, player, 0, "tv", 0), new zzy(0.50000005, false, 1, player, 0, "tv", 0), new zzy(Double.NaN, true, 2, player, 1, "tv", 0)};
        CastController controller = new CastController(new CastDevice("id", "TV"), listener);
        CastClient session = new CastClient(listener);
        for (zzy status : statuses) {
            new DispatchTask(controller, status).run();
            // Each status goes to the controller first and then to the session, so the expected
            // log repeats every group twice in a row.
            new DispatchTask(new SessionCallbacks(session), status).run();
        }
        assertEquals("[Player, f, a1, e0, Player, f, a1, e0, f, a2, e1, f, a2, e1]", log.toString());
        // After the updates, the controller records the mute and the device info, and its
        // first-update flag is cleared.
        assertTrue(controller.muted && session.v && !controller.firstDeviceStatusUpdate && !session.l && controller.deviceInfo.equals("tv"));

        controller.messageCallbacks.put("urn:x-cast:player", (from, namespace, message) -> log.add(from.friendlyName() + " " + message));
        new MessageDispatchTask(controller, "urn:x-cast:player", "play").run();
        // No callback is registered for this namespace, so the message is dropped and only "TV
        // play" is logged.
        new MessageDispatchTask(controller, "urn:x-cast:other", "lost").run();
        new ErrorNotifyTask(controller, 7).run();
        // The first 14 entries came from the status dispatches, so the message and error entries
        // start at index 14.
        assertEquals(List.of("TV play", "b7"), log.subList(14, 16));
    }

    @Test
    public void streamIntoPipe() throws Exception {
        // The fixed seed makes the 3000 bytes the same on every run.
        byte[] data = new byte[3000];
        new Random(1).nextBytes(data);
        boolean[] closed = {false};
        InputStream in = new ByteArrayInputStream(data) {
            public void close() {
                closed[0] = true;
            }
        };
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        new DispatchTask(in, pipe[1]).run();
        // The task closes its input stream once the copy is done.
        assertTrue(closed[0]);
        // readAllBytes returns only at end of stream, so this read also shows that the task closed
        // the write end of the pipe.
        try (InputStream out = new ParcelFileDescriptor.AutoCloseInputStream(pipe[0])) {
            assertArrayEquals(data, out.readAllBytes());
        }
    }

    @Test
    public void signInResponse() {
        Set<Scope> scopes = Set.of(new Scope("profile"));
        com.google.android.gms.common.internal.IAccountAccessor account = new com.google.android.gms.common.internal.IAccountAccessor("me");
        // Each case holds a response, the scopes and the expected failure code, or null for
        // success. A failing outer result gives 8, a failing inner result gives 5, null scopes
        // with both results at 0 give 4, and the last case succeeds.
        Object[][] cases = {{new zak(new ConnectionResult(8), null), scopes, 8}, {new zak(new ConnectionResult(0), new zav(new ConnectionResult(5), account)), scopes, 5},
                {new zak(new ConnectionResult(0), new zav(new ConnectionResult(0), account)), null, 4}, {new zak(new ConnectionResult(0), new zav(new ConnectionResult(0), account)), scopes, null}};
        for (Object[] c : cases) {
            BaseGmsClient client = new BaseGmsClient();
            SignInResultHandler handler = new SignInResultHandler(client);
            handler.ready = true;
            SignInApiClient signIn = new SignInApiClient();
            new DispatchTask(new SignInCoordinator(signIn, (Set<Scope>) c[1], handler), (zak) c[0]).run();
            assertEquals(c[2], handler.failure == null ? null : handler.failure.code());
            // In every case, the sign-in client ends up disconnected after the response is
            // handled.
            assertFalse(signIn.connected);
            // The account reaches the client only in the successful case.
            assertEquals(c[2] == null ? account : null, client.account);
        }
    }

    @Test
    public void eachKind() throws Exception {
        ResultDispatcher results = new ResultDispatcher();
        results.listener = log::add;
        EventPublisher publisher = new EventPublisher();
        publisher.registry.listeners.add(event -> log.add(event.name));
        PlayerMessage message = new PlayerMessage(log::add, "message");
        LockedInt value = new LockedInt();
        value.l = 8;
        // With true, the load error is reported through reportException, and with false, through
        // reportError; this produces "onLoadException" then "onLoadError" in the log.
        LoadPolicy asException = new LoadPolicy(true);
        ErrorReporter reporter = new ErrorReporter() {
            public void reportException(String event, IOException error) {
                log.add(event);
            }

            public void reportError(String event, IOException error) {
                log.add(event);
            }
        };
        AdViewConfigurer configurer = new AdViewConfigurer();
        configurer.settings.options = new zzbis(true, 1);
        AdWebView webView = new AdWebView(app);
        PlayerAdapter adapter = new PlayerAdapter();
        adapter.listener = new AdVideoView(log::add);
        adcore.AdListenerProxy paid = new adcore.AdListenerProxy() {
            public void onAdFailedToLoad(errors.AdFailure error) {
            }

            public void I(zzbcz value) {
                log.add(value.valueMicros);
            }
        };
        ((ExecutorWrapper) AdFormats.executor).delegate = Runnable::run;
        // The same stats object is given to both relays, so it appears twice in the expected log.
        DecodeStats stats = new DecodeStats();
        // The tasks are listed in the order of the expected log, and each pairs a receiver with
        // the argument it dispatches.
        Runnable[] tasks = {new DispatchTask(results, () -> "result"), new DispatchTask(publisher, new PublishedEvent("published", null)),
                new DispatchTask(new com.google.android.gms.tasks.OnFailureCompletionListener(e -> log.add(e.getMessage())), () -> new IOException("failed")),
                new DispatchTask(new IntentForwarder(app, (context, intent) -> log.add(intent.getAction())), new Intent("forwarded")),
                new DispatchTask(request -> log.add(request.action), new ActionRequest("acted")),
                new DispatchTask(new MessageRelay(log::add), "relayed"), new DispatchTask(new CommandRelay(log::add), "commanded"),
                new DispatchTask(new Gcache(log::add), Map.of("k", "v")), new DispatchTask(new PlayerInternal(), message),
                new DispatchTask(new LoadOperation(new MediaLoader(reporter, asException)), new IOException()),
                new DispatchTask(new LoadOperation(new MediaLoader(reporter, new LoadPolicy(false))), new IOException()),
                new DispatchTask(value, log::add), new DispatchTask(new PlaybackEventRelay(log::add), stats), new DispatchTask(new RendererEventRelay(log::add), stats),
                new DispatchTask(log::add, new AdEventData("ad event")), new DispatchTask(new DebugSignalsOwner(app, null), () -> log.add("owned")),
                new DispatchTask(new BackgroundDispatcher(Runnable::run, () -> "body"), log::add), new DispatchTask(adapter, "boom"),
                new DispatchTask(new AdLoadBridge(new AdListenerLoadTask(paid)), new zzbcz(10, "EUR")), new DispatchTask(new ListenerBridge(new AdListenerBridgeTarget(paid)), new zzbcz(20, "EUR")),
                new DispatchTask(configurer, webView), new DispatchTask(new WebViewRef(webView), "<p>ad</p>"), new DispatchTask(webView, new JSONObject("{\"a\":1}"))};
        // The ad executor delegate was set to Runnable::run just above, so any work handed to it
        // also finishes inside run() and keeps the log in array order.
        for (Runnable task : tasks) {
            task.run();
        }
        // Dispatching the same message object a second time throws.
        assertThrows(RuntimeException.class, () -> new DispatchTask(new PlayerInternal(), message).run());
        // The Gcache map comes back with an added "event" key, the adapter wraps "boom" in an
        // exception map, and the ad values arrive as the longs 10L and 20L.
        assertEquals(List.of("result", "published", "failed", "forwarded", "acted", "relayed", "commanded", Map.of("k", "v", "event", "onGcacheInfoEvent"), "message",
                "onLoadException", "onLoadError", 8, stats, stats, new AdEventData("ad event"), "owned", "body",
                Map.of("event", "exception", "what", "ExoPlayerAdapter exception", "extra", "boom"), 10L, 20L), log.subList(0, 20));
        // The configurer, web-view-reference and web-view tasks leave no log entries, so their
        // effects are read from the web view and its shadow.
        assertEquals(new zzbis(true, 1), webView.f().options);
        assertEquals("<p>ad</p>", shadowOf(webView).getLastLoadData().data);
        assertEquals("AFMA_updateActiveView({\"a\":1});", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
