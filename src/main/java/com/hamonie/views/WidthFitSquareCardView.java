package com.hamonie.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.card.MaterialCardView;

/** A card as high as it is wide. */
public class WidthFitSquareCardView extends MaterialCardView {

    public WidthFitSquareCardView(Context context) {
        this(context, null);
    }

    public WidthFitSquareCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
