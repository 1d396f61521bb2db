/*
 * Maps layout resource ids and view tags to binding classes for the payment and shipping fragment
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant, and an unknown id yields null. For a known layout, the root view's tag must equal the
 * expected layout string: a missing tag or any other string throws, and a match builds the
 * corresponding BindingImpl. getLayoutId and convertBrIdToString answer the reverse lookups from
 * the two nested static tables. collectDependencies adds the base adapters mapper.
 */
package ir.selbeto.afghanhawale;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.selbeto.afghanhawale.databinding.FragmentPaymentExchangeBindingImpl;
import ir.selbeto.afghanhawale.databinding.FragmentShippingExchangeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTPAYMENTEXCHANGE = 1;

    private static final int LAYOUT_FRAGMENTSHIPPINGEXCHANGE = 2;

    /**
     * SparseIntArray.get returns 0 for keys it lacks, which is why the local layout constants
     * start at 1 and zero means unregistered.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.selbeto.afghanhawale.R.layout.fragment_payment_exchange, LAYOUT_FRAGMENTPAYMENTEXCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(ir.selbeto.afghanhawale.R.layout.fragment_shipping_exchange, LAYOUT_FRAGMENTSHIPPINGEXCHANGE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unregistered layoutId gives 0 here, so the method skips the tag checks and returns
        // null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case LAYOUT_FRAGMENTPAYMENTEXCHANGE: {
                    // Only the exact tag string with suffix _0 is accepted for this layout; any
                    // other tag throws instead of returning null.
                    if ("layout/fragment_payment_exchange_0".equals(tag)) {
                        return new FragmentPaymentExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_payment_exchange is invalid. Received: " + tag);
                }

                case LAYOUT_FRAGMENTSHIPPINGEXCHANGE: {
                    if ("layout/fragment_shipping_exchange_0".equals(tag)) {
                        return new FragmentShippingExchangeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_shipping_exchange is invalid. Received: " + tag);
                }
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup, so views[0] below is always present.
        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. The switch has no cases, so a known layout throws
            // on a null tag and otherwise falls through to null.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Unknown tags map to 0, the same result as a null tag.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // SparseArray.get returns null for any id other than 0 and 1.
        return InnerBrLookup.sKeys.get(brId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The base adapters mapper is created fresh on each call, with capacity 1 for the single
        // dependency.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/fragment_payment_exchange_0", ir.selbeto.afghanhawale.R.layout.fragment_payment_exchange);
            sKeys.put("layout/fragment_shipping_exchange_0", ir.selbeto.afghanhawale.R.layout.fragment_shipping_exchange);
        }
    }
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }
}
