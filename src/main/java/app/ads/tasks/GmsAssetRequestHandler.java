/*
 * Intercepts requests before the default HTTP path and tries GmsAssetFetcher first for eligible
 * ones, returning its response when it gives one. A request that fails any check goes straight to
 * super.execute. So does a request whose fetch returns null, after that failure is logged.
 */
package app.ads.tasks;

import app.ads.sdk.AdConfig;
import app.ads.sdk.AdRequest;
import app.ads.sdk.Flags;
import app.ads.sdk.GmsAssetFetcher;
import app.ads.sdk.NetworkBase;
import app.ads.sdk.PlayServicesUtil;
import app.ads.sdk.RawResponse;

import android.content.Context;

import app.net.HttpStack;

import java.util.regex.Pattern;

/**
 * Serves requests with method 0 whose URL matches the configured pattern from Google Play services
 * when a recent enough version is installed, and otherwise falls back to the default handling.
 */

public final class GmsAssetRequestHandler extends NetworkBase {
    public final Context context;

    public GmsAssetRequestHandler(Context context, HttpStack httpStack) {
        super(httpStack);
        this.context = context;
    }

    @Override
    public final RawResponse execute(AdRequest<?> request) {
        if (request.method == 0) {
            String url = request.url;
            // Pattern.matches requires the whole URL to match the flag's regex, not just part of
            // it.
            if (Pattern.matches(AdConfig.instance.flags.get(Flags.GMSCORE_ASSET_URL_PATTERN), url)) {
                if (PlayServicesUtil.hasMinimumVersion(context, 13400000)) {
                    RawResponse response = new GmsAssetFetcher(
                            context).fetch(request);
                    // A null result means the fetch produced nothing. After the failure is logged,
                    // control falls through to the default handling.
                    if (response != null) {
                        String loggedUrl = String.valueOf(request.url);
                        // Both branches log the prefix followed by the URL text.
                        AdLogger.debug(loggedUrl.length() != 0 ? "Got gmscore asset response: ".concat(loggedUrl) : new String("Got gmscore asset response: "));
                        return response;
                    }
                    String loggedUrl = String.valueOf(request.url);
                    AdLogger.debug(loggedUrl.length() != 0 ? "Failed to get gmscore asset response: ".concat(loggedUrl) : new String("Failed to get gmscore asset response: "));
                }
            }
        }
        return super.execute(request);
    }
}
