/* Stand-in for the Mobile Ads SDK's click forwarder: passes a view's clicks to the listener's target (m). */
package adcore;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final adcore.ObjectPair listener;

    public ClickForwarder(adcore.ObjectPair listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ((View.OnClickListener) listener.m).onClick(view);
    }
}
