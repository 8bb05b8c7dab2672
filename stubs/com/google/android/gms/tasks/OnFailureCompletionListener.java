/* Stand-in for Play services' task failure listener: callback (k) under lock (b). */
package com.google.android.gms.tasks;

import app.tasks.FailureCallback;

public final class OnFailureCompletionListener {
    public final Object b = new Object();
    public FailureCallback k;

    public OnFailureCompletionListener(FailureCallback k) {
        this.k = k;
    }
}
