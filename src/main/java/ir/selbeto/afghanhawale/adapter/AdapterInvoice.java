/*
 * Lists invoices as colored cards and lets callers narrow the list by status and by a range of
 * calendar days. The constructor makes the full list and the displayed list the same object, so
 * every invoice shows until filter runs. filter then builds a new displayed list from the full
 * list, never changing the full list, and triggers a full rebind. Binding and tap handling both
 * read the displayed list, so positions always refer to the filtered view, and date comparisons
 * use day boundaries in the device's default time zone.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.utils.FontUtils;

import java.util.Calendar;
import java.util.Date;

public class AdapterInvoice extends RecyclerView.Adapter<AdapterInvoice.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * The full, unfiltered list. filter always starts from it, so successive filters replace each
     * other rather than narrowing further.
     */
    private Invoice.List mInvoice;
    private Context ctx;

    public void setOnItemClickListener(AdapterInvoice.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public AdapterInvoice(Context context, Invoice.List mInvoice) {
        this.ctx = context;
        this.mInvoice = mInvoice;
        this.filteredItems = mInvoice;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        FontUtils.overrideFonts(ctx,v, FontUtils.TYPE_NORMAL, false);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reads the displayed list, not the full one, so indices match what getItemCount reported.
        Invoice p = filteredItems.get(position);
        if( p!=null){
            holder.txv_invoice_name.setText(p.getName());
            holder.txv_invoice_status.setText(p.getStatusName());
            holder.txv_invoice_number.setText(p.getValuel());
            holder.txv_invoice_dt.setText(p.getFirstUpdatePersian());
            // Only statuses 0, 1 and 2 set a card color, and only status 2 fills in and shows the
            // description, which is hidden for every other status.
            holder.lyt_description.setVisibility(View.GONE);
            if(p.getStatus() == 0){
                int color = ContextCompat.getColor(ctx, R.color.orange_600);
                holder.crd_invoice.setCardBackgroundColor(color);
            }
            else if(p.getStatus() == 1){
                int color = ContextCompat.getColor(ctx, R.color.green_600);
                holder.crd_invoice.setCardBackgroundColor(color);
            }else if(p.getStatus() == 2){
                int color = ContextCompat.getColor(ctx, R.color.red_600);
                holder.crd_invoice.setCardBackgroundColor(color);
                holder.txv_invoice_description.setText(p.getDescription());
                holder.lyt_description.setVisibility(View.VISIBLE);
            }

            holder.crd_invoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        // The invoice is looked up in the displayed list when tapped. After a
                        // filter every row is rebound, so the captured positions line up with the
                        // new list.
                        mOnItemClickListener.onItemClick(view, filteredItems.get(position),position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if(filteredItems!= null){
            return filteredItems.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Invoice obj, int position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private CardView crd_invoice;
        private TextView txv_invoice_status;
        private TextView txv_invoice_number;
        private TextView txv_invoice_dt;
        private TextView txv_invoice_name;
        private TextView txv_invoice_description;
        private LinearLayout lyt_description;

        public ViewHolder(View view) {
            super(view);
            crd_invoice = (CardView) view.findViewById(R.id.crd_invoice);
            txv_invoice_dt = (TextView) view.findViewById(R.id.txv_invoice_dt);
            txv_invoice_name = (TextView) view.findViewById(R.id.txv_invoice_name);
            txv_invoice_status = (TextView) view.findViewById(R.id.txv_invoice_status);
            txv_invoice_number = (TextView) view.findViewById(R.id.txv_invoice_number);
            txv_invoice_description = (TextView) view.findViewById(R.id.txv_invoice_description);
            lyt_description = (LinearLayout) view.findViewById(R.id.lyt_description);
        }

    }
    /**
     * The rows currently shown. It is the same object as mInvoice until the first filter call, and
     * after that a new list built by filter.
     */
    private Invoice.List filteredItems;

    /**
     * type selects statuses: 0 keeps every invoice, 1 and 2 keep only invoices with that status,
     * and any other value yields an empty list. With isdate false the dates are ignored.
     */
    public void filter(boolean isdate, Date start_date, Date end_date, int type) {
        Invoice.List filtered = new Invoice.List();

        if (isdate == false) {
            for (Invoice item : mInvoice) {
                if (type == 0) {
                    filtered.add(item);
                } else if (type == 1 && item.getStatus() == 1){
                    filtered.add(item);
                } else if (type == 2 && item.getStatus() == 2){
                    filtered.add(item);
                }
            }
        } else {
            // A null bound leaves that side of the range open. Example: a start on day D at 15:30
            // becomes midnight of D, and an end on day E becomes 23:59:59.999 of E. An invoice
            // first updated on E at 22:00 is reduced to midnight of E and falls inside the
            // inclusive range.
            long startMillis = start_date != null ? getStartOfDay(start_date) : Long.MIN_VALUE;
            long endMillis = end_date != null ? getEndOfDay(end_date) : Long.MAX_VALUE;

            for (Invoice item : mInvoice) {
                // Reducing the item to its start of day makes the match depend only on the
                // calendar day, not on the time of the update.
                long itemMillis = getStartOfDay(item.getFirstUpdate());
                boolean isMatchDate = !isdate || (itemMillis >= startMillis && itemMillis <= endMillis);

                if (isMatchDate) {
                    if (type == 0) {
                        filtered.add(item);
                    } else if (type == 1 && item.getStatus() == 1){
                        filtered.add(item);
                    } else if (type == 2 && item.getStatus() == 2){
                        filtered.add(item);
                    }
                }
            }
        }

        filteredItems = filtered;
        // notifyDataSetChanged rebinds every row, which also refreshes the positions captured by
        // the click listeners.
        notifyDataSetChanged();
    }

    // متد کمکی برای تنظیم زمان به ابتدای روز (00:00:00)
    private long getStartOfDay(Date date) {
        // Calendar.getInstance uses the default time zone, so day boundaries follow the device's
        // zone setting.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    // متد کمکی برای تنظیم زمان به انتهای روز (23:59:59)
    private long getEndOfDay(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        // The bound covers the whole last second of the day, up to its 999th millisecond, so the
        // range is inclusive of that day.
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
        calendar.set(java.util.Calendar.MINUTE, 59);
        calendar.set(java.util.Calendar.SECOND, 59);
        calendar.set(java.util.Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
