/* Stand-in for the Mobile Ads SDK's registry of video preloads in progress. */
package adcore;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PreloadTaskRegistry {
    public final Set<PreloadTask> tasks = new CopyOnWriteArraySet<>();
}
