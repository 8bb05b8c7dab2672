/*
 * State holder for one Cast device connection: the device and its listener are fixed, while the
 * namespace callbacks and the last reported application metadata, volume, mute, input, standby and
 * device info are plain mutable fields.
 */
package app.cast.dispatch;

import app.logging.LogHelper;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.CastListener;
import com.google.android.gms.cast.Cast;

import java.util.HashMap;
import java.util.Map;

/**
 * A Cast session with a device: the callbacks of its message namespaces, and the device state its
 * listener was last told. Nothing is known of the device until its first status update.
 */
public final class CastController {
    /**
     * Static, so every controller logs through one helper under the same tag.
     */
    public static final LogHelper LOG = new LogHelper("CastController");

    public final CastDevice castDevice;
    public final CastListener castListener;
    /**
     * Keyed by namespace string; a later put for the same namespace replaces the earlier callback.
     */
    public final Map<String, Cast.MessageReceivedCallback> messageCallbacks = new HashMap<>();
    public ApplicationMetadata applicationMetadata;
    public double volume;
    public boolean muted;
    /**
     * -1, here and in standbyState, marks a state not yet reported.
     */
    public int activeInputState = -1;
    public int standbyState = -1;
    public String deviceInfo;
    /**
     * Starts true so the first status update can be told apart from later ones.
     */
    public boolean firstDeviceStatusUpdate = true;

    public CastController(CastDevice castDevice, CastListener castListener) {
        this.castDevice = castDevice;
        this.castListener = castListener;
    }
}
