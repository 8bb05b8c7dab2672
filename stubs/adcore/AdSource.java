/* Stand-in for the Mobile Ads SDK's source of a loaded ad's info. */
package adcore;

public interface AdSource {
    AdInfo getAdInfo();
}
