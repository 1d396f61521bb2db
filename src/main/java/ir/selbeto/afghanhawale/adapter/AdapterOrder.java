/*
 * Binds ProductOrder entries to item_order rows, turning each order's signed Total into a deposit
 * or withdrawal line with a matching colour, its PaymentType and Status into fixed labels, and its
 * OrderDetails into a bulleted product list. Each row has a collapsible product section.
 * onBindViewHolder resets that section to collapsed and wires the row's toggle button to
 * toggleSection. toggleSection asks toggleArrow for the new state, which it reads from the
 * button's current rotation, and then expands or collapses the section.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.ProductOrder;
import ir.selbeto.afghanhawale.model.data.ProductOrderDetail;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;
import ir.selbeto.afghanhawale.utils.ViewAnimation;

public class AdapterOrder extends RecyclerView.Adapter<AdapterOrder.ViewHolder> {

    /**
     * Held as passed to the constructor and read on every bind; getItemCount treats null as an
     * empty list.
     */
    private ProductOrder.List mOrder;
    private Context ctx;

    public AdapterOrder(Context ctx, ProductOrder.List productOrders) {
        this.ctx = ctx;
        this.mOrder = productOrders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        AdapterOrder.ViewHolder vh = new ViewHolder(v);
        // Fonts are applied once when a row is inflated, not on each bind, so a recycled row keeps
        // them.
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ProductOrder productOrder = mOrder.get(position);

        // A null entry returns before any view is set, so the row keeps whatever it last
        // displayed.
        if (productOrder == null) {
            return;
        }
        String type;
        // Only a strictly positive Total counts as a deposit. A Total of 0 takes the withdraw
        // label and red colour. Total is passed to the formatter unchanged, sign included.
        if (productOrder.Total > 0) {
            type = ctx.getString(R.string.deposit);
            holder.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.green_800));
        } else {
            type = ctx.getString(R.string.withdraw);
            holder.tvAmount.setTextColor(ContextCompat.getColor(ctx, R.color.red_800));
        }
        String amount = type + PersianUtils.formatPersianNumber(productOrder.Total);


        String desc = ctx.getString(R.string.description) + PersianUtils.stringToNumPersion(productOrder.Desc);
        // A PaymentType other than these three constants leaves tvType with its previous text.
        if (productOrder.PaymentType == ProductOrder.TYPE_CASH) {
            holder.tvType.setText("نقدی");
        } else if (productOrder.PaymentType == ProductOrder.TYPE_CHARGE) {
            holder.tvType.setText("شارژی");
        } else if (productOrder.PaymentType == ProductOrder.TYPE_EBANK) {
            holder.tvType.setText("درگاه بانکی");
        }
        // Status codes 1 to 5 each set both a label and a colour. Any other value leaves the label
        // and colour from the last order this holder showed.
        switch (productOrder.Status) {
            case 1:
                holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.amber_700));
                holder.tvStatus.setText("درحال بررسی");
                break;
            case 2:
                holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.amber_900));
                holder.tvStatus.setText("تایید شده");
                break;
            case 3:
                holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.light_green_800));
                holder.tvStatus.setText("در حال ارسال");
                break;
            case 4:
                holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.light_green_900));
                holder.tvStatus.setText("تحویل داده شد");
                break;
            case 5:
                holder.tvStatus.setTextColor(ContextCompat.getColor(ctx, R.color.deep_orange_A700));
                holder.tvStatus.setText("رد شده");
                break;
        }

        holder.tvAmount.setText(amount);
        holder.tvDescription.setText(desc);
        String date = "تاریخ: " + PersianUtils.stringToNumPersion(productOrder.getFormattedDate());
        holder.tvTime.setText(date);

        // Each detail adds a line that starts with a newline and a bullet, so the text begins with
        // a line break. An empty OrderDetails gives an empty string. Digits are converted once,
        // after the whole list is built.
        String prd_list = "";
        for (ProductOrderDetail d : productOrder.OrderDetails) {
            prd_list += "\n\t•" + " " + d.ProductName + " به تعداد " + d.Count + " به قیمت " + d.Price + "تومان";
        }
        holder.lyt_order_products.setText(PersianUtils.stringToNumPersion(prd_list));

        // A recycled holder starts collapsed, whatever the order it showed before.
        holder.lyt_expand_reviews.setVisibility(View.GONE);
        holder.bt_toggle_reviews.setRotation(0);
        // A fresh listener is set on every bind so the click always acts on this holder's own
        // section.
        holder.bt_toggle_reviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(view, holder.lyt_expand_reviews);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (null != mOrder ? mOrder.size() : 0);
    }

    /**
     * Caches the row's views once per inflation. lyt_expand_reviews is looked up by the
     * lyt_expand_products id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvAmount;
        private TextView tvDescription;
        private TextView tvType;
        private TextView tvStatus;
        private TextView tvTime;
        private View lyt_expand_reviews;
        private ImageButton bt_toggle_reviews;
        private TextView lyt_order_products;

        public ViewHolder(View itemView) {
            super(itemView);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_order_amount);
            tvDescription = (TextView) itemView.findViewById(R.id.tv_order_description);
            tvType = (TextView) itemView.findViewById(R.id.tv_order_type);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_order_status);
            tvTime = (TextView) itemView.findViewById(R.id.tv_order_date);
            bt_toggle_reviews = itemView.findViewById(R.id.bt_toggle_reviews);
            lyt_expand_reviews = itemView.findViewById(R.id.lyt_expand_products);
            lyt_order_products = itemView.findViewById(R.id.lyt_order_products);
        }

    }

    /**
     * The arrow is toggled first, and its return value decides the direction. The expand
     * listener's onFinish does nothing.
     */
    private void toggleSection(View bt, final View lyt) {
        boolean show = toggleArrow(bt);
        if (show) {
            ViewAnimation.expand(lyt, new ViewAnimation.AnimListener() {
                @Override
                public void onFinish() {
                }
            });
        } else {
            ViewAnimation.collapse(lyt);
        }
    }

    /**
     * Exactly 0 degrees means collapsed: a 200 ms rotation to 180 starts and true is returned. Any
     * other angle animates back to 0 and returns false. Because the rotation is read at click
     * time, a second click during the opening animation sees an angle between 0 and 180 and takes
     * the closing branch.
     */
    public boolean toggleArrow(View view) {
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

}
