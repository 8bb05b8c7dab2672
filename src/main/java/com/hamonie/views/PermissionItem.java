package com.hamonie.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.hamonie.R;

/** A permission to ask for: icon, title and summary, and the button that asks. */
public class PermissionItem extends SettingListItemView {
    public final MaterialButton button;

    public PermissionItem(Context context) {
        this(context, null);
    }

    public PermissionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new MaterialButton(context);
        button.setText(R.string.grant);
        addView(button);
    }
}
