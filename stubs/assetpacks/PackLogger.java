/* Stand-in for Play asset delivery's logger. */
package assetpacks;

import android.util.Log;

public final class PackLogger {
    public final String tag;

    public PackLogger(String tag) {
        this.tag = tag;
    }

    public void log(int priority, String format, Object[] args) {
        Log.println(priority, tag, String.format(format, args));
    }
}
