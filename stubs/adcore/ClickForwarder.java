/* Stand-in for the Mobile Ads SDK's click forwarder: passes a view's clicks to the listener's target (m). */
package adcore;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    public final androidx.appcompat.widget.l_2 listener;

    public ClickForwarder(androidx.appcompat.widget.l_2 listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        ((View.OnClickListener) listener.m).onClick(view);
    }
}
