/*
 * Lists WalletTransaction entries in item_wallet_transaction rows, colouring each one by the sign
 * of its amount and showing that amount converted into a display currency. filter narrows the list
 * by description text, a date range and a payment or receipt type. Two lists are involved: items
 * keeps every transaction given to the constructor, and filteredItems is what binding, counting
 * and the click callback read. Each filter call builds a new filteredItems from items and calls
 * notifyDataSetChanged, so the positions reported to OnItemClickListener are positions in the
 * filtered list.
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
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.WalletTransaction;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import java.util.Calendar;
import java.util.Date;

public class AdapterWalletTransfer extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The full list set by the constructor; filter reads it but never changes it.
     */
    private WalletTransaction.List items = new WalletTransaction.List();
    /**
     * Starts as the same reference as items and is replaced by a new list on each filter call.
     */
    private WalletTransaction.List filteredItems;
    private Context ctx;
    private AdapterWalletTransfer.OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, WalletTransaction obj, int pos);
    }

    public void setOnItemClickListener(final AdapterWalletTransfer.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public ImageView img_transfer_bg;
        public ImageView img_transfer_ic;
        public TextView tcv_datetime;
        public TextView txv_price;
        public TextView txv_desc;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            img_transfer_bg = (ImageView) v.findViewById(R.id.img_transfer_bg);
            img_transfer_ic = (ImageView) v.findViewById(R.id.img_transfer_ic);
            tcv_datetime = (TextView) v.findViewById(R.id.tcv_datetime);
            txv_price = (TextView) v.findViewById(R.id.txv_price);
            txv_desc = (TextView) v.findViewById(R.id.txv_desc);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public AdapterWalletTransfer(Context ctx, WalletTransaction.List items) {
        this.items = new WalletTransaction.List();
        this.items = items;
        filteredItems = items; // Initially, filteredItems is the same as items
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_transaction, parent, false);
        AdapterWalletTransfer.OriginalViewHolder vh = new AdapterWalletTransfer.OriginalViewHolder(v);
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AdapterWalletTransfer.OriginalViewHolder) {
            AdapterWalletTransfer.OriginalViewHolder view = (AdapterWalletTransfer.OriginalViewHolder) holder;

            // Read from filteredItems so positions match getItemCount.
            final WalletTransaction t = filteredItems.get(position);

            // Positive amounts tint the background green and rotate the icon 180 degrees; zero and
            // negative amounts get red, unrotated.
            if (t.getAmount().isGreaterThan(0)) {
                view.img_transfer_bg.setColorFilter(ContextCompat.getColor(ctx, R.color.green_600));

                view.img_transfer_ic.setRotation(180);

                view.txv_price.setTextColor(ContextCompat.getColor(ctx, R.color.green_600));
            } else {
                view.img_transfer_bg.setColorFilter(ContextCompat.getColor(ctx, R.color.red_600));
                view.img_transfer_ic.setRotation(0);
                view.txv_price.setTextColor(ContextCompat.getColor(ctx, R.color.red_600));
            }

            view.tcv_datetime.setText(t.getFirstUpdatePersian());

            // AppUtils.getCurrencies must be non-empty whenever no local currency is set.
            Currency defaultCurrency = AppUtils.getLocalCurrency(); // Falls back to the first known currency
            if (defaultCurrency == null) {
                defaultCurrency = AppUtils.getCurrencies().get(0);
            }

            // If the transaction carries currencies and one has the default currency's id, that
            // entry's rate and name are used; otherwise the default currency's are used. The
            // amount is divided by the rate to 2 decimal places and the sign is dropped, so only
            // the colour shows direction. For example, an amount of -50000 at rate 25000 gives
            // -2.00, which is shown as 2.00 in red.
            if (t.getCurrencyes() != null && !t.getCurrencyes().isEmpty()) {
                Currency c = t.getCurrencyes().getCurrencyById(defaultCurrency.getCurrencyId());
                if (c == null) {
                    Decimal price = t.getAmount().divide(Decimal.of(defaultCurrency.getRate()), 2);
                    view.txv_price.setText(PersianUtils.formatPersianNumber(price.abs()) + ' ' + defaultCurrency.getName());
                } else {
                    Decimal price = t.getAmount().divide(Decimal.of(c.getRate()), 2);
                    view.txv_price.setText(PersianUtils.formatPersianNumber(price.abs()) + ' ' + c.getName());
                }
            } else {
                Decimal price = t.getAmount().divide(Decimal.of(defaultCurrency.getRate()), 2);
                view.txv_price.setText(PersianUtils.formatPersianNumber(price.abs()) + ' ' + defaultCurrency.getName());
            }

            view.txv_desc.setText(t.getDescription());
            // Reports the filteredItems entry at the bound position, not the entry in the full
            // list.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, filteredItems.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * type selects all transactions, payments (amount below 0) or receipts (amount 0 or more); any
     * other type value matches nothing. A zero amount therefore counts as a receipt here, even
     * though binding colours it red.
     */
    public void filter(String query, boolean filterByDate, Date fromDate, Date toDate, int type) {
        WalletTransaction.List filteredList = new WalletTransaction.List();

        // With a blank query and date filtering off, only the type test applies, and fromDate and
        // toDate are ignored.
        if ((query == null || query.trim().isEmpty()) && !filterByDate) {
            for (WalletTransaction transaction : items) {
                if (type == WalletTransaction.Transaction_Typ_All) {
                    filteredList.add(transaction);
                } else if (type == WalletTransaction.Transaction_Typ_Payment && transaction.getAmount().isLessThan(0)) {
                    filteredList.add(transaction);
                } else if (type == WalletTransaction.Transaction_Typ_Recepipt && transaction.getAmount().isGreaterThanOrEqual(0)) {
                    filteredList.add(transaction);
                }
            }
            filteredItems = filteredList;
            notifyDataSetChanged();
        } else {
            // A null bound becomes an open end. The range covers whole days, from midnight of
            // fromDate to the last millisecond of toDate.
            long fromDateLong = fromDate != null ? getStartOfDay(fromDate) : Long.MIN_VALUE;
            long toDateLong = toDate != null ? getEndOfDay(toDate) : Long.MAX_VALUE;

            boolean filterByQuery = query != null && !query.trim().isEmpty();
            // Blankness is tested on the trimmed query, but matching uses the untrimmed query
            // lowercased in the default locale, so surrounding spaces must appear in the
            // description for a match.
            String lowerCaseQuery = filterByQuery ? query.toLowerCase() : "";

            for (WalletTransaction transaction : items) {
                boolean matchesQuery = !filterByQuery || transaction.getDescription().toLowerCase().contains(lowerCaseQuery);
                // Snapping the transaction to midnight makes its time of day irrelevant. With
                // fromDate and toDate on the same day, any transaction from that day matches.
                long transactionDate = getStartOfDay(transaction.getFirstUpdate());
                boolean matchesDate = !filterByDate || (transactionDate >= fromDateLong && transactionDate <= toDateLong);
                if (matchesQuery && matchesDate) {
                    if (type == WalletTransaction.Transaction_Typ_All) {
                        filteredList.add(transaction);
                    } else if (type == WalletTransaction.Transaction_Typ_Payment && transaction.getAmount().isLessThan(0)) {
                        filteredList.add(transaction);
                    } else if (type == WalletTransaction.Transaction_Typ_Recepipt && transaction.getAmount().isGreaterThanOrEqual(0)) {
                        filteredList.add(transaction);
                    }
                }
            }

            filteredItems = filteredList;
            notifyDataSetChanged();
        }
    }


    /**
     * Uses a Calendar in the default time zone and locale, so day boundaries follow the device
     * settings.
     */
    private long getStartOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns the last millisecond of the day, 23:59:59.999, so the upper bound is inclusive.
     */
    private long getEndOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
