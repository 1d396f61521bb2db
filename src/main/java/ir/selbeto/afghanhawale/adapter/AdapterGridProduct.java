/*
 * Shows products in a grid with name, image, and sell and buy prices, each followed by the local
 * currency name. Each holder reads the local currency once, when it is created, and every bind
 * reuses that value. Products of type 6 hide the price row. Tile clicks go to an optional listener
 * with the product and its position.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;
import ir.selbeto.afghanhawale.utils.PersianUtils;

public class AdapterGridProduct extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the debug line in onBindViewHolder.
     */
    private static final String TAG = "AdapterGridProduct";
    private Context ctx;
    private SectionProduct.List items = new SectionProduct.List();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, SectionProduct obj, int pos);

    }

    public AdapterGridProduct(Context ctx, SectionProduct.List items) {
        this.items = items;
        this.ctx = ctx;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView price_buy;
        public TextView price_sell;
        public ImageView image;
        public View lyt_parent;
        public LinearLayout lyt_price;
        /**
         * Currency name used as the price suffix; it keeps the value read when the holder was
         * built.
         */
        public Currency mCurrency;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.iv_product);
            title = (TextView) v.findViewById(R.id.tv_title);
            price_buy = (TextView) v.findViewById(R.id.tv_price_buy);
            price_sell = (TextView) v.findViewById(R.id.tv_price_sell);
            lyt_parent = v.findViewById(R.id.crt_parent);
            lyt_price = (LinearLayout) v.findViewById(R.id.lyt_price);
            mCurrency = AppUtils.getLocalCurrency();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_product, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(v);
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            SectionProduct product = items.get(position);
            Log.d(TAG, product.getName() + " " + product.getPrice());
            view.title.setText(product.getName());
            // Type 6 hides the price row entirely.
            if (product.getType() == 6) {
                view.lyt_price.setVisibility(View.GONE);
            } else {
                // Set back to VISIBLE explicitly, because a recycled holder may have been hidden
                // by an earlier type-6 product.
                view.lyt_price.setVisibility(View.VISIBLE);
                // getPrice() fills the sell field and getPriceBuy() fills the buy field; each is
                // formatted by formatPersianNumber and followed by a space and the currency name.
                view.price_sell.setText(PersianUtils.formatPersianNumber(product.getPrice()) + " " + view.mCurrency.getName());
                view.price_buy.setText(PersianUtils.formatPersianNumber(product.getPriceBuy()) + " " + view.mCurrency.getName());
            }
            // An empty image path falls back to the default drawable, and getImage() must not be
            // null.
            if (!product.getImage().isEmpty()) {
                ImageUlit.loadImage(ctx, product.getImage(), view.image);
            } else {
                view.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }

            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The product is read from items again when clicked, using the position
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
