// Stands in for the circular seek bar library, which Maven Central does not serve.
package me.tankery.lib.circularseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.color.MaterialColors;

/** A ring that fills clockwise from the top as far as the angle last touched. */
public class CircularSeekBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float fraction;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(Color.LTGRAY);
        fill.set(track);
        fill.setColor(MaterialColors.getColor(this, androidx.appcompat.R.attr.colorAccent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = track.getStrokeWidth() / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(ring, track);
        canvas.drawArc(ring, -90, 360 * fraction, false, fill);
    }

    /**
     * Any touch, whatever its action and wherever it lands, sets the fill from its angle, and no
     * listener hears of it; the library keeps a progress value and reports changes to its
     * listener.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
        fraction = (float) ((angle + 360) % 360) / 360;
        invalidate();
        return true;
    }
}
