/* Stand-in for Play services' client of the dispatch service. */
package dispatch;

import com.google.android.gms.common.internal.BaseGmsClient;

public final class DispatchClient extends BaseGmsClient {
    public DispatchClient(DispatchService service) {
        this.service = service;
    }
}
