/*
 * Shows Ticket entries in item_ticket rows with title, status name and last update, and passes row
 * taps to an optional OnItemClickListener together with the ticket and its position. The list
 * handed to the constructor is held directly. setItems refills that same list object in place and
 * refreshes every row.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.Ticket;
import ir.selbeto.afghanhawale.utils.FontUtils;

public class AdapterTicket extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor argument, which may be null.
     */
    private Ticket.List items = new Ticket.List();
    private Context ctx;
    private AdapterTicket.OnItemClickListener mOnItemClickListener;

    /**
     * Receives the tapped row view, the ticket at that position and the position itself.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, Ticket obj, int pos);
    }

    public void setOnItemClickListener(final AdapterTicket.OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView txv_title;
        public TextView txv_status;
        public TextView txv_update;
        public View lyt_parent;

        public OriginalViewHolder(View v) {
            super(v);
            txv_title = (TextView) v.findViewById(R.id.txv_title);
            txv_status = (TextView) v.findViewById(R.id.txv_status);
            txv_update = (TextView) v.findViewById(R.id.txv_update);
            lyt_parent = v.findViewById(R.id.lyt_parent);
        }
    }

    public AdapterTicket(Context ctx, Ticket.List items) {
        this.items = new Ticket.List();
        this.items = items;
        this.ctx = ctx;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket, parent, false);
        AdapterTicket.OriginalViewHolder vh = new AdapterTicket.OriginalViewHolder(v);
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder always returns an OriginalViewHolder, so this check passes for every
        // row this adapter creates.
        if (holder instanceof AdapterTicket.OriginalViewHolder) {
            final AdapterTicket.OriginalViewHolder view = (AdapterTicket.OriginalViewHolder) holder;

            final Ticket t = items.get(position);

            view.txv_status.setText(t.getStatusName());
            view.txv_title.setText(t.getTitle());
            view.txv_update.setText(t.getLastUpdate());

            // The ticket is looked up again at click time, using the position captured when the
            // row was bound.
            view.lyt_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no listener set, taps are ignored.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, items.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return (null == items ? 0 : items.size());
    }

    /**
     * Creates a list if none is held, then clears it and copies the new entries in, so the adapter
     * keeps its own list object. notifyDataSetChanged rebinds all rows.
     */
    public void setItems(Ticket.List items) {
        if (this.items == null) {
            this.items = new Ticket.List();
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
