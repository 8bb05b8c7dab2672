/* Stand-in for the Cast SDK's API entry, with its nested types. */
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Status;

public final class Cast {
    /** An application connection result. */
    public interface ApplicationConnectionResult {
        boolean a();

        String b();

        Status e();

        String i();

        ApplicationMetadata j();
    }

    /** A callback of messages received on a namespace. */
    public interface MessageReceivedCallback {
        void a(CastDevice device, String namespace, String message);
    }
}
