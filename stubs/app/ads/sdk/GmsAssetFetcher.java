/*
 * Stand-in for the Mobile Ads SDK's fetcher of assets that Play services holds: reads the asset
 * for a URL from Play services' content provider, or gives null when it has none.
 */
package app.ads.sdk;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

public final class GmsAssetFetcher {
    public static final Uri ASSETS = Uri.parse("content://com.google.android.gms.ads.assets");

    public final Context context;

    public GmsAssetFetcher(Context context) {
        this.context = context;
    }

    public RawResponse fetch(AdRequest<?> request) {
        Uri uri = ASSETS.buildUpon().appendQueryParameter("url", request.url).build();
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new RawResponse(200, out.toByteArray(), Collections.emptyMap());
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
