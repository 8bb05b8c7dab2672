/* Stand-in for the Mobile Ads SDK's service holder. */
package app.ads.sdk;

public final class SdkServices {
    public static final SdkServices instance = new SdkServices();

    public final PlayServicesUtil playServices = new PlayServicesUtil();
}
