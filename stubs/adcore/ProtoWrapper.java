/* Stand-in for the Mobile Ads SDK's ProtoWrapper type; no member of it is called. */
package adcore;

public interface ProtoWrapper {
}
