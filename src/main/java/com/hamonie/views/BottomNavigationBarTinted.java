package com.hamonie.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Bottom navigation whose selected item takes the theme's accent colour and the others its secondary text colour. */
public class BottomNavigationBarTinted extends BottomNavigationView {

    public BottomNavigationBarTinted(Context context) {
        this(context, null);
    }

    public BottomNavigationBarTinted(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                new int[] {android.R.attr.textColorSecondary, androidx.appcompat.R.attr.colorAccent});
        int normal = a.getColor(0, 0);
        int accent = a.getColor(1, 0);
        a.recycle();
        ColorStateList tint = new ColorStateList(
                new int[][] {{android.R.attr.state_checked}, {}}, new int[] {accent, normal});
        setItemIconTintList(tint);
        setItemTextColor(tint);
    }
}
