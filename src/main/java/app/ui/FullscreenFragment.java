/*
 * A Fragment that hides the system bars each time it resumes and leaves fullscreen on pause. The
 * layout id goes to the Fragment constructor, which inflates it.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import system.SystemUiHelper;

/**
 * A screen shown without the status and navigation bars. When the system brings its bars back,
 * the screen leaves fullscreen through SystemUiHelper.onExitFullscreen.
 */
public class FullscreenFragment extends Fragment {

    public FullscreenFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Each created view gets a listener tied to this fragment, so a change in the system bars
        // reaches it.
        view.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set in onResume rather than onViewCreated, so coming back to the screen hides the bars
        // again; IMMERSIVE keeps navigation hidden while the user interacts, until a swipe from
        // the edge.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    @Override
    public void onPause() {
        // Leaving fullscreen here pairs with the flags set in onResume.
        SystemUiHelper.onExitFullscreen(this);
        super.onPause();
    }
}
