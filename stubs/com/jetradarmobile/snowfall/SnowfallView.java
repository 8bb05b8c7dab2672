// Stands in for the snowfall view library, which Maven Central does not serve.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/** White flakes falling down the view, each back at the top once it leaves the bottom. */
public class SnowfallView extends View {
    private static final int FLAKES = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();
    private final float[] x = new float[FLAKES];
    private final float[] y = new float[FLAKES];
    private final float[] radius = new float[FLAKES];
    private final float[] speed = new float[FLAKES];

    public SnowfallView(Context context) {
        this(context, null);
    }

    /**
     * Only View reads attrs here. The library also takes its own attributes, such as flake count,
     * size and speed, and this stub ignores them, always drawing 100 white circles.
     */
    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < FLAKES; i++) {
            radius[i] = (1 + random.nextFloat() * 3) * density;
            speed[i] = (1 + random.nextFloat() * 3) * density;
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        for (int i = 0; i < FLAKES; i++) {
            x[i] = random.nextFloat() * width;
            y[i] = random.nextFloat() * height;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < FLAKES; i++) {
            y[i] += speed[i];
            if (y[i] - radius[i] > getHeight()) {
                x[i] = random.nextFloat() * getWidth();
                y[i] = -radius[i];
            }
            canvas.drawCircle(x[i], y[i], radius[i], paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
