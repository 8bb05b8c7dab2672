/* Stand-in for the media engine's analytics callback. */
package adcore;

import android.util.SparseArray;

public interface EventCallback {
    void onEvents(MediaSample sample, SparseArray<SparseRefItem> events);
}
