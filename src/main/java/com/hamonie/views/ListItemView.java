package com.hamonie.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;

/** A list row: the icon and title given by android:icon and android:title. */
public class ListItemView extends LinearLayout {
    public final AppCompatImageView icon;

    public final LinearLayout texts;

    public final MaterialTextView title;

    public ListItemView(Context context) {
        this(context, null);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int space = Math.round(16 * getResources().getDisplayMetrics().density);
        setPadding(space, space / 2, space, space / 2);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemView);
        icon = new AppCompatImageView(context);
        icon.setImageDrawable(a.getDrawable(R.styleable.ListItemView_android_icon));
        addView(icon, new LayoutParams(space * 3 / 2, space * 3 / 2));
        texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMarginStart(space);
        addView(texts, params);
        title = new MaterialTextView(context);
        TextViewCompat.setTextAppearance(title, com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle1);
        title.setText(a.getText(R.styleable.ListItemView_android_title));
        texts.addView(title);
        a.recycle();
    }
}
