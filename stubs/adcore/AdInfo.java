/* Stand-in for the Mobile Ads SDK's description of a loaded ad. */
package adcore;

public final class AdInfo {
    public final String adUnitId;

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
