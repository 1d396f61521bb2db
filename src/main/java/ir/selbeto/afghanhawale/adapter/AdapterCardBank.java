/*
 * Supplies ViewPager pages for a list of bank cards. Each page inflates one card view for its
 * position and fills in the card's number, nickname and name. The page background cycles through a
 * fixed four-colour palette by position. Pages are added to the container when instantiated and
 * removed when destroyed. The inflated view itself is returned as the page key.
 */
package ir.selbeto.afghanhawale.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.data.CardBank;

public class AdapterCardBank extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private CardBank.List items;
    private Context ctx;
    /**
     * Indexed by position modulo length, so position 5 uses index 1, the second colour.
     */
    private int[] color_array = {
            R.color.deep_orange_800,
            R.color.blue_500,
            R.color.amber_800,
            R.color.deep_purple_500,
    };

    public AdapterCardBank(Context ctx, CardBank.List items) {
        this.items = items;
        this.ctx = ctx;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // The inflater is fetched again for every page rather than cached in the constructor.
        layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.item_card_payment, container, false);

        final TextView cardNumber = (TextView) view.findViewById(R.id.card_number);
        cardNumber.setText(items.get(position).getNumber());

        final TextView nick_name = (TextView) view.findViewById(R.id.nick_name);
        nick_name.setText(items.get(position).getNickName());

        final TextView cardName = (TextView) view.findViewById(R.id.card_name);
        cardName.setText(items.get(position).getName());

        CardView card = view.findViewById(R.id.card);
        card.setCardBackgroundColor(ctx.getResources().getColor(color_array[position % color_array.length]));

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        // A null list reports zero pages instead of throwing.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // This identity check works because instantiateItem returns the inflated view itself as
        // the page object.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // The object is cast back to View, matching what instantiateItem returned.
        container.removeView(view);
    }

}
