/*
 * Shows each cart order line as a row built from item_shop_cart, with the product name, its price
 * as a long, the count in Persian digits, and the thumbnail or a default image. The add and remove
 * buttons change the stored cart through AppUtils. They then rewrite the row's count text in place
 * and report to the change listener. A successful decrease also swaps the adapter's list for
 * AppUtils.getOrder().OrderDetails and rebinds every row, so the list can shrink under the
 * adapter.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.ProductOrderDetail;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;
import ir.selbeto.afghanhawale.utils.PersianUtil;
import ir.selbeto.afghanhawale.utils.PriceUtils;

public class AdapterGridCart extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private OnItemChangeListener mOnItemChangeListener;
    private ProductOrderDetail.List items = new ProductOrderDetail.List();

    private Context ctx;


    public interface OnItemClickListener {
        void onItemClick(View view, ProductOrderDetail obj,int position);
    }

    public interface OnItemChangeListener {
        void onItemChange(View view, ProductOrderDetail obj,int position);
        void onItemRemove(View view, ProductOrderDetail obj,int position);
    }

    /**
     * Keeps the caller's list reference in place of the empty default, and the list may be null,
     * which getItemCount reports as zero rows.
     */
    public AdapterGridCart(Context context, ProductOrderDetail.List items) {
        this.items = items;
        this.ctx = context;
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    public void setOnItemChangeListener(final OnItemChangeListener mItemChangeListener) {
        this.mOnItemChangeListener = mItemChangeListener;
    }

    /**
     * Looks each row view up once at creation. The count text and buttons are private, but the
     * outer adapter's bind code can still reach them.
     */
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title, price;
        private TextView count;
        public View lyt_parent;
        private ImageButton add , remove;

        public OriginalViewHolder(View v) {
            super(v);
            image = (ImageView) v.findViewById(R.id.image);
            title = (TextView) v.findViewById(R.id.title);
            price = (TextView) v.findViewById(R.id.price);
            count = (TextView) v.findViewById(R.id.count_shop);
            add = (ImageButton) v.findViewById(R.id.add_shop);
            remove = (ImageButton) v.findViewById(R.id.remove_shop);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View v = null;
        // The attachToRoot argument is false because RecyclerView attaches the row itself; the
        // parent is passed only so layout params resolve.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_cart, parent, false);
        vh = new OriginalViewHolder(v);
        // Fonts are set once when the row is created, so recycled rows keep them without further
        // work at bind time.
        FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL,false);

        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            final OriginalViewHolder view = (OriginalViewHolder) holder;
            // The click handlers below capture p and this bind's position, so they keep acting on
            // this line until the row is bound again.
            final ProductOrderDetail p = items.get(position);

            view.title.setText(p.Product.getName());
            // longValue() drops any fractional part before formatting, so 12500.75 shows as 12500
            // plus the unit.
            view.price.setText(PriceUtils.formatPrice(ctx,p.Product.getPrice().toBigDecimal().longValue()));
            view.count.setText(PersianUtil.formatPersianNumber(p.Count));

            if (!p.Product.getThumb().isEmpty()) {
                ImageUlit.loadImage(ctx, p.Product.getThumb(), view.image);
            } else {
                view.image.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.default_image));
            }

            view.add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored cart count, not p.Count, drives the button. For example, with c =
                    // 7 one unit is added and the text becomes "08" in Persian digits through
                    // %02d. At 99 nothing is added and the text stays, but the listener below
                    // still fires.
                    int c = AppUtils.getCartCount(p.Product.getProductId());
                    if (c < 99) {
                        AppUtils.addCart(ctx,p.Product.getProductId(),1);
                        view.count.setText(PersianUtil.stringToNumPersion(String.format("%02d",c + 1)));
                    }

                    if (mOnItemChangeListener != null) {
                        mOnItemChangeListener.onItemChange(v, items.get(position), position);
                    }
                }
            });
            view.remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int c = AppUtils.getCartCount(p.Product.getProductId());
                    // At a count of zero nothing is stored or redrawn, and only the final
                    // onItemChange fires.
                    if (c > 0) {
                        // When decreaseCart returns true, the list is reloaded and every row
                        // rebinds. onItemRemove then fires before onItemChange, so listeners see
                        // both calls.
                        if (AppUtils.decreaseCart(ctx,p.Product.getProductId(),1)) {
                            items = AppUtils.getOrder().OrderDetails;
                            notifyDataSetChanged();

                            if (mOnItemChangeListener != null) {
                                mOnItemChangeListener.onItemRemove(v, p, position);
                            }
                        }

                        // This writes c - 1 to the holder the user tapped, even if the full rebind
                        // has already been queued. With c = 1 it shows "00".
                        view.count.setText(PersianUtil.stringToNumPersion(String.format("%02d",c-1)));
                    }

                    if (mOnItemChangeListener != null) {
                        mOnItemChangeListener.onItemChange(v, p, position);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }
}
