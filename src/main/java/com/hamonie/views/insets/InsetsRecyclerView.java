package com.hamonie.views.insets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView padded clear of the system bars at its sides and bottom. */
public class InsetsRecyclerView extends RecyclerView {

    public InsetsRecyclerView(Context context) {
        this(context, null);
    }

    public InsetsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        SystemBarsPadding.apply(this);
    }
}
