/*
 * View binding for an artist section: bind looks up six text views under a LinearLayout root and,
 * when all exist, wraps them with the root in an immutable binding object. Callers reach the views
 * through the final fields and the root through getRoot. The binding holds no state beyond the
 * view references it is given, and does no inflation itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;

/** Binding for an artist's listeners, scrobbles and biography, each under its label. */
public final class ArtistContentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final MaterialTextView biography;
    @NonNull
    public final MaterialTextView biographyLabel;
    @NonNull
    public final MaterialTextView listeners;
    @NonNull
    public final MaterialTextView listenersLabel;
    @NonNull
    public final MaterialTextView scrobbles;
    @NonNull
    public final MaterialTextView scrobblesLabel;

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Stores the views as given and checks none of them; bind is the path that ensures each one
     * was found.
     */
    public ArtistContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView biography,
            @NonNull MaterialTextView biographyLabel, @NonNull MaterialTextView listeners,
            @NonNull MaterialTextView listenersLabel, @NonNull MaterialTextView scrobbles,
            @NonNull MaterialTextView scrobblesLabel) {
        this.rootView = rootView;
        this.biography = biography;
        this.biographyLabel = biographyLabel;
        this.listeners = listeners;
        this.listenersLabel = listenersLabel;
        this.scrobbles = scrobbles;
        this.scrobblesLabel = scrobblesLabel;
    }

    /** Throws NullPointerException naming the first of the six views that the layout lacks. */
    @NonNull
    public static ArtistContentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after any break it names the view
        // that was missing.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below and skips the
        // lookups after it; only a run in which every view is found returns from inside.
        missingId: {
            id = R.id.biography;
            // Returns null when no child view under rootView has this id; a view of another type
            // would fail at this assignment.
            MaterialTextView biography = ViewBindings.findChildViewById(rootView, id);
            if (biography == null) {
                break missingId;
            }
            id = R.id.biographyLabel;
            MaterialTextView biographyLabel = ViewBindings.findChildViewById(rootView, id);
            if (biographyLabel == null) {
                break missingId;
            }
            // Example: a layout lacking both listeners and scrobbles breaks here with
            // R.id.listeners in id, and the scrobbles lookups never run.
            id = R.id.listeners;
            MaterialTextView listeners = ViewBindings.findChildViewById(rootView, id);
            if (listeners == null) {
                break missingId;
            }
            id = R.id.listenersLabel;
            MaterialTextView listenersLabel = ViewBindings.findChildViewById(rootView, id);
            if (listenersLabel == null) {
                break missingId;
            }
            id = R.id.scrobbles;
            MaterialTextView scrobbles = ViewBindings.findChildViewById(rootView, id);
            if (scrobbles == null) {
                break missingId;
            }
            id = R.id.scrobblesLabel;
            MaterialTextView scrobblesLabel = ViewBindings.findChildViewById(rootView, id);
            if (scrobblesLabel == null) {
                break missingId;
            }
            // The cast assumes rootView is a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new ArtistContentBinding((LinearLayout) rootView, biography, biographyLabel, listeners,
                    listenersLabel, scrobbles, scrobblesLabel);
        }
        // Reached only through a break; getResourceName turns id into its package:type/name string
        // for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
