/* Stand-in for Play asset delivery's info of an installed asset pack. */
package assetpacks;

public final class PackInfo {
    public final String name;
    public final long version;

    public PackInfo(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
