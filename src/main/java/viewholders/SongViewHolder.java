/*
 * Binds the views of one song row in a list. The constructor looks up each child view by id and
 * wires the row's own clicks and long clicks to this holder. Any lookup yields null when the
 * inflated layout lacks that id, so code using a field must check it first.
 */
package viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.hamonie.R;

public class SongViewHolder extends recycler.RecyclerHolder implements View.OnLongClickListener, View.OnClickListener
{
    public TextView titleView;
    public TextView textView;
    public TextView text2View;
    public ImageView imageView;
    public TextView timeView;
    public TextView imageTextView;
    public MaterialCardView imageTextContainer;
    public MaterialCardView imageContainerCard;
    public FrameLayout imageContainer;
    public AppCompatImageView menuView;
    public View dragView;
    public View paletteColorContainer;
    public View maskView;
    public View dummyView;

    public SongViewHolder(View view)
    {
        super(view);
        this.titleView = view.findViewById(R.id.title);
        this.textView = view.findViewById(R.id.text);
        this.text2View = view.findViewById(R.id.text2);
        this.imageView = view.findViewById(R.id.image);
        this.timeView = view.findViewById(R.id.time);
        this.imageTextView = view.findViewById(R.id.imageText);
        this.imageTextContainer = view.findViewById(R.id.imageTextContainer);
        this.imageContainerCard = view.findViewById(R.id.imageContainerCard);
        this.imageContainer = view.findViewById(R.id.imageContainer);
        this.menuView = view.findViewById(R.id.menu);
        this.dragView = view.findViewById(R.id.drag_view);
        this.paletteColorContainer = view.findViewById(R.id.paletteColorContainer);
        this.maskView = view.findViewById(R.id.mask);
        this.dummyView = view.findViewById(R.id.dummy_view);
        // Only this card is null-checked here because it is the only view the constructor changes.
        // Its background is made transparent.
        if (this.imageContainerCard != null) {
            this.imageContainerCard.setCardBackgroundColor(Color.TRANSPARENT);
        }
        // The root view gets both listeners, so a tap anywhere on the row reaches this holder.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
    }

    @Override
    public View getOverlayView() {
        return null;
    }

    /**
     * Returning false leaves the long click unconsumed, so this holder takes no action of its own
     * on a long press.
     */
    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
