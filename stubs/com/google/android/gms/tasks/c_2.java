/* Stand-in for Play services' task failure listener, known here by its shrunk name: callback (k) under lock (b). */
package com.google.android.gms.tasks;

import app.tasks.FailureCallback;

public final class c_2 {
    public final Object b = new Object();
    public FailureCallback k;

    public c_2(FailureCallback k) {
        this.k = k;
    }
}
