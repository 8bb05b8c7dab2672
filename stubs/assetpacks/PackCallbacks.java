/* Stand-in for Play asset delivery's shared callbacks. */
package assetpacks;

import playtasks.CompletionListener;

public final class PackCallbacks {
    public static final CompletionListener noOpListener = task -> { };
}
