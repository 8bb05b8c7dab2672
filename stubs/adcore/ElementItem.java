/* Stand-in for the Mobile Ads SDK's element of a list. */
package adcore;

public record ElementItem(String name) {
}
