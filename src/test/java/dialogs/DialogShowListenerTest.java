/*
 * Shows a material dialog with two show callbacks and checks that DialogShowListener, once set as
 * the dialog's show listener, runs them in the order they were added.
 */
package dialogs;

import static com.hamonie.PlayerFixture.idle;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogShowListenerTest {

    @Test
    public void showCallbacksRunInOrderWhenTheDialogShows() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        List<String> calls = new ArrayList<>();
        DialogCallbackExtKt.onShow(dialog, shown -> { calls.add("first"); return Unit.INSTANCE; });
        DialogCallbackExtKt.onShow(dialog, shown -> { calls.add("second"); return Unit.INSTANCE; });
        // Setting the listener after both callbacks are added replaces the dialog's own show
        // listener, so the callbacks run only through DialogShowListener.
        dialog.setOnShowListener(new DialogShowListener(dialog));

        dialog.show();
        // Lets posted work run so that callbacks invoked after show have run before the list is
        // checked.
        idle();
        assertEquals(Arrays.asList("first", "second"), calls);
    }
}
