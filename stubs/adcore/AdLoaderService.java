/* Stand-in for the Mobile Ads SDK's ad loader service across its binder. */
package adcore;

import android.content.Context;

import wrappers.ObjectWrapper;

public interface AdLoaderService {
    void register(ObjectWrapper<Context> context, String name, String packageName);
}
