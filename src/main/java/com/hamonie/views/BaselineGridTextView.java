package com.hamonie.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;

/** Text whose line height and whole height are multiples of a 4dp baseline grid. */
public class BaselineGridTextView extends MaterialTextView {
    private final float grid;

    public BaselineGridTextView(Context context) {
        this(context, null);
    }

    public BaselineGridTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = 4 * getResources().getDisplayMetrics().density;
        int fontHeight = getPaint().getFontMetricsInt(null);
        setLineSpacing(gridCeil(fontHeight) - fontHeight, 1f);
    }

    private float gridCeil(float size) {
        return (float) Math.ceil(size / grid) * grid;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = (int) gridCeil(getMeasuredHeight());
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }
}
