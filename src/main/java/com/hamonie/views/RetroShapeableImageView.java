package com.hamonie.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;
import com.hamonie.R;

/** An image with its corners rounded by app:retroCornerSize. */
public class RetroShapeableImageView extends ShapeableImageView {

    public RetroShapeableImageView(Context context) {
        this(context, null);
    }

    public RetroShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RetroShapeableImageView);
        float corner = a.getDimension(R.styleable.RetroShapeableImageView_retroCornerSize, 0);
        a.recycle();
        setShapeAppearanceModel(getShapeAppearanceModel().withCornerSize(corner));
    }
}
