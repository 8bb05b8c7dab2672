/* Stand-in for the Mobile Ads SDK's key data builder: the message is copied before a built one changes. */
package adcore;

public final class ProtoBuilder {
    public KeyProto instance;
    public boolean isBuilt;

    public ProtoBuilder(KeyProto instance) {
        this.instance = instance;
    }

    public void copyOnWriteInternal() {
        instance = instance.copy();
    }

    public KeyProto build() {
        isBuilt = true;
        return instance;
    }
}
