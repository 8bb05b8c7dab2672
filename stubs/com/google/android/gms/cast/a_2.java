/* Stand-in for the Cast SDK's API entry, known here by its shrunk name, with its nested types. */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

public final class a_2 {
    /** An application connection result. */
    public interface a_3 {
        boolean a();

        String b();

        Status e();

        String i();

        ApplicationMetadata j();
    }

    /** A callback of messages received on a namespace. */
    public interface d_2 {
        void a(CastDevice device, String namespace, String message);
    }
}
