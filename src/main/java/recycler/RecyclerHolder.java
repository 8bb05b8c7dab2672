package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that handles clicks on itself; subclasses say what a click does.
 */
public abstract class RecyclerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public RecyclerHolder(View itemView) {
        super(itemView);
    }

    /** The view drawn over the row, or null. */
    public abstract View getOverlayView();

    @Override
    public void onClick(View view) {
    }
}
