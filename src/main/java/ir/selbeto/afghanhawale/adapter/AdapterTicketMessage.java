/*
 * Shows TicketMessage entries in item_ticket_message rows with author name, last update and body,
 * and tints each row's timeline icon with a colour chosen by position. The list passed to the
 * constructor is held directly, and setItems refills it in place before refreshing every row.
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
import ir.selbeto.afghanhawale.model.data.TicketMessage;
import ir.selbeto.afghanhawale.utils.FontUtils;

public class AdapterTicketMessage extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TicketMessage.List items = new TicketMessage.List();
    private Context ctx;
    /**
     * A five-colour palette cycled by row position, so neighbouring messages get different tints.
     */
    private int[] color_array = {R.color.deep_orange_800, R.color.blue_500, R.color.amber_800, R.color.deep_purple_500, R.color.green_500};

    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        public TextView txv_fullname;
        public TextView txv_lastupdate;
        public TextView txv_body;
        public ImageView iv_me_timeline;

        public OriginalViewHolder(View v) {
            super(v);
            txv_fullname = (TextView) v.findViewById(R.id.txv_fullname);
            txv_lastupdate = (TextView) v.findViewById(R.id.txv_lastupdate);
            txv_body = (TextView) v.findViewById(R.id.txv_body);
            iv_me_timeline = (ImageView) v.findViewById(R.id.iv_me_timeline);
        }
    }

    public AdapterTicketMessage(Context context, TicketMessage.List items) {
        this.items = items;
        ctx = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ticket_message, parent, false);
        AdapterTicketMessage.OriginalViewHolder vh = new AdapterTicketMessage.OriginalViewHolder(v);
        FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AdapterTicketMessage.OriginalViewHolder) {
            AdapterTicketMessage.OriginalViewHolder view = (AdapterTicketMessage.OriginalViewHolder) holder;
            TicketMessage c = items.get(position);

            view.txv_fullname.setText(c.getFullName());
            view.txv_lastupdate.setText(c.getLastUpdate());
            view.txv_body.setText(c.getBody());
            // The index is the position modulo the palette length; for example, position 7 gives 7
            // % 5 = 2, which is amber_800. The tint is set on every bind, so a recycled row never
            // keeps an old colour.
            view.iv_me_timeline.setImageTintList(ContextCompat.getColorStateList(ctx, color_array[(position % color_array.length)]));
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the constructor must receive a non-null list.
        return items.size();
    }

    /**
     * Clears the held list and copies the new entries into it, then notifies so every row is
     * rebound.
     */
    public void setItems(TicketMessage.List items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
