/*
 * Callback for one received Intent together with the Context it arrived in.
 */
package app.receivers;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    void onIntent(Context context, Intent intent);
}
