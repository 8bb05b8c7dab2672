package com.hamonie.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.TextViewCompat;

import com.google.android.material.textview.MaterialTextView;
import com.hamonie.R;

/** A settings row: a list row with the summary given by android:summary under its title. */
public class SettingListItemView extends ListItemView {
    public final MaterialTextView summary;

    public SettingListItemView(Context context) {
        this(context, null);
    }

    public SettingListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingListItemView);
        summary = new MaterialTextView(context);
        TextViewCompat.setTextAppearance(summary, com.google.android.material.R.style.TextAppearance_MaterialComponents_Body2);
        summary.setText(a.getText(R.styleable.SettingListItemView_android_summary));
        texts.addView(summary);
        a.recycle();
    }
}
