/*
 * Exercises the constructor overloads of MultiTypeHandler. Each overload binds a different pair of
 * collaborators and acts as a different callback: a program stream timestamp seeker, an asset pack
 * session updater, an event store query, a key manager, a step chain, a binder dispatch, and a set
 * of small adapters. Each test builds one instance per role and checks only the visible side
 * effects. The log list gathers callback output in call order so a single assertion can check both
 * the sequence and the values.
 */
package app.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.sqlite.*;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.*;
import android.os.*;

import adcore.*;
import assetpacks.PackService;
import app.ads.sdk.ErrorListener;
import app.ads.tasks.AdEventSink;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.bitmap.*;
import com.google.android.gms.cast.framework.media.MediaNotificationService;
import com.google.android.gms.internal.ads.*;
import dispatch.*;
import errors.AdFailure;
import packs.*;
import runtime.TransportTarget;
import store.*;
import tasks.TaskSource;

import java.io.*;
import java.security.*;
import java.util.*;
import javax.crypto.SecretKey;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeHandlerTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance per method, so each test starts with an empty log.
     */
    final List<Object> log = new ArrayList<>();

    /** A program stream pack with its clock reference, then a two-byte PES packet. */
    static byte[] pack(long scr) {
        // Each pack is 22 bytes. A 14-byte pack header starts with 00 00 01 BA and spreads the SCR
        // bits across five bytes, with the constant bits OR-ed in as markers. It is followed by an
        // 8-byte PES packet with stream id E0, length 2 and two payload bytes.
        return new byte[]{0, 0, 1, (byte) 0xBA, (byte) (0x44 | scr >> 27 & 0x38 | scr >> 28 & 3), (byte) (scr >> 20), (byte) (4 | scr >> 12 & 0xF8 | scr >> 13 & 3),
                (byte) (scr >> 5), (byte) (4 | scr << 3 & 0xF8), 1, 0, 0, 3, (byte) 0xF8, 0, 0, 1, (byte) 0xE0, 0, 2, 9, 9};
    }

    @Test
    public void timestampSearch() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // The three packs sit at offsets 0, 22 and 44, making a 66-byte stream. At 90 kHz, SCRs of
        // 90 000, 180 000 and 270 000 ticks mark 1, 2 and 3 seconds.
        for (long scr : new long[]{90_000, 180_000, 270_000}) {
            stream.writeBytes(pack(scr));
        }
        MultiTypeHandler seeker = new MultiTypeHandler(new ClockAdjuster(0));
        // Each row holds a target, the expected result type and the expected position. The FOUND
        // positions 26 and 4 are four bytes into the packs at offsets 22 and 0. A target before
        // every pack gives OVERESTIMATED at 0, and one past every pack gives UNDERESTIMATED at 66,
        // the stream's end.
        long[][] cases = {{2_050_000, SeekResult.FOUND, 26}, {1_500_000, SeekResult.FOUND, 4}, {500_000, SeekResult.OVERESTIMATED, 0}, {10_000_000, SeekResult.UNDERESTIMATED, 66}};
        for (long[] c : cases) {
            // A new ByteStream is made per case so every search starts from offset 0.
            SeekResult result = seeker.findTimestamp(new ByteStream(stream.toByteArray(), 0), c[0]);
            assertEquals(c[1] + "@" + c[2], result.type + "@" + result.position);
        }
        // Thirty zero bytes hold no pack start code, so the search returns the shared NOT_FOUND
        // result.
        assertSame(SeekResult.NOT_FOUND, seeker.findTimestamp(new ByteStream(new byte[30], 0), 0));
    }

    @Test
    public void sessionUpdates() {
        PackService service = new PackService();
        SplitSessionManager manager = new SplitSessionManager(() -> service);
        // Update keys are scoped by pack name and then by slice id, as in "status:p",
        // "slice_ids:p" and "compression_format:p:s".
        Bundle update = new Bundle();
        update.putInt("session_id", 3);
        update.putStringArrayList("pack_names", new ArrayList<>(List.of("p")));
        update.putInt("status:p", 2);
        update.putStringArrayList("slice_ids:p", new ArrayList<>(List.of("s")));
        update.putInt("compression_format:p:s", 1);
        Intent chunk = new Intent().setData(Uri.parse("file:///chunk"));
        // A null entry in the chunk intent list leaves that chunk untransferred, while a non-null
        // intent marks it transferred.
        update.putParcelableArrayList("chunk_intents:p:s", new ArrayList<>(Arrays.asList(chunk, null)));
        // get() returns true for a non-zero session id. The final case shows that session id 0
        // gives false.
        assertEquals(true, new MultiTypeHandler(manager, update).get());
        SliceEntry slice = manager.getSession(3).state.slices.get(0);
        assertTrue(slice.compressionFormat == 1 && slice.chunks.get(0).transferred && !slice.chunks.get(1).transferred);
        // The slice object read earlier is expected to change in place, so later updates must
        // mutate the existing session state and not replace it.
        update.putParcelableArrayList("chunk_intents:p:s", new ArrayList<>(List.of(chunk, chunk)));
        new MultiTypeHandler(manager, update).get();
        assertTrue(slice.chunks.get(1).transferred);
        // Holding "p" and then reporting status 4 is expected to drop the session and release the
        // hold.
        manager.packTracker.held.add("p");
        update.putInt("status:p", 4);
        new MultiTypeHandler(manager, update).get();
        assertTrue(manager.sessions.isEmpty() && manager.packTracker.held.isEmpty());
        update.putInt("session_id", 5);
        new MultiTypeHandler(manager, update).get();
        // After session 5 has reached status 4, a later status 2 must not lower it. The pack is
        // still expected to be recorded as completed on the service.
        update.putInt("status:p", 2);
        new MultiTypeHandler(manager, update).get();
        assertTrue(service.completedPacks.contains("p") && manager.getSession(5).state.status == 4);
        update.putInt("session_id", 0);
        assertEquals(false, new MultiTypeHandler(manager, update).get());
    }

    @Test
    public void eventBatch() {
        // create(null) opens an in-memory database, so the tables exist only for this test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline)");
        db.execSQL("CREATE TABLE event_metadata (event_id, name, value)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'other', 0)");
        // Events 10, 12 and 13 belong to the "cct" context and event 11 to "other". Event 10 alone
        // has a non-zero code and metadata.
        db.execSQL("INSERT INTO events VALUES (10, 1, 't', 5, 6, '', x'01', 7, 1), (11, 2, 'o', 1, 1, '', x'02', 0, 1), (12, 1, 't', 8, 9, '', x'03', 0, 1), (13, 1, 't', 9, 9, '', x'', 0, 1)");
        db.execSQL("INSERT INTO event_metadata VALUES (10, 'k', 'v')");
        // With a StoreConfig of 2, only two of the three matching events come back: 10, carrying
        // its metadata and code 7, and then 12.
        EventStore store = new EventStore(new StoreConfig(2));
        List<PersistedEvent> events = (List<PersistedEvent>) new MultiTypeHandler(store, new TransportTarget("cct", 0)).apply(db);
        assertEquals("2 {k=v} 7 12", events.size() + " " + events.get(0).getEvent().metadata + " " + events.get(0).getEvent().code + " " + events.get(1).getId());
        // A backend name that matches no transport context yields an empty list rather than an
        // error.
        assertTrue(((List<?>) new MultiTypeHandler(store, new TransportTarget("none", 0)).apply(db)).isEmpty());
    }

    @Test
    public void keys() throws Exception {
        KeyManager manager = new KeyManager();
        var keys = new MultiTypeHandler(manager, SecretKey.class);
        // A 17-byte input with byte 1 set to 5 is expected to parse. The test checks that the same
        // byte survives into the key value.
        byte[] serialized = new byte[17];
        serialized[1] = 5;
        KeyProto proto = keys.buildKeyProto(new zzgex(serialized));
        assertEquals("aes 1 5", proto.typeUrl + " " + proto.keyMaterialType + " " + proto.value.bytes[1]);
        assertEquals("AES", ((SecretKey) keys.createPrimitive(keys.parseProto(new zzgex(serialized)))).getAlgorithm());
        // A two-byte input is rejected with the message "Unexpected proto".
        zzgex bad = new zzgex(new byte[]{1, 2});
        assertEquals("Unexpected proto", assertThrows(GeneralSecurityException.class, () -> keys.buildKeyProto(bad)).getMessage());
        // An 8-byte key value is refused when the AES key is built.
        assertThrows(InvalidKeyException.class, () -> keys.createPrimitive(new KeyProtoBase(new byte[8])));
        // A handler bound to Void.class cannot create a primitive and throws instead.
        assertThrows(GeneralSecurityException.class, () -> new MultiTypeHandler(manager, Void.class).createPrimitive(null));
    }

    @Test
    public void chainedSteps() {
        // Runnable::run executes callbacks inline, so completing a PendingResult drives the chain
        // on the spot.
        ChainRunner runner = new ChainRunner(Runnable::run);
        MultiTypeHandler chain = new MultiTypeHandler(runner, new ErrorListener() {
            public void onSuccess(Object result) {
            }

            public void onFailure(Throwable error) {
                log.add(error.getMessage());
            }
        });
        PendingResult<?> ok = SdkUtil.immediate("a");
        PendingResult<Object> failed = new PendingResult<>();
        failed.completeExceptionally(new IOException("step failed"));
        PendingResult<Object> late = new PendingResult<>();
        // The failed step is reported at once, but the runner does not finish until the late step
        // also completes.
        chain.onSuccess(new StepList(List.of(ok, failed, late)));
        assertFalse(runner.finished);
        late.complete("c");
        assertTrue(runner.finished);
        // An empty step list is expected to report the failure "Error code 3".
        chain.onSuccess(new StepList(List.of()));
        assertEquals(List.of("step failed", "Error code 3"), log);
    }

    @Test
    public void dispatchAppIds() {
        Binder service = new Binder() {
            // The fake service checks the interface token and reads the callback binder. It then
            // answers by calling transaction 1 on that callback with 0 followed by a string built
            // from the incoming code and id array.
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface(DispatchService.DESCRIPTOR);
                IBinder callback = data.readStrongBinder();
                Parcel answer = Parcel.obtain();
                answer.writeInterfaceToken(ResultRelay.DESCRIPTOR);
                answer.writeInt(0);
                answer.writeString(code + ":" + String.join(",", data.createStringArray()));
                return callback.transact(1, answer, null, 0);
            }
        };
        TaskSource source = new TaskSource();
        new MultiTypeHandler(new DispatchApi(), new String[]{"a", "b"}).accept(new DispatchClient(new DispatchService(service)), source);
        // "5:a,b" shows that the dispatch used transaction code 5 and passed both ids in order.
        assertEquals("5:a,b", source.result);
    }

    @Test
    public void smallKinds() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapPool pool = new BitmapPoolAdapter();
        var encoder = new MultiTypeHandler(pool, new BitmapEncoder(new LruArrayPool()));
        File file = File.createTempFile("bitmap", ".png");
        // Encoding writes a non-empty PNG to the temp file and reports success.
        assertTrue(encoder.encode(new BitmapDrawableResource(new BitmapDrawable(app.getResources(), bitmap), pool), file, new Options()) && file.length() > 0);
        assertEquals(EncodeStrategy.TRANSFORMED, encoder.getEncodeStrategy(new Options()));

        MediaNotificationService notifications = Robolectric.setupService(MediaNotificationService.class);
        // Loading a bitmap into the notification service is expected to post exactly one
        // notification.
        new MultiTypeHandler(notifications, new adcore.ObjectPair(null, null)).onBitmapLoaded(bitmap);
        assertEquals(1, shadowOf(app.getSystemService(NotificationManager.class)).size());
        AdEventSink sink = new AdEventSink();
        // A load failure completes the sink with a null result instead of leaving it pending.
        new MultiTypeHandler("com.ads", sink).onLoadFailed(new zzwl("timeout"));
        assertTrue(sink.isDone() && sink.get() == null);
        AdCallbackProxy proxy = new AdCallbackProxy() {
            public void onAdFailedWithError(AdFailure failure) {
                log.add(failure.domain);
            }

            public void onAdFailedWithMessage(int code, String message) {
                log.add(message);
            }

            // This callback always throws, so any path that calls it must absorb the
            // RemoteException for the test to reach its later steps.
            public void onAdFailedWithCode(int code) throws RemoteException {
                throw new RemoteException();
            }
        };
        AdFailure noFill = new AdFailure(3, "no fill", "ads");
        // The adapter path is expected to log the failure's domain and then its message.
        new MultiTypeHandler(new AdapterHolder(new Object()), proxy).onFailure(noFill);
        // The notification binder receives the failure object itself.
        new MultiTypeHandler((NotificationBinder) log::add, proxy).onFailure(noFill);
        // The logged name is followed by whether the supplied context wraps the application, and
        // then the package name.
        new MultiTypeHandler(app, "loader").invoke((context, name, packageName) -> log.add(name + (context.wrapped == app) + packageName));
        new MultiTypeHandler(new AdEventBridge(log::add), new AdEvent("click")).runEvent();
        AdWebView webView = new AdWebView(app);
        new MultiTypeHandler(new ActionSpec("show"), new ActionOptions(new org.json.JSONObject())).onSuccess(webView);
        assertEquals("show({});", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals(List.of("ads", "no fill", noFill, "loadertrue" + app.getPackageName(), new AdEvent("click")), log);

        PlayerAnalytics analytics = new PlayerAnalytics();
        SparseRefItem played = new SparseRefItem(40);
        analytics.l.append(1, new SparseRefItem(10));
        analytics.l.append(3, played);
        MediaSample sample = new MediaSample();
        // Entries sit at keys 1 and 3, and FlagSet(3) keeps only key 3. The listener therefore
        // sees one event whose value is the played item.
        new MultiTypeHandler(analytics, (listener, events) -> log.add(List.of(listener, events.size(), events.keyAt(0), events.valueAt(0))))
                .onIterationFinished(sample, new FlagSet(3));
        assertEquals(List.of(sample, 1, 3, played), log.get(log.size() - 1));

        // The two-int overload does not support adding to its list.
        assertThrows(UnsupportedOperationException.class, () -> new MultiTypeHandler(0, 0).addToList(new ElementItem("c")));
        assertEquals("Cannot return null from a non-@Nullable @Provides method",
                assertThrows(NullPointerException.class, () -> new MultiTypeHandler(new modules.ModuleConfig(), () -> null).get()).getMessage());
        MultiTypeHandler snapshot = new MultiTypeHandler(11);
        Map<String, String> values = (Map<String, String>) snapshot.primary;
        values.put("a", "1");
        // The first call fixes the map's contents. The later put of "b" does not show in the map
        // returned afterwards.
        snapshot.getUnmodifiableMap();
        values.put("b", "2");
        assertEquals(Map.of("a", "1"), snapshot.getUnmodifiableMap());
    }
}
