/*
 * Shows one cart item's order form and keeps its CartProduct in step with what the user types. The
 * cart arrives as JSON in the fragment arguments and is rebuilt in onCreate. onCreateView then
 * sets up the form according to the cart's InputType: phone entry with operator detection, a
 * quantity picker with a computed cost, a crypto address with a comment, or plain number entry.
 * Each accepted edit is written into the shared mCart instance and passed to the ListenerChange
 * the host registered. The operator detectors read the first four digits of a number, and
 * blurImageView leaves only the matching operator image unblurred.
 */
package ir.selbeto.afghanhawale.ui.fragment.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.databinding.FragmentShippingProductBinding;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.view.CartProduct;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.CryptCurrencyUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import java.util.Objects;

public class FragmentShippingProduct extends Fragment {
    private static final String ARG_PRODUCT = "PRODUCT";

    private static final String TAG = "FragmentShippingProduct";

    private FragmentShippingProductBinding binding;

    /**
     * Working copy of the cart, rebuilt from JSON in onCreate. Every watcher and button mutates
     * this one object and hands the same instance to the listener, so the receiver sees a live,
     * mutable object rather than a snapshot.
     */
    private CartProduct mCart;

    /**
     * May be null. Most watchers write user input into mCart only while a listener is set, so
     * edits made while it is null are neither stored nor reported.
     */
    private ListenerChange orderChangeListener;

    public ListenerChange getOrderChangeListener() {
        return orderChangeListener;
    }

    public void setOrderChangeListener(ListenerChange orderChangeListener) {
        this.orderChangeListener = orderChangeListener;
    }

    /**
     * Gson serializes the cart to a JSON string so it survives in the argument Bundle. The
     * fragment later works on a deserialized copy, never on the caller's object.
     */
    public static FragmentShippingProduct newInstance(CartProduct cart) {
        FragmentShippingProduct fragment = new FragmentShippingProduct();
        Gson gson = new GsonBuilder().create();
        String jsonCart = gson.toJson(cart);
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT, jsonCart);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments placed by newInstance. Without them mCart stays null, and
        // onCreateView fails on its first field access.
        if (getArguments() != null) {
            Gson gson = new GsonBuilder().create();
            String jsonCart = getArguments().getString(ARG_PRODUCT);
            mCart = gson.fromJson(jsonCart, CartProduct.class);
            Log.d(TAG, jsonCart);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingProductBinding.inflate(inflater, container, false);
        // initUI attaches the watchers before bindUI sets txvNumber's text. That prefilled number
        // therefore passes through afterTextChanged and the operator detection just as typed input
        // would, and is reported if a listener is already set.
        initUI();
        bindUI();
        // Runs after the layout is inflated and configured, so the font override reaches every
        // view in the tree.
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {
        // The branches are exclusive: exactly one watcher set is attached to the form, chosen by
        // the cart's InputType. Any unlisted type falls through to the plain number entry at the
        // end.
        if (mCart.InputType == Product.Product_Input_Type_Phone) {
            binding.txvNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txvNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (orderChangeListener != null) {
                        mCart.Number = binding.txvNumber.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        } else if (mCart.InputType == Product.Product_Input_Type_Phone_Iran) {
            binding.lyOperatorIran.setVisibility(View.VISIBLE);
            // A Iran-format number is capped at 11 digits, one more than the Afghan branches
            // allow.
            binding.txvNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.txvNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txvNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                    // Detection runs on every keystroke, so the highlighted operator image tracks
                    // the prefix as it is typed or deleted.
                    detectIranOperator(binding.txvNumber.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (orderChangeListener != null) {
                        mCart.Number = binding.txvNumber.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        } else if (mCart.InputType == Product.Product_Input_Type_Phone_Afghan) {
            binding.lyOperatorAfghan.setVisibility(View.VISIBLE);
            binding.txvNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            binding.txvNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txvNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                    detectAfghanOperator(binding.txvNumber.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (orderChangeListener != null) {
                        mCart.Number = binding.txvNumber.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        } else if (mCart.InputType == Product.Product_Input_Type_Creadeit_Afghan) {
            binding.lyOperatorAfghan.setVisibility(View.VISIBLE);
            binding.lytCreaditCardAfghan.setVisibility(View.VISIBLE);
            // A quantity of 1 is treated as unset and raised to 10, the lowest value the step
            // buttons and typed input accept here.
            if (mCart.Quantity == 1) {
                mCart.Quantity = 10;
            }
            Currency currencyLocal = AppUtils.getLocalCurrency();
            // Falls back to the first listed currency when no local one is set. This assumes
            // getCurrencies returns a non-empty list; get(0) on an empty list throws.
            if (currencyLocal == null)
                currencyLocal = AppUtils.getCurrencies().get(0);
            Decimal quantity = Decimal.of(mCart.Quantity);
            Decimal costPrice = null;
            // The quantity is shown here before the txvPrice watcher is attached below, so this
            // first display does not trigger that watcher.
            binding.txvPrice.setText(PersianUtils.formatPersianNumber(mCart.Quantity));
            Log.d(TAG, "Price : " + mCart.Price + " Quantity : " + quantity + " Result : " + quantity.divide(mCart.Price, 2));
            // Cost is quantity divided by the item Price, then divided by the currency rate, with
            // a scale argument of 2 on each division. For example, Quantity 10, Price 2 and rate 5
            // give 10 / 2 = 5, then 5 / 5 = 1, shown followed by the currency name.
            costPrice = quantity.divide(mCart.Price, 2).divide(Decimal.of(currencyLocal.getRate()), 2);
            binding.txvPriceBuy.setText(PersianUtils.formatPersianNumber(costPrice) + " " + currencyLocal.getName());

            binding.btNext.setOnClickListener(v -> {
                // Stepping up is refused once the result would pass 1000, and the button is made
                // unclickable. The button becomes clickable again after a step down or a valid
                // typed quantity.
                if ((mCart.Quantity + 1) > 1000) {
                    binding.btNext.setClickable(false);
                    return;
                }
                binding.btPre.setClickable(true);
                Currency currency = AppUtils.getLocalCurrency();
                if (currency == null)
                    currency = AppUtils.getCurrencies().get(0);
                // The currency is looked up again on each click rather than reusing currencyLocal,
                // so a local currency set after the form opened is applied. Setting txvPrice's
                // text below also fires its watcher, which re-parses the quantity.
                mCart.Quantity++;
                Decimal quantityTmp = Decimal.of(mCart.Quantity);
                binding.txvPrice.setText(PersianUtils.formatPersianNumber(mCart.Quantity));
                Log.d(TAG, "Price : " + mCart.Price + " Quantity : " + quantityTmp + " Result : " + quantityTmp.divide(mCart.Price, 2));
                Decimal costPriceTmp = quantityTmp.divide(mCart.Price, 2).divide(Decimal.of(currency.getRate()), 2);
                binding.txvPriceBuy.setText(PersianUtils.formatPersianNumber(costPriceTmp) + " " + currency.getName());
                if (orderChangeListener != null) {
                    orderChangeListener.changeOrder(mCart);
                }
            });
            binding.btPre.setOnClickListener(v -> {
                // Mirrors the up step. For example, from Quantity 10, the step would give 9, which
                // is below the minimum, so the button is disabled and nothing changes.
                if ((mCart.Quantity - 1) < 10) {
                    binding.btPre.setClickable(false);
                    return;
                }
                binding.btNext.setClickable(true);
                Currency currency = AppUtils.getLocalCurrency();
                if (currency == null)
                    currency = AppUtils.getCurrencies().get(0);
                mCart.Quantity--;
                Decimal quantityTmp = Decimal.of(mCart.Quantity);
                binding.txvPrice.setText(PersianUtils.formatPersianNumber(mCart.Quantity));
                Log.d(TAG, "Price : " + mCart.Price + " Quantity : " + quantityTmp + " Result : " + quantityTmp.divide(mCart.Price, 2));
                Decimal costPriceTmp = quantityTmp.divide(mCart.Price, 2).divide(Decimal.of(currency.getRate()), 2);
                binding.txvPriceBuy.setText(PersianUtils.formatPersianNumber(costPriceTmp) + " " + currency.getName());
                if (orderChangeListener != null) {
                    orderChangeListener.changeOrder(mCart);
                }
            });

            // Four digits are enough to hold the largest allowed quantity, 1000.
            binding.txvPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.txvPrice.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txvPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String enteredValue = s.toString().trim();
                    try {
                        if (!enteredValue.isEmpty()) {
                            // The parsed value is stored in mCart before the range check. A value
                            // outside 10 to 1000 stays in the field but only sets an error and is
                            // not reported to the listener.
                            mCart.Quantity = Integer.parseInt(enteredValue);
                            if (mCart.Quantity > 1000 || mCart.Quantity < 10) {
                                binding.txvPrice.setError("لطفا عدد در بازه 10 الی 1000 وارد کنید");
                                return;
                            }

                            // A quantity typed inside the range frees both step buttons again.
                            binding.btNext.setClickable(true);
                            binding.btPre.setClickable(true);
                            Currency currencyTmp = AppUtils.getLocalCurrency();
                            if (currencyTmp == null)
                                currencyTmp = AppUtils.getCurrencies().get(0);
                            Decimal quantityTmp = Decimal.of(mCart.Quantity);
                            Log.d(TAG, "Price : " + mCart.Price + " Quantity : " + quantityTmp + " Result : " + quantityTmp.divide(mCart.Price, 2));
                            Decimal costPriceTmp = quantityTmp.divide(mCart.Price, 2).divide(Decimal.of(currencyTmp.getRate()), 2);
                            binding.txvPriceBuy.setText(PersianUtils.formatPersianNumber(costPriceTmp) + " " + currencyTmp.getName());
                            if (orderChangeListener != null) {
                                orderChangeListener.changeOrder(mCart);
                            }
                        } else {
                            // Clearing the field leaves mCart.Quantity at its last value and only
                            // shows an error.
                            binding.txvPrice.setError("لطفا عدد وارد کنید");
                        }
                    } catch (NumberFormatException exception) {
                        binding.txvPrice.setError("مقدار وارد شده عدد صحیح نیست");
                        return;
                    }
                }
            });

            // The credit branch also needs an Afghan number, so it repeats the Afghan phone setup:
            // a 10-digit cap and operator detection on each keystroke.
            binding.txvNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            binding.txvNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.txvNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                    detectAfghanOperator(binding.txvNumber.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (orderChangeListener != null) {
                        mCart.Number = binding.txvNumber.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        } else if (mCart.InputType == Product.Product_Input_Type_Crypt_Currency) {
            binding.lyCryptCurrency.setVisibility(View.VISIBLE);
            // The crypto form replaces the general section, so txvNumber gets no watcher in this
            // mode.
            binding.lyGeneral.setVisibility(View.GONE);

            binding.txvAddress.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // requireNonNull turns a missing text object into an immediate exception
                    // instead of a later failure.
                    String address = Objects.requireNonNull(binding.txvAddress.getText()).toString();
                    // Only a non-empty address that passes the USDT check is stored and reported;
                    // otherwise mCart.Address is cleared, so Next refuses an address edited into an
                    // invalid one.
                    mCart.Address = null;
                    if (orderChangeListener != null && (!address.isEmpty() && CryptCurrencyUtils.isValidUSDTAddress(address))) {
                        mCart.Address = address;
                        orderChangeListener.changeOrder(mCart);
                        binding.tilAddress.setError(null);
                    } else
                        binding.tilAddress.setError("لطفا ادرس معتبر وارد نمایید");
                }
            });
            binding.txvComment.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The comment is stored unvalidated and reported on every edit, including when
                    // it is empty.
                    if (orderChangeListener != null) {
                        mCart.Comment = binding.txvComment.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        } else {
            // Fallback for any other input type: the number is accepted as free text, with no
            // input type, length cap or operator detection.
            binding.txvNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Log.d(TAG, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (orderChangeListener != null) {
                        mCart.Number = binding.txvNumber.getText().toString();
                        orderChangeListener.changeOrder(mCart);
                    }
                }
            });
        }
    }

    private void bindUI() {
        // Pre-fills the form from the cart. Because initUI's watchers already exist, this text
        // goes through them.
        binding.txvNumber.setText(mCart.Number);
        binding.txvDesc.setText(mCart.Description);
    }

    /**
     * Makes all ten blur overlays visible, then hides only the one passed in, so that operator's
     * image alone appears unblurred. Passing null leaves every image blurred. Each call resets
     * every overlay, so the order of calls does not matter.
     */
    private void blurImageView(View blur) {
        binding.blMcn.setVisibility(View.VISIBLE);
        binding.blMtn.setVisibility(View.VISIBLE);
        binding.blSht.setVisibility(View.VISIBLE);
        binding.blRigth.setVisibility(View.VISIBLE);
        binding.blBesim.setVisibility(View.VISIBLE);
        binding.blCredit.setVisibility(View.VISIBLE);
        binding.blEtisalat.setVisibility(View.VISIBLE);
        binding.blMtnAfg.setVisibility(View.VISIBLE);
        binding.blRoshan.setVisibility(View.VISIBLE);
        binding.blSalam.setVisibility(View.VISIBLE);
        if (blur != null) {
            blur.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when the first four digits match a known prefix, after highlighting that
     * operator. An unknown prefix blurs every image and returns false.
     */
    public boolean detectIranOperator(String s) {
        // Non-digits are stripped first, so spaced or dashed input still matches. For example,
        // "0912 345" becomes "0912345", whose prefix "0912" matches the first pattern and selects
        // blMcn.
        s = s.replaceAll("[^0-9]", "");
        // With fewer than four digits the method returns before touching the overlays. Deleting
        // back to three digits therefore leaves the previous highlight in place.
        if (s.length() < 4)
            return false;
        String firstPart = s.substring(0, Math.min(s.length(), 4));
        // The checks run in order, and the first match wins. "0998" falls outside 099[0-4], so it
        // reaches the later 0998 check instead of the first branch.
        if (firstPart.matches("^(091[0-9]|099[0-4])$")) {
            Log.d(TAG, "binding.ivMcn");
            blurImageView(binding.blMcn);
        } else if (firstPart.matches("^(090[1-9]|093[035-9])$")) {
            Log.d(TAG, "binding.ivMtn");
            blurImageView(binding.blMtn);
        } else if (firstPart.matches("^(092[0-2])$")) {
            Log.d(TAG, "binding.ivSht");
            blurImageView(binding.blSht);
        } else if (firstPart.matches("^(0998)$")) {
            Log.d(TAG, "binding.ivRigth");
            blurImageView(binding.blRigth);
        } else {
            Log.d(TAG, "other");
            blurImageView(null);
            return false;
        }
        return true;
    }

    /**
     * Works the same way as detectIranOperator, with ten possible operator prefixes grouped into
     * five images.
     */
    public boolean detectAfghanOperator(String s) {
        s = s.replaceAll("[^0-9]", "");
        if (s.length() < 4)
            return false;
        String firstPart = s.substring(0, Math.min(s.length(), 4));
        // Each pattern pairs two three-digit stems, each followed by any one digit. For example,
        // "0799 123 456" reduces to prefix "0799", which matches 079[0-9] and selects blRoshan.
        if (firstPart.matches("^(072[0-9]{1}|079[0-9]{1})$")) {
            Log.d(TAG, "binding.ivRoshan");
            blurImageView(binding.blRoshan);
        } else if (firstPart.matches("^(076[0-9]{1}|077[0-9]{1})$")) {
            Log.d(TAG, "binding.ivMtnAfg");
            blurImageView(binding.blMtnAfg);
        } else if (firstPart.matches("^(070[0-9]{1}|071[0-9]{1})$")) {
            Log.d(TAG, "binding.ivBesim");
            blurImageView(binding.blBesim);
        } else if (firstPart.matches("^(078[0-9]{1}|073[0-9]{1})$")) {
            Log.d(TAG, "binding.ivEtisalat");
            blurImageView(binding.blEtisalat);
        } else if (firstPart.matches("^(074[0-9]{1}|075[0-9]{1})$")) {
            Log.d(TAG, "binding.ivSalam");
            blurImageView(binding.blSalam);
        } else {
            Log.d(TAG, "other");
            blurImageView(null);
            return false;
        }
        return true;
    }

    /**
     * Callback the host implements to receive the mutated cart after each accepted edit. It may be
     * called on every keystroke.
     */
    public interface ListenerChange {

        void changeOrder(CartProduct cart);

    }

}
