/* Stand-in for the Mobile Ads SDK's listener told when an ad loaded. */
package adcore;

import android.content.Context;

import wrappers.ObjectWrapper;

public interface AdLoadListener {
    void notifyAdLoad(AdInfo info, ObjectWrapper<Context> context);
}
