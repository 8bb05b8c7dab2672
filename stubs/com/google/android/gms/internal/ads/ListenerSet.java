/* Stand-in for the Mobile Ads SDK's listener set. */
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.ads.sdk.ListenerCall;

public class ListenerSet<T> {
    public final Set<T> listeners = new CopyOnWriteArraySet<>();

    public void callEach(ListenerCall<T> call) {
        for (T listener : listeners) {
            call.call(listener);
        }
    }
}
