/* Stand-in for Play services' client of the dispatch service. */
package dispatch;

import com.google.android.gms.common.internal.b_2;

public final class DispatchClient extends b_2 {
    public DispatchClient(DispatchService service) {
        this.service = service;
    }
}
