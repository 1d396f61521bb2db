/*
 * Runs a three-step checkout for a single product: shipping details, payment, then confirmation,
 * with each step shown as a fragment swapped into one frame. onCreate turns the JSON product from
 * the intent into a CartProduct with quantity 1, and the shipping fragment replaces that cart
 * through a listener as the user edits it. Next and Previous move idx_state through
 * array_state_product. Next validates the shipping fields; on the payment step it checks the
 * cached wallet balance, posts the order, and advances only when the server answers with status 1.
 * Reaching confirmation refreshes the cached wallet from the server.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.ActivityShoppingCheckoutProductBinding;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.request.CartProductRequest;
import ir.selbeto.afghanhawale.model.view.CartProduct;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CartApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentConfirmationProduct;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentPaymentProduct;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentShippingProduct;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;
import ir.selbeto.afghanhawale.utils.Tools;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShoppingCheckoutProductActivity extends AppCompatActivity {
    /**
     * Log tag used by every Log.d call in this activity.
     */
    private final String TAG = "ShoppingCheckoutProduct";
    private enum StateProduct {SHIPPING, PAYMENT, CONFIRMATION};
    private ActivityShoppingCheckoutProductBinding binding;
    /**
     * Step order indexed by idx_state: 0 is shipping, 1 is payment and 2 is confirmation; the Next
     * handler treats the last index as the end of the flow.
     */
    StateProduct[] array_state_product = {StateProduct.SHIPPING, StateProduct.PAYMENT, StateProduct.CONFIRMATION};
    private Product mProduct;
    /**
     * Cart being checked out; it is built in onCreate, replaced wholesale by the shipping
     * fragment's listener, passed to each step fragment, and given InvoiceId and CreateDT once the
     * order succeeds.
     */
    private CartProduct mCart;
    /**
     * Current position in array_state_product; it is changed only by the Next and Previous
     * handlers and the order callback, and each change is followed by displayFragment for the new
     * index.
     */
    private int idx_state = 0;
    /**
     * Intent extra key whose value is the product serialized as JSON.
     */
    public static final String ARG_JSON_VALUE = "Json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityShoppingCheckoutProductBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

       // The cart has to exist before initUI and displayFragment below, because the shipping
       // fragment is created with mCart.
       if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            Gson gson = new GsonBuilder().create();
            String json = bundle.getString(ARG_JSON_VALUE);
            Log.d(TAG, "Checkout Activity val : "+json);

            mCart = new CartProduct();
            mProduct = new Product();
            // Accepts only a non-empty string that is not the word null in any letter case, so a
            // literal "null" payload leaves the cart with default fields instead of being parsed.
            if(!StringUtils.isEmpty(json) && !json.toUpperCase().equals("NULL") && !json.isEmpty()){
                mProduct = gson.fromJson(json, mProduct.getClass());
                mCart.ProductId = mProduct.getProductId();
                mCart.Name = mProduct.getName();
                mCart.Price = mProduct.getPrice();
                mCart.Description = mProduct.getDescription();
                // Every cart starts at one unit; a credit product must have its Quantity raised to
                // at least 10 in the shipping step before Next lets it pass.
                mCart.Quantity = 1 ;
                mCart.InputType = mProduct.getInputType();
                mCart.CategoryId = mProduct.getCategoryId();
            }
      }
      
      initToolbar();
      initUI();
      displayFragment(StateProduct.SHIPPING);

      // Applies the normal font across the whole window's view tree, including the step bar and
      // buttons.
      FontUtils.overrideFonts(this, getWindow().getDecorView().getRootView(), FontUtils.TYPE_NORMAL , false);
    }

    private void initUI() {
        // The payment and confirmation icons start greyed out because only the shipping step has
        // been reached.
        binding.imagePayment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        binding.imageConfirm.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);


        // on checkout click
        binding.lytNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "idx_state :"+idx_state);
                // On the confirmation step Next does nothing; its button is also hidden there.
                if (idx_state == (array_state_product.length-1)) {
                    return ;
                } else if (idx_state == 0) {
                  Log.d(TAG, "mCart.Number :"+mCart.Number);
                  // Crypto-currency products need a delivery Address rather than a Number.
                  if (mCart.InputType == Product.Product_Input_Type_Crypt_Currency) {
                       if(mCart.Address == null || StringUtils.isEmpty(mCart.Address)){
                           Log.d(TAG, "mCart.Number : Is Null");
                           SnackBar.make(binding.getRoot(), "لطفا فرم را با دقت پر نمایید", Snackbar.LENGTH_SHORT).show();
                           return;
                       }
                  } else if (mCart.InputType == Product.Product_Input_Type_Creadeit_Afghan) {
                      if(mCart.Number == null || StringUtils.isEmpty(mCart.Number)){
                          Log.d(TAG, "mCart.Number : Is Null");
                          SnackBar.make(binding.getRoot(), "لطفا شماره موبایل را با دقت پر نمایید", Snackbar.LENGTH_SHORT).show();
                          return;
                      } else if (mCart.Quantity < 10 || mCart.Quantity > 1000) {
                          Log.d(TAG, "mCart.Number : Is Null");
                          SnackBar.make(binding.getRoot(), "لطفا تعداد کریدیت را در بازه 10 الی 1000 وارد نمایید", Snackbar.LENGTH_SHORT).show();
                          return;
                      }
                  } else {
                      if(mCart.Number == null || StringUtils.isEmpty(mCart.Number)){
                          Log.d(TAG, "mCart.Number : Is Null");
                          SnackBar.make(binding.getRoot(), "لطفا فرم را با دقت پر نمایید", Snackbar.LENGTH_SHORT).show();
                          return;
                      }
                  }

                } else  if (idx_state == 1) {// go to confirmation

                    KeyboardUtils.hideKeyboard(ShoppingCheckoutProductActivity.this);

                    // Reads the wallet cached in AppUtils, not a fresh one from the server;
                    // getData refreshes it on the confirmation step.
                    Wallet wallet = AppUtils.getWallet();
                    // Credit costs Quantity / Price, held against the wallet as it is. Any other
                    // type is one unit at Price, which is in the local currency, so it is held
                    // against the wallet in that currency, as the payment step shows both.
                    Decimal amount = mCart.InputType == Product.Product_Input_Type_Creadeit_Afghan ? Decimal.of(mCart.Quantity).divide(mCart.Price, 2) : mCart.Price;
                    Decimal balance = mCart.InputType == Product.Product_Input_Type_Creadeit_Afghan ? wallet.getAmount() : wallet.getAmount().divide(Decimal.of(AppUtils.getLocalCurrency().getRate()), 2);

                    // For example, a credit cart of 100 units at Price 2 costs 50.00, so a wallet
                    // of 40 is refused; for another type at Price 12, a wallet of 700 at rate 70
                    // gives a balance of 10.00, so that order is refused too.
                    if(balance.isLessThan(amount)){
                        SnackBar.make(binding.getRoot(), "موجودی کیف پول کافی نمی باشد", Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                    //disable button
                    binding.lytPrevious.setEnabled(false);

                    binding.lytNext.setVisibility(View.GONE);
                    binding.lytPrg.setVisibility(View.VISIBLE);

                    CartApi api = ServiceGenerator.createService(CartApi.class, ShoppingCheckoutProductActivity.this);
                    CartProductRequest request = new CartProductRequest();
                    // Only Number, ProductId, Quantity, Address and Comment are sent; price and
                    // name stay on the client.
                    request.Number = mCart.Number;
                    request.ProductId = mCart.ProductId;
                    request.Quantity = mCart.Quantity;
                    request.Address = mCart.Address;
                    request.Comment = mCart.Comment;

                    APIHelper.enqueueWithRetry(api.Cart(request), new Callback<Status>() {
                        @Override
                        public void onResponse(Call<Status> call, Response<Status> response) {
                            if(response.isSuccessful()){
                               Status status = response.body();
                               if(status != null) {
                                    // Status 1 is the only code that advances; the server's Data
                                    // and Message are kept on the cart as its invoice id and
                                    // creation time for the confirmation fragment.
                                    if(status.Status == 1) {
                                        mCart.InvoiceId = status.Data;
                                        mCart.CreateDT = status.Message;
                                        binding.lytPrevious.setEnabled(true);
                                        binding.lytNext.setVisibility(View.VISIBLE);
                                        binding.lytPrg.setVisibility(View.GONE);

                                        // Moves from payment (1) to confirmation (2); the return
                                        // skips the restore lines below, which were already reset
                                        // just above.
                                        ++idx_state;
                                        displayFragment(array_state_product[idx_state]);
                                        return;
                                    }else if(status.Status == -1){
                                        SnackBar.make(binding.getRoot(), "اطلاعات ارسالی نامعتبر می باشد", Snackbar.LENGTH_SHORT).show();
                                    }else if(status.Status == -2){
                                        SnackBar.make(binding.getRoot(), "محصول غیر فعال می باشد", Snackbar.LENGTH_SHORT).show();
                                    }else if(status.Status == -3){
                                        SnackBar.make(binding.getRoot(), "موجودی کیف پول شما کافی نمی باشد", Snackbar.LENGTH_SHORT).show();
                                    }
                                }
                            }else{
                                // Any non-2xx HTTP response lands here.
                                SnackBar.make(binding.getRoot(), "خطلا در ارسال، اینترنت خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                            }
                            // Reached for every unsuccessful outcome, so the user can retry or go
                            // back.
                            binding.lytPrevious.setEnabled(true);
                            binding.lytNext.setVisibility(View.VISIBLE);
                            binding.lytPrg.setVisibility(View.GONE);
                        }
                        @Override
                        public void onFailure(Call<Status> call, Throwable t) {
                            // On a network or parsing failure, the same restore runs as above,
                            // with a connection message.
                            SnackBar.make(binding.getRoot(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                            binding.lytPrevious.setEnabled(true);
                            binding.lytNext.setVisibility(View.VISIBLE);
                            binding.lytPrg.setVisibility(View.GONE);
                        }
                    });
                    return ;
                }

               // Shared advance for the shipping step once its checks pass, moving from 0 to 1.
               ++idx_state;
                displayFragment(array_state_product[idx_state]);
            }
        });

        // on checkout pervious click
        binding.lytPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back from the shipping step closes the checkout.
                if (idx_state < 1) { // finish this activity
                    finish();
                }
                idx_state--;
                displayFragment(array_state_product[idx_state]);
            }
        });

    }

    /**
     * Home-as-up makes the close icon raise android.R.id.home, which onOptionsItemSelected handles
     * by finishing; the title is cleared so only the step bar labels the screen.
     */
    private void initToolbar() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_close);
        binding.toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.grey_60), PorterDuff.Mode.SRC_ATOP);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Tools.setSystemBarColor(this, android.R.color.white);
        Tools.setSystemBarLight(this);
    }

    /**
     * Builds the fragment for the given step and recolours the step bar to match: the titles are
     * first reset to grey, then the active title is darkened and the icons and lines up to the
     * active step get the primary colour.
     */
    private void displayFragment(StateProduct state){
        Fragment fragment = null;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        refreshStepTitle();
       // Compares by enum name ignoring case, which for these three constants matches comparing
       // the enum values.
       if (state.name().equalsIgnoreCase(StateProduct.SHIPPING.name())) {

            // Previous is hidden on the first step and shown on the payment step.
            binding.lytPrevious.setVisibility(View.GONE);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.grey_20));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.grey_20));

            FragmentShippingProduct fragmentShipping = FragmentShippingProduct.newInstance(mCart);
            // The listener swaps in the fragment's CartProduct, so the Next checks read whatever
            // the shipping form last reported.
            fragmentShipping.setOrderChangeListener(new FragmentShippingProduct.ListenerChange() {
                @Override
                public void changeOrder(CartProduct p) {
                    Log.d(TAG, "changeOrder");
                    mCart = p;
                }
            });
            fragment = fragmentShipping;
            binding.tvShipping.setTextColor(getResources().getColor(R.color.grey_90));
            binding.imageShipping.clearColorFilter();
            binding.imagePayment.setColorFilter(getResources().getColor(R.color.grey_10), PorterDuff.Mode.SRC_ATOP);
        } else if( state.name().equalsIgnoreCase(StateProduct.PAYMENT.name())){
            binding.lytPrevious.setVisibility(View.VISIBLE);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.grey_20));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            fragment = FragmentPaymentProduct.newInstance(mCart);
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.imageShipping.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            binding.imagePayment.clearColorFilter();
            binding.tvPayment.setTextColor(getResources().getColor(R.color.grey_90));

        } else if (state.name().equalsIgnoreCase(StateProduct.CONFIRMATION.name())) {
            // Both buttons are hidden on confirmation, so the user leaves only through the toolbar
            // close icon or Back.
            binding.lytPrevious.setVisibility(View.GONE);
            binding.lytNext.setVisibility(View.GONE);
            fragment = FragmentConfirmationProduct.newInstance(mCart);
            binding.lineSecond.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.lineFirst.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            binding.imagePayment.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP);
            binding.imageConfirm.clearColorFilter();
            binding.tvConfirm.setTextColor(getResources().getColor(R.color.grey_90));
            // Refreshes the cached wallet after the order, so later balance checks use the
            // server's figure.
            getData();
        }
        // Skips the transaction if no step matched.
        if(fragment == null) return;
        ft.replace(R.id.frame_content, fragment);
        ft.commit();
    }

    /**
     * Greys all three step titles; displayFragment then darkens only the active one.
     */
    private void refreshStepTitle() {
        binding.tvShipping.setTextColor(getResources().getColor(R.color.grey_20));
        binding.tvPayment.setTextColor(getResources().getColor(R.color.grey_20));
        binding.tvConfirm.setTextColor(getResources().getColor(R.color.grey_20));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding any items, so the menu has no entries of its own.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the toolbar close icon enabled in initToolbar.
        if (id == android.R.id.home) {
            finish();
        } else {
            // Any other item just toasts its title.
            Toast.makeText(getApplicationContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
        }
        return super.onOptionsItemSelected(item);
    }

   /**
    * Fetches the wallet and stores it in AppUtils for later balance checks; a failure or non-2xx
    * response keeps the previously cached wallet.
    */
   public void getData() {
       WalletApi api = ServiceGenerator.createService(WalletApi.class, this);
       APIHelper.enqueueWithRetry(api.get(), new Callback<Wallet>() {
           @Override
           public void onResponse(Call<Wallet> call, Response<Wallet> response) {
               if(response.isSuccessful()){
                   AppUtils.setWallet(response.body());
               }
           }
           @Override
           public void onFailure(Call<Wallet> call, Throwable t) {
           }
       });
    }
 }
