package app.ads.tasks;

import com.google.android.gms.internal.ads.b1_2;

import java.util.concurrent.CompletableFuture;

/**
 * Completes with the response body it receives, or with null when loading failed.
 */
public class AdEventSink extends CompletableFuture<String> implements b1_2 {
    @Override
    public void a(String value) {
        complete(value);
    }
}
