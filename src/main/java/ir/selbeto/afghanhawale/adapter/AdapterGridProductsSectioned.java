/*
 * Builds a list of sections in which each SectionProducts entry of type TITLE becomes a header row
 * with a title and an optional link, and every other entry becomes a row holding its own
 * horizontal RecyclerView of products. For each product row, onBindViewHolder creates a fresh
 * AdapterGridProductSectioned over the entry's products and forwards that inner adapter's taps to
 * this adapter's single listener. Header-link taps reach the same listener as a synthetic
 * SectionProduct, so one callback serves both kinds of tap. The enclosing RecyclerView must use a
 * StaggeredGridLayoutManager, because every bind casts the row's layout params to that manager's
 * type.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.model.view.SectionProducts;
import ir.selbeto.afghanhawale.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterGridProductsSectioned extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AdapterProductSectioned";

    private final int VIEW_ITEM = 1;
    private final int VIEW_SECTION = 0;
    private List<SectionProducts> items = new ArrayList<>();

    private  Context ctx;
    /**
     * Read at tap time by both the forwarded product taps and the header-link taps, so it may be
     * set after rows are bound.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SectionProduct section, int position);
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterGridProductsSectioned(Context context, List<SectionProducts> items) {
        this.items = items;
        ctx = context;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView rcyItem;
        public OriginalViewHolder(View v) {
            super(v);
            rcyItem = (RecyclerView) v.findViewById(R.id.rcvItems);
        }
    }


    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public TextView title_section;
        public TextView link;

        public SectionViewHolder(View view) {
            super(view);
            title_section = (TextView) view.findViewById(R.id.title_section);
            link = (TextView) view.findViewById(R.id.link_section);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_TITLE, including unknown values, becomes a row with a nested
        // product list.
        return items.get(position).getType() == SectionProducts.TYPE_TITLE ? VIEW_SECTION : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_products_sectioned, parent, false);
            vh = new OriginalViewHolder(v);
            FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_section, parent, false);
            vh = new SectionViewHolder(v);
            FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionProducts p = items.get(position);
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder cc = (OriginalViewHolder) holder;
            // A new layout manager and inner adapter are created on every bind, so a recycled row
            // never keeps the products of the section it showed before.
            cc.rcyItem.setLayoutManager(new LinearLayoutManager(ctx , LinearLayoutManager.HORIZONTAL, false));
            AdapterGridProductSectioned adaptProductS = new AdapterGridProductSectioned(ctx, p.getProducts());
            cc.rcyItem.setAdapter(adaptProductS);
            adaptProductS.setOnItemClickListener(new AdapterGridProductSectioned.OnItemClickListener() {
                @Override
                public void onItemClick(View view, SectionProduct p, int position) {
                    Log.i(TAG,p.getName());
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, p, position);
                    }
                }
            });

        } else {
            AdapterGridProductsSectioned.SectionViewHolder cc = (AdapterGridProductsSectioned.SectionViewHolder) holder;
            cc.title_section.setText(p.getTitle());
            // A section with an empty id gets no link; INVISIBLE rather than GONE keeps the space
            // the link takes in the layout.
            if ("".equals(p.getId())){
                cc.link.setVisibility(View.INVISIBLE);
            }else {
                cc.link.setVisibility(View.VISIBLE);
                cc.link.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnItemClickListener != null) {
                            // The synthetic entry carries only the section id, with empty strings
                            // and zero Decimals for the remaining arguments. Its TYPE_TITLE type
                            // is what lets a listener tell it apart from a product tap, because
                            // inner TYPE_TITLE entries are drawn as headers and never report taps.
                            // The position passed is the outer row index.
                            SectionProduct sp = new SectionProduct(p.getId(),"","",SectionProduct.TYPE_TITLE, Decimal.of(0L),Decimal.of(0L));
                            mOnItemClickListener.onItemClick(view, sp, position);
                        }
                    }
                });
            }
        }

        // Header rows span every column of the staggered grid, while product rows take a single
        // span. Both branches set the flag because recycled holders carry the layout params of
        // their previous row.
        if (p.getType() == SectionProducts.TYPE_TITLE) {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else {
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(false);
        }
    }

    @Override
    public int getItemCount() {
        return (null != items ? items.size() : 0);
    }
}
