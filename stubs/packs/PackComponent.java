/* Stand-in for Play asset delivery's component: the context and pack storage it was built with. */
package packs;

import android.content.Context;

import assetpacks.PackStorage;

public final class PackComponent {
    public final Context context;
    public final PackStorage storage;

    public PackComponent(Context context, PackStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
