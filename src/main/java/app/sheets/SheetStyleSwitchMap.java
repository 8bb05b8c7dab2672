/*
 * Holds three identical tables, each sized to SheetStyle's constant count; only BOTTOM_SHEET maps
 * to 1, and every other ordinal keeps the default 0.
 */
package app.sheets;

import com.maxkeppeler.sheets.core.SheetStyle;

/** Lookup tables mapping SheetStyle ordinals to switch cases. */
public final class SheetStyleSwitchMap {
    public static final int[] $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle = new int[SheetStyle.values().length];
    /**
     * These are final yet assigned later in the static block, which is legal because each is set
     * exactly once there.
     */
    public static final int[] $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$;
    public static final int[] $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$$;

    static {
        SheetStyle style = SheetStyle.BOTTOM_SHEET;
        $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle[style.ordinal()] = 1;
        // Sizing from values().length lets any ordinal index safely, and the arrays grow if
        // constants are added.
        $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$ = new int[SheetStyle.values().length];
        $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$[style.ordinal()] = 1;
        $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$$ = new int[SheetStyle.values().length];
        $SwitchMap$com$maxkeppeler$sheets$core$SheetStyle$$[style.ordinal()] = 1;
    }
}
