/* Stand-in for the Mobile Ads SDK's action for an ad web view's script, by name. */
package adcore;

public record ActionSpec(String name) {
}
