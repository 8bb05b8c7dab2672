package com.hamonie.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.color.MaterialColors;

/** A white icon on a circle of the theme's accent colour. */
public class ColorIconsImageView extends AppCompatImageView {

    public ColorIconsImageView(Context context) {
        this(context, null);
    }

    public ColorIconsImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(MaterialColors.getColor(this, androidx.appcompat.R.attr.colorAccent));
        setBackground(circle);
        setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }
}
