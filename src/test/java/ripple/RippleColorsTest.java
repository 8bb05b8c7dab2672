/*
 * Checks how RippleColors turns a colour list into ripple colours. Looking up a state doubles the
 * alpha, up to fully opaque, and a null list gives 0. Selected rows take the selected-pressed
 * colour, and interaction needs the enabled state plus another state. A null list becomes a
 * transparent list.
 */
package ripple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RippleColorsTest {

    @Test
    public void stateColorDoublesAlphaUpToOpaque() {
        ColorStateList colors = new ColorStateList(
                new int[][] {RippleColors.statePressed, new int[0]},
                new int[] {Color.argb(80, 10, 20, 30), Color.argb(200, 1, 2, 3)});

        // The pressed entry has alpha 80, which doubles to 160 while the RGB stays the same.
        assertEquals(Color.argb(160, 10, 20, 30), RippleColors.getStateColor(colors, RippleColors.statePressed));
        // Selected matches no specific entry, so the default entry is used; its alpha 200 doubled
        // is 400, clamped to 255.
        assertEquals(Color.argb(255, 1, 2, 3), RippleColors.getStateColor(colors, RippleColors.stateSelected));
        assertEquals(0, RippleColors.getStateColor(null, RippleColors.statePressed));
    }

    @Test
    public void stateListGivesSelectedRowsTheSelectedPressedColor() {
        ColorStateList colors = new ColorStateList(
                new int[][] {RippleColors.stateSelectedPressed, RippleColors.statePressed},
                new int[] {Color.argb(100, 255, 0, 0), Color.argb(50, 0, 0, 255)});

        ColorStateList ripple = RippleColors.createStateList(colors);

        // The selected state takes the selected-pressed colour: alpha 100 doubled to 200.
        assertEquals(Color.argb(200, 255, 0, 0), ripple.getColorForState(RippleColors.stateSelected, 0));
        // With no state the pressed colour is used: alpha 50 doubled to 100.
        assertEquals(Color.argb(100, 0, 0, 255), ripple.getColorForState(new int[0], 0));
    }

    @Test
    public void interactiveNeedsEnabledAndAnInteraction() {
        assertTrue(RippleColors.isInteractive(new int[] {android.R.attr.state_hovered, android.R.attr.state_enabled}));
        // Enabled alone, or pressed without enabled, is not interactive.
        assertFalse(RippleColors.isInteractive(new int[] {android.R.attr.state_enabled}));
        assertFalse(RippleColors.isInteractive(new int[] {android.R.attr.state_pressed}));
    }

    @Test
    public void nullListBecomesTransparent() {
        assertEquals(Color.TRANSPARENT, RippleColors.warnIfTransparent(null).getDefaultColor());
    }
}
