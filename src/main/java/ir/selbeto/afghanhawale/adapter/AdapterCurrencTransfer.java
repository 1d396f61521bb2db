/*
 * Binds currency transfers to cards in a RecyclerView and colours each card by its invoice status.
 * The adapter keeps the full list and a filtered view of it. filter swaps which list is filtered,
 * and getItemCount, onBindViewHolder and the click handler all read filteredItems, so every
 * position refers to the filtered list, not the full one. Card clicks go to a listener set through
 * setOnItemClickListener; while it is null, clicks do nothing.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import org.apache.commons.lang3.StringUtils;

public class AdapterCurrencTransfer extends RecyclerView.Adapter<AdapterCurrencTransfer.ViewHolder> {
    /**
     * Optional click callback; it stays null until setOnItemClickListener is called, and the click
     * handler checks for that.
     */
    private OnItemClickListener mOnItemClickListener;
    private Context ctx;
    /**
     * Unfiltered source list; filter reads it but never changes it.
     */
    private CurrencyTransfer.List mCurrencyTransfer;
    /**
     * List actually shown; it starts as the same reference as the full list and is replaced by
     * filter.
     */
    private CurrencyTransfer.List filteredItems;
    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterCurrencTransfer(Context context, CurrencyTransfer.List objects) {
        this.ctx = context;
        this.mCurrencyTransfer = objects;
        this.filteredItems = objects;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_current_transfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CurrencyTransfer transfer = filteredItems.get(position);
        // A null entry leaves the recycled holder's views as they were.
        if (transfer != null) {
            // Row number is one-based and follows the filtered position, so position 0 shows "1".
            holder.tv_row.setText(position + 1 + "");
            // StringUtils.isEmpty treats both null and "" as empty, so a missing invoice number
            // shows "0".
            holder.txv_current_transfer_number.setText(
                    StringUtils.isEmpty(transfer.getInvoice().getNumber()) ? "0" : transfer.getInvoice().getNumber());
            holder.txv_current_transfer_date.setText(transfer.getLastUpdate());
            holder.txv_current_transfer_toman.setText(PersianUtils.formatPersianNumber(transfer.getAmountToman()));
            holder.txv_current_name.setText(transfer.getCurrencyName());
            holder.txv_current_other.setText(PersianUtils.formatPersianNumber(transfer.getAmountOtherCurrency()));
            holder.txv_current_transfer_sender.setText(transfer.getSenderName());
            holder.txv_current_transfer_receive.setText(transfer.getReceiverName());
            holder.txv_current_transfer_agent.setText(transfer.getExchange().getName());
            holder.txv_current_transfer_status.setText(transfer.getInvoice().getStatusName());
            // Status 0 gives orange, 1 gives green and 2 gives red, with a light shade for the
            // card background and a darker shade for the status text; other statuses set no colour
            // here.
            if (transfer.getInvoice().getStatus() == 0) {
                int colorBg = ContextCompat.getColor(ctx, R.color.orange_100);
                holder.crd_current.setCardBackgroundColor(colorBg);
                int colorTxt = ContextCompat.getColor(ctx, R.color.orange_600);
                holder.txv_current_transfer_status.setTextColor(colorTxt);
            } else if (transfer.getInvoice().getStatus() == 1) {
                int colorBg = ContextCompat.getColor(ctx, R.color.green_100);
                holder.crd_current.setCardBackgroundColor(colorBg);
                int colorTxt = ContextCompat.getColor(ctx, R.color.green_600);
                holder.txv_current_transfer_status.setTextColor(colorTxt);
            } else if (transfer.getInvoice().getStatus() == 2) {
                int colorBg = ContextCompat.getColor(ctx, R.color.red_100);
                holder.crd_current.setCardBackgroundColor(colorBg);
                int colorTxt = ContextCompat.getColor(ctx, R.color.red_600);
                holder.txv_current_transfer_status.setTextColor(colorTxt);
            }

            // The listener is attached again on every bind because holders are recycled; on click
            // it looks up filteredItems with the position captured at bind time.
            holder.crd_current.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, filteredItems.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (filteredItems != null)
            return filteredItems.size();
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, CurrencyTransfer obj, int pos);

    }

    public void filter(String charText) {
        // An empty query restores the full list by reference.
        if (charText.isEmpty()) {
            filteredItems = mCurrencyTransfer;

        } else {
            CurrencyTransfer.List filtered = new CurrencyTransfer.List();
            for (CurrencyTransfer item : mCurrencyTransfer) {
                // Case-insensitive substring match on the receiver name; for example, query "AB"
                // keeps a receiver named "xaby".
                if (item.getReceiverName().toLowerCase().contains(charText.toLowerCase())) {
                    filtered.add(item);
                }
            }
            // Matches go into a new list, so the full list keeps every item.
            filteredItems = filtered;
        }
        // Rows can move or disappear, so the whole data set is marked changed.
        notifyDataSetChanged();
    }


    /**
     * Non-static inner class, so the constructor can use the adapter's ctx when it overrides
     * fonts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView crd_current;
        private TextView tv_row, txv_current_transfer_number, txv_current_transfer_date, txv_current_transfer_toman,
                txv_current_name, txv_current_other, txv_current_transfer_sender, txv_current_transfer_receive,
                txv_current_transfer_agent, txv_current_transfer_status;

        public ViewHolder(View v) {
            super(v);
            crd_current = (CardView) v.findViewById(R.id.crd_current);
            tv_row = (TextView) v.findViewById(R.id.tv_row);
            txv_current_transfer_number = (TextView) v.findViewById(R.id.txv_current_transfer_number);
            txv_current_transfer_date = (TextView) v.findViewById(R.id.txv_current_transfer_date);
            txv_current_transfer_toman = (TextView) v.findViewById(R.id.txv_current_transfer_toman);
            // The field and view id names differ here: txv_current_name holds txv_currency_name,
            // and txv_current_other holds txv_current_transfer_afghan, which shows the amount in
            // the other currency.
            txv_current_name = (TextView) v.findViewById(R.id.txv_currency_name);
            txv_current_other = (TextView) v.findViewById(R.id.txv_current_transfer_afghan);
            txv_current_transfer_sender = (TextView) v.findViewById(R.id.txv_current_transfer_sender);
            txv_current_transfer_receive = (TextView) v.findViewById(R.id.txv_current_transfer_receive);
            txv_current_transfer_agent = (TextView) v.findViewById(R.id.txv_current_transfer_agent);
            txv_current_transfer_status = (TextView) v.findViewById(R.id.txv_current_transfer_status);
            // Fonts are applied once per holder when it is created, not on each bind.
            FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);

        }
    }

}
