/* Stand-in for the Mobile Ads SDK's call made on a remote service. */
package calls;

import adcore.AdLoaderService;

public interface RemoteAction {
    void invoke(AdLoaderService service);
}
