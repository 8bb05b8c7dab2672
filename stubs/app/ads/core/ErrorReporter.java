/* Stand-in for the Mobile Ads SDK's reporter of load failures. */
package app.ads.core;

import java.io.IOException;

public interface ErrorReporter {
    void reportException(String event, IOException error);

    void reportError(String event, IOException error);
}
