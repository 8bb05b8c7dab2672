/*
 * Pins three switch-map tables indexed by SheetStyle ordinal: each has one slot per constant and
 * holds 1 only for BOTTOM_SHEET.
 */
package app.sheets;

import static org.junit.Assert.assertArrayEquals;

import com.maxkeppeler.sheets.core.SheetStyle;

import org.junit.Test;

public class SheetStyleSwitchMapTest {

    @Test
    public void bottomSheetMapsToCaseOneInEveryTable() {
        // A new int array is all zeros, so only BOTTOM_SHEET's slot is set, with every other style
        // left at 0.
        int[] expected = new int[SheetStyle.values().length];
        expected[SheetStyle.BOTTOM_SHEET.ordinal()] = 1;
        assertArrayEquals(expected, SheetStyleSwitchMap.$SwitchMap$com$maxkeppeler$sheets$core$SheetStyle);
        assertArrayEquals(expected, SheetStyleSwitchMap.$SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$);
        assertArrayEquals(expected, SheetStyleSwitchMap.$SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$$);
    }
}
