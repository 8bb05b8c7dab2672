/* Stand-in for the media engine's player internals: delivers a message to its target once. */
package app.ads.core;

import com.google.android.gms.internal.ads.zzaeg;

public final class PlayerInternal {
    public static void deliverMessage(PlayerMessage message) throws zzaeg {
        synchronized (message) {
            if (message.delivered) {
                throw new zzaeg("Message already delivered");
            }
            message.delivered = true;
        }
        message.target.accept(message.payload);
    }
}
