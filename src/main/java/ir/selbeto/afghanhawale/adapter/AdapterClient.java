/*
 * Shows a searchable list of clients in a RecyclerView. Each row shows its index, full name,
 * balance converted to the local currency, phone and registration value. Rows are bound from
 * filteredItems, which starts as the list passed in and is replaced by filter, while items keeps
 * the full set. Tapping a row's parent view forwards the client and its position to an optional
 * click listener.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

public class AdapterClient extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This initializer is replaced by the constructor's argument.
     */
    private Client.List items = new Client.List();
    private Client.List filteredItems;
    private Context ctx;

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, Client obj, int position);
    }

    public AdapterClient(Context context, Client.List items) {
        this.items = items;
        // Both fields start as the same list object; only filter later points filteredItems at
        // another list.
        filteredItems = items;
        ctx = context;
    }

    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_row;
        public TextView tv_full_name;
        public TextView tv_wallet;
        public TextView tv_phone;
        public TextView tv_register;
        public View crt_parent;

        public OriginalViewHolder(View view) {
            super(view);
            tv_row = view.findViewById(R.id.tv_row);
            tv_full_name = view.findViewById(R.id.tv_full_name);
            tv_wallet = view.findViewById(R.id.tv_wallet);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_register = view.findViewById(R.id.tv_register);
            crt_parent = view.findViewById(R.id.crt_parent);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_client, parent, false);
        RecyclerView.ViewHolder vh = new OriginalViewHolder(view);
        // Fonts are applied once per inflated row, not on every bind.
        FontUtils.overrideFonts(ctx, view, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OriginalViewHolder) {
            OriginalViewHolder view = (OriginalViewHolder) holder;

            final Client client = filteredItems.get(position);
            // Row numbers are 1-based, so position 0 shows 1.
            view.tv_row.setText(String.valueOf(position + 1));
            view.tv_full_name.setText(client.FirstName + " " + client.LastName);

            // set wallet
            Currency currency = AppUtils.getLocalCurrency();
            if (currency == null) {
                // Without a local currency, the first entry of AppUtils.getCurrencies is used.
                currency = AppUtils.getCurrencies().get(0);
            }
            // The balance is divided by the currency rate before formatting; for example, a
            // balance of 1000 at rate 2 shows 500 followed by the currency name.
            view.tv_wallet.setText(PersianUtils.formatPersianNumber(client.Blance / currency.getRate()) + " " + currency.getName());

            // set green / red for wallet
            if (client.Blance > 0) {
                // Only a strictly positive balance is green; zero and negative balances fall to
                // red.
                view.tv_wallet.setTextColor(ContextCompat.getColor(ctx, R.color.green_900));
            } else {
                view.tv_wallet.setTextColor(ContextCompat.getColor(ctx, R.color.red_900));
            }

            view.tv_phone.setText(client.Mobile);
            view.tv_register.setText(client.Register);
            // on item list clicked
            view.crt_parent.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, client, position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, not the full items list.
        return filteredItems.size();
    }

    public void filter(String text) {
        Client.List list = new Client.List();
        if (text.isEmpty()) {
            // An empty query restores the full list by reference instead of copying it.
            list = items;
        } else {
            for (Client item : items) {
                // Does a case-insensitive substring match on either the first or the last name;
                // for example, the query "ra" matches a first name containing "Ra".
                if (item.FirstName.toLowerCase().contains(text.toLowerCase()) || item.LastName.toLowerCase().contains(text.toLowerCase())) {
                    list.add(item);
                }
            }
        }
        filteredItems = list;
        // Does a full refresh, because the new list can differ in length from the old one.
        notifyDataSetChanged();
    }
}
