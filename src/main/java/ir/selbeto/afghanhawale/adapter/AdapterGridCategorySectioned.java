/*
 * Mixes section headers and category tiles in one list shown on a staggered grid. getItemViewType
 * maps entries of TYPE_TITLE to the header type and all others to the tile type.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and sets full
 * span on headers so a header covers its whole row. The casts to
 * StaggeredGridLayoutManager.LayoutParams mean the RecyclerView must use that layout manager.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.view.SectionCategory;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;

import java.util.ArrayList;
import java.util.List;

public class AdapterGridCategorySectioned extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SectionCategory> items = new ArrayList<>();
    /**
     * View type codes: 1 for a tile and 0 for a header; getItemViewType and onCreateViewHolder
     * must use the same pair.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_SECTION = 0;
    private Context ctx;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * category item click
         */
        void onItemClick(View view, SectionCategory obj, int pos);

    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGridCategorySectioned(Context ctx, List<SectionCategory> items) {
        this.items = items;
        this.ctx = ctx;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public View crt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            image = (ImageView) v.findViewById(R.id.image);
            crt_parent = v.findViewById(R.id.crt_parent);
        }
    }

    /**
     * Static, because a header holder needs no adapter state.
     */
    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title_section;

        public SectionViewHolder(View v) {
            super(v);
            title_section = (TextView) v.findViewById(R.id.title_section);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than VIEW_ITEM gets the header layout.
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_categores_sectioned, parent, false);
            RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
            FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
            return vh;
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_section, parent, false);
            RecyclerView.ViewHolder vh = new SectionViewHolder(v);
            FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Fetched before branching because both holder kinds and the span logic use it.
        final SectionCategory section = items.get(position);
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            view.title.setText(section.getTitle());
            // An empty image path shows the default drawable, and getImage() must not be null.
            if (!section.getImage().isEmpty()) {
                ImageUlit.loadImage(ctx, section.getImage(), view.image);
            } else {
                view.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }
            view.crt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // Passes the entry captured at bind time instead of reading the list
                        // again.
                        mOnItemClickListener.onItemClick(v, section, position);
                    }
                }
            });
        } else {
            // The only other view type is VIEW_SECTION, so this cast matches what
            // onCreateViewHolder built.
            SectionViewHolder view = (SectionViewHolder) holder;
            view.title_section.setText(section.getTitle());
        }
        // section headers span the whole row
        if (section.getType() == SectionCategory.TYPE_TITLE) {
            // This cast throws ClassCastException unless the RecyclerView uses a
            // StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else {
            // Tiles explicitly turn full span off so each one fills a single column.
            StaggeredGridLayoutManager.LayoutParams layoutParams1 = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams1.setFullSpan(false);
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

    @Override
    public int getItemViewType(int position) {
        // For example, an entry of TYPE_TITLE returns 0 (VIEW_SECTION) and gets a
        // SectionViewHolder; anything else returns 1.
        return items.get(position).getType() == SectionCategory.TYPE_TITLE ? VIEW_SECTION : VIEW_ITEM;
    }
}
