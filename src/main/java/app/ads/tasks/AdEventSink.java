/*
 * Bridges a receiver callback to a future: one thread can wait on get while another delivers the
 * body through a, and CompletableFuture keeps only the first value completed.
 */
package app.ads.tasks;

import com.google.android.gms.internal.ads.ResponseBodyReceiver;

import java.util.concurrent.CompletableFuture;

/**
 * Completes with the response body it receives, or with null when loading failed.
 */
public class AdEventSink extends CompletableFuture<String> implements ResponseBodyReceiver {
    @Override
    public void a(String value) {
        complete(value);
    }
}
