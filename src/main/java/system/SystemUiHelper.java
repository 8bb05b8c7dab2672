package system;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

public final class SystemUiHelper {

    /**
     * The system has shown its bars again: the window stops being fullscreen, so the bars stay and
     * the content is laid out beside them.
     */
    public static void onExitFullscreen(Fragment fragment) {
        Window window = fragment.requireActivity().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}
