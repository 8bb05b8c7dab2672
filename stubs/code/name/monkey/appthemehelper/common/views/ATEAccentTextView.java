// Stands in for the app theme helper library's accent text view, which can't be had here.
package code.name.monkey.appthemehelper.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.color.MaterialColors;

/** Text in the theme's accent colour. */
public class ATEAccentTextView extends AppCompatTextView {

    public ATEAccentTextView(Context context) {
        this(context, null);
    }

    public ATEAccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the theme's colorAccent; the library uses ThemeStore's accent colour.
        setTextColor(MaterialColors.getColor(this, androidx.appcompat.R.attr.colorAccent));
    }
}
