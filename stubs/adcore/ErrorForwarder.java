/* Stand-in for the Mobile Ads SDK's fallback of a chain link: hands the failure to the listener and goes on. */
package adcore;

import java.util.function.Function;

import app.ads.sdk.ErrorListener;

public final class ErrorForwarder implements Function<Throwable, Object> {
    public final ErrorListener listener;

    public ErrorForwarder(ErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Throwable error) {
        listener.onFailure(error);
        return null;
    }
}
