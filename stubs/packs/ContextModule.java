/* Stand-in for Play asset delivery's module that provides the app context. */
package packs;

import android.content.Context;

import inject.ContextProvider;

public final class ContextModule implements ContextProvider {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Context get() {
        return context;
    }
}
