/* Stand-in for the Mobile Ads SDK's app settings from the server: the cld JSON (e). */
package app.ads.sdk;

public final class AppSettings {
    public final String e;

    public AppSettings(String e) {
        this.e = e;
    }
}
