/*
 * Holds the root, toolbar and toolbar container for a toolbar layout, with the variant number
 * passed in by the caller instead of being fixed per constructor. Both switch statements take the
 * same action in every case, so layoutVariant is recorded but changes neither which views are kept
 * nor what getRoot returns. The two FragmentContainerView arguments are accepted and not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarFragmentBinding implements ViewBinding {
    public final int layoutVariant;
    
    public final View rootView;
    public final MaterialToolbar toolbar;
    public final FrameLayout toolbarContainer;

    @NonNull
    @Override
    public View getRoot() {
        switch (layoutVariant) {
            case 0: return rootView;
            default: return rootView;
        }
    }

    public ToolbarFragmentBinding(@NonNull View rootView, @NonNull FragmentContainerView childFragmentContainer,
            @NonNull FragmentContainerView fragmentContainerView, @NonNull MaterialToolbar toolbar,
            @NonNull FrameLayout toolbarContainer, int variant) {
        this.layoutVariant = variant;
        // case 0 shares its branch with default, so any variant other than 1, negatives included,
        // takes the first branch; the assignments are identical either way.
        switch (variant) {
            case 0:
            default:
                this.rootView = rootView;
                this.toolbar = toolbar;
                this.toolbarContainer = toolbarContainer;
                break;
            case 1:
                this.rootView = rootView;
                this.toolbar = toolbar;
                this.toolbarContainer = toolbarContainer;
                break;
        }
    }
}
