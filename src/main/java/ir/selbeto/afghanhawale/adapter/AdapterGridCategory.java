/*
 * Fills a grid with category tiles, each with a title and an image. When a category's image path
 * is empty, the tile shows a bundled default drawable; otherwise it loads the image through
 * ImageUlit. Tile clicks go to an optional listener with the item and its position.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.view.SectionCategory;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;

public class AdapterGridCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context ctx;
    /**
     * The empty default is replaced by the constructor argument, which may be null; getItemCount
     * handles null.
     */
    private SectionCategory.List items = new SectionCategory.List();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SectionCategory obj, int pos);
    }

    public AdapterGridCategory(Context ctx, SectionCategory.List items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.title);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_category, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        // Fonts are overridden here at inflation, once per created holder.
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only creates OriginalViewHolder, so this check passes for every
        // holder in this adapter.
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            SectionCategory category = items.get(position);
            view.title.setText(category.getTitle());
            // getImage() must not be null here; an empty path falls back to the default drawable.
            if (!category.getImage().isEmpty()) {
                // Logs the image path joined with a fixed prefix, while ImageUlit receives the
                // path as stored.
                Log.i("AdapterGridCategory", "https://app.example" + category.getImage());
                ImageUlit.loadImage(ctx, category.getImage(), view.image);
            } else {
                view.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The item is read from the list again when clicked, using the position
                        // captured at bind time.
                        mOnItemClickListener.onItemClick(v, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }
}
