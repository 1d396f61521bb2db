/*
 * Shows exchanges as cards with id, name, country, city and address, and passes card clicks to an
 * optional listener. The adapter reads the one list given to its constructor, with no filtering.
 * getItemCount, onBindViewHolder and the click handler all index that same list.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.utils.FontUtils;

public class AdapterExchange extends RecyclerView.Adapter<AdapterExchange.ViewHolder> {
    private Context ctx;
    private Exchange.List mExchange;
    /**
     * Stays null until set; clicks are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener ItemClickListener) {
        this.mOnItemClickListener = ItemClickListener;
    }

    public AdapterExchange(Context context, Exchange.List objects) {
        this.ctx = context;
        this.mExchange = objects;
    }

    @Override
    public AdapterExchange.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exchange, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AdapterExchange.ViewHolder holder, final int position) {
        // Positions index mExchange directly, because there is no filtered copy.
        Exchange mExchangeObject = mExchange.get(position);
        // A null entry is skipped, so the recycled holder keeps its previous text.
        if (mExchangeObject != null) {
            holder.txv_exchangeId.setText(mExchangeObject.getExchangeId());
            holder.txv_exchange_name.setText(mExchangeObject.getName());
            holder.txv_exchange_country.setText(mExchangeObject.getCountry());
            holder.txv_exchange_city.setText(mExchangeObject.getCity());
            holder.txv_exchange_address.setText(mExchangeObject.getAddress());
            // Re-attached on each bind because holders are reused; on click it reads mExchange
            // again at the bound position.
            holder.crd_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, mExchange.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view instead of failing.
        if (mExchange != null) {
            return mExchange.size();
        }
        return 0;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Exchange obj, int pos);
    }

    /**
     * Inner class so the constructor can reach the adapter's ctx for the font override.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txv_exchangeId;
        private TextView txv_exchange_name;
        private TextView txv_exchange_country;
        private TextView txv_exchange_city;
        private TextView txv_exchange_address;
        private CardView crd_exchange;

        public ViewHolder(View v) {
            super(v);
            txv_exchangeId = (TextView) v.findViewById(R.id.txv_exchangeId);
            txv_exchange_name = (TextView) v.findViewById(R.id.txv_exchange_name);
            txv_exchange_country = (TextView) v.findViewById(R.id.txv_exchange_country);
            txv_exchange_city = (TextView) v.findViewById(R.id.txv_exchange_city);
            txv_exchange_address = (TextView) v.findViewById(R.id.txv_exchange_address);
            crd_exchange = (CardView) v.findViewById(R.id.crd_exchange);
            // Fonts are set once, when the holder is built.
            FontUtils.overrideFonts(ctx, v, FontUtils.TYPE_NORMAL, false);
        }
    }
}
