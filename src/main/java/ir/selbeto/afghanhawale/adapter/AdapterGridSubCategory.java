/*
 * Shows a grid of SectionCategory tiles, each with a title and an image, using a single view type
 * and layout. Taps on a tile go to the listener set through setOnItemClickListener, together with
 * the category entry and its position.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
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

public class AdapterGridSubCategory extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private SectionCategory.List items = new SectionCategory.List();


    private Context ctx;
    private AdapterGridSubCategory.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SectionCategory obj, int position);
    }

    /**
     * The listener is read at tap time, so replacing it takes effect without rebinding.
     */
    public void setOnItemClickListener(final AdapterGridSubCategory.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGridSubCategory(Context context, SectionCategory.List items) {
        this.items = items;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;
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
        RecyclerView.ViewHolder vh;
        // Every row uses the same layout, so viewType is ignored.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_sub_category, parent, false);
        vh = new AdapterGridSubCategory.OriginalViewHolder(v);
        FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The check always passes, since onCreateViewHolder creates only this holder type.
        if (holder instanceof AdapterGridSubCategory.OriginalViewHolder) {
            AdapterGridSubCategory.OriginalViewHolder vItem = (AdapterGridSubCategory.OriginalViewHolder) holder;
            SectionCategory p = items.get(position);
            vItem.title.setText(p.getTitle());
            // An empty image string shows the bundled default drawable, which also clears any
            // image a recycled holder still shows.
            if (!p.getImage().isEmpty()) {
                ImageUlit.loadImage(ctx, p.getImage(), vItem.image);

            } else {
                vItem.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }
            vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The entry is looked up again when the tap happens, using the position
                        // captured at bind time, so the listener gets whatever the list holds at
                        // that index then.
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor yields an empty grid.
        return (null != items ? items.size() : 0);
    }

}
