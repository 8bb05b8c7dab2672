/* Stand-in for the Cast SDK's logger. */
package castreport;

import android.util.Log;

public final class CastLog {
    public final String tag;

    public CastLog(String tag) {
        this.tag = tag;
    }

    public void a(String message) {
        Log.d(tag, message);
    }
}
