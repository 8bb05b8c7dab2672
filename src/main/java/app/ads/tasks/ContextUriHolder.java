/*
 * Keeps a mediation adapter, a Context and a Uri together as one PendingWork value. All three
 * fields are final and set once in the constructor.
 */
package app.ads.tasks;

import app.ads.sdk.PendingWork;

import android.content.Context;
import android.net.Uri;

public final class ContextUriHolder implements PendingWork {
    public final com.google.android.gms.internal.ads.MediationAdapter adapter;
    public final Uri uri;
    public final Context context;

    public ContextUriHolder(com.google.android.gms.internal.ads.MediationAdapter adapter, Context context, Uri uri) {
        this.adapter = adapter;
        this.context = context;
        this.uri = uri;
    }
}
