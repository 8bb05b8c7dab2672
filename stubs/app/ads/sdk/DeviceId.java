/* Stand-in for the Mobile Ads SDK's device id (a). */
package app.ads.sdk;

public final class DeviceId {
    public final String a;

    public DeviceId(String a) {
        this.a = a;
    }
}
