/* Stand-in for the media engine's sample buffer of one track, with its DRM session. */
package adsupport;

import java.util.ArrayList;
import java.util.List;

public final class TrackBuffer {
    public final List<byte[]> samples = new ArrayList<>();
    public Object format;
    public Object session;
    public Object sessionData;

    public void reset(boolean resetFormat) {
        samples.clear();
        if (resetFormat) {
            format = null;
        }
    }
}
