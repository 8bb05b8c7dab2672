/*
 * Holds typed references to the ten views of a list screen whose root is a CoordinatorLayout: an
 * app bar with a toolbar inside a container, an empty-state block with emoji and text, a progress
 * indicator and an inset-aware recycler view. The static bind method looks up each child by
 * resource ID under a given root view. It calls the constructor only when every lookup succeeds,
 * so every instance it returns holds all ten views. The passed root is cast to CoordinatorLayout
 * and stored twice, as rootView and as coordinatorLayout, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;
import com.hamonie.views.insets.InsetsRecyclerView;

public final class ListScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final MaterialTextView emptyEmojiText;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final InsetsRecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public ListScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyLayout,
            @NonNull MaterialTextView emptyEmojiText, @NonNull MaterialTextView emptyText,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull InsetsRecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar, @NonNull FrameLayout toolbarContainer) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyLayout = emptyLayout;
        this.emptyEmojiText = emptyEmojiText;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarContainer = toolbarContainer;
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the
        // failing ID and the error below names that view; for example, if the toolbar is absent,
        // id equals R.id.toolbar when control falls through.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            // The cast runs only after the app bar is found; a root that is not a
            // CoordinatorLayout fails here with ClassCastException instead of the missing-view
            // error.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            id = android.R.id.empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(view, id);
            if (emptyLayout != null) {
                id = R.id.emptyEmoji;
                MaterialTextView emptyEmojiText = ViewBindings.findChildViewById(view, id);
                if (emptyEmojiText != null) {
                    id = R.id.emptyText;
                    MaterialTextView emptyText = ViewBindings.findChildViewById(view, id);
                    if (emptyText != null) {
                        id = R.id.progressIndicator;
                        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, id);
                        if (progressIndicator != null) {
                            id = R.id.recyclerView;
                            InsetsRecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.toolbar;
                                MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    id = R.id.toolbar_container;
                                    FrameLayout toolbarContainer = ViewBindings.findChildViewById(view, id);
                                    if (toolbarContainer != null) {
                                        // coordinatorLayout fills both the root and the
                                        // coordinator parameter.
                                        return new ListScreenBinding(coordinatorLayout, appBarLayout, coordinatorLayout,
                                                emptyLayout, emptyEmojiText, emptyText, progressIndicator, recyclerView,
                                                toolbar, toolbarContainer);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the numeric ID into
        // its full resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
