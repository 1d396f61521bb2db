/*
 * Shows a flat list of SectionProduct entries, drawing entries of type SectionProduct.TYPE_TITLE
 * as section header rows and all others as product cards with a name, formatted price and image.
 * getItemViewType maps each entry to one of two view-type codes, onCreateViewHolder inflates the
 * matching layout and holder for that code, and onBindViewHolder fills that holder from the entry
 * at the same position. Taps on a product card go to the listener set through
 * setOnItemClickListener, if any; header rows take no taps.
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
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;
import ir.selbeto.afghanhawale.utils.PersianUtils;

public class AdapterGridProductSectioned extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder; the only
     * requirement is that the two values differ.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_SECTION = 0;
    /**
     * The constructor replaces this default; if it is given null, getItemCount reports zero rows.
     */
    private SectionProduct.List items = new SectionProduct.List();

    private Context ctx;
    private AdapterGridProductSectioned.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SectionProduct obj, int position);
    }

    /**
     * The listener is read when a card is tapped, not when it is bound, so it can be set or
     * replaced after rows are already on screen.
     */
    public void setOnItemClickListener(AdapterGridProductSectioned.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGridProductSectioned(Context context, SectionProduct.List items) {
        this.items = items;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;
        public View lyt_parent;
        private TextView price;

        public OriginalViewHolder(View v) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            image = (ImageView) v.findViewById(R.id.image);
            lyt_parent = v.findViewById(R.id.lyt_parent);
            price = (TextView) v.findViewById(R.id.price);

        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder{
        public TextView title_section;

        public SectionViewHolder(View view){
        super(view);
            title_section = (TextView) view.findViewById(R.id.title_section);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any entry type other than TYPE_TITLE, including unknown values, is drawn as a product
        // card.
        return items.get(position).getType() == SectionProduct.TYPE_TITLE ? VIEW_SECTION : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product_sectioned, parent, false);
            vh = new AdapterGridProductSectioned.OriginalViewHolder(v);
            // Fonts are overridden once, when a view is inflated, and recycled views keep them
            // across later binds.
            FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_section, parent, false);
            vh = new AdapterGridProductSectioned.SectionViewHolder(v);
            FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionProduct p = items.get(position);
        // The holder class decides the branch, and it matches the entry because both come from the
        // same getItemViewType result.
        if (holder instanceof AdapterGridProductSectioned.OriginalViewHolder) {
            final AdapterGridProductSectioned.OriginalViewHolder vItem = (AdapterGridProductSectioned.OriginalViewHolder) holder;
            vItem.title.setText(p.getName());
            vItem.price.setText(PersianUtils.formatPersianNumber(p.getPrice()));
            // An empty image string falls back to the bundled default drawable, which also
            // replaces any image still shown by a recycled holder.
            if(!p.getImage().isEmpty()) {
                ImageUlit.loadImage(ctx,p.getImage(), vItem.image);
            }else{
                vItem.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }
            // The listener captures this row's entry and position at bind time and passes them on
            // unchanged.
            vItem.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, p, position);
                    }
                }
            });
        } else {
            AdapterGridProductSectioned.SectionViewHolder cc = (AdapterGridProductSectioned.SectionViewHolder) holder;
            cc.title_section.setText(p.getName());
        }
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }

}
