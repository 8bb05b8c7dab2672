/* Stand-in for the media engine's playback failure. */
package com.google.android.gms.internal.ads;

public class zzaeg extends Exception {
    public zzaeg(String message) {
        super(message);
    }
}
