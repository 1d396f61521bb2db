/*
 * Lets the user pick a local currency from radio buttons built out of the currency list that
 * AppUtils holds, and fetches that list from the server when none is held. onCreate reads the
 * first-boot flag, sets up the toolbar and pull-to-refresh, then bindUI either builds the buttons
 * or calls getData. A successful getData response stores the currencies and calls bindUI again.
 * The accept menu item saves the checked button's currency. Leaving opens MainActivity on first
 * boot, and otherwise returns a result to the caller.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.gson.Gson;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.ActivityRegionBinding;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegionActivity extends AppCompatActivity {
    public static final String ARG_FIRST="FIRST";
    private static final String TAG = "RegionActivity";
    private ActivityRegionBinding binding;
    /**
     * True only when the launching intent carries ARG_FIRST set to true; it decides whether
     * leaving opens MainActivity or returns a result.
     */
    private boolean first_boot;
     /**
      * Set while a currency request is running so that pull-to-refresh or bindUI cannot start a
      * second one; both callbacks clear it.
      */
     private boolean lock = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRegionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        first_boot = getIntent().getBooleanExtra(ARG_FIRST, false);
        initUI();
        bindUI();
        //change font
         FontUtils.overrideFonts(this,getWindow().getDecorView().getRootView(), FontUtils.TYPE_NORMAL,false);
    }

    private void initUI() {
        initToolbar();
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullAndRefresh();
            }
        });
    }

    private void bindUI() {
       // With a non-empty stored list the buttons are built at once; otherwise the list is
       // fetched, and bindUI runs again from the response.
       if (AppUtils.getCurrencies()!=null&&AppUtils.getCurrencies().size()>0){
           String json=new Gson().toJson(AppUtils.getCurrencies());
           Log.d(TAG, "AppUtils.getCurrencies() Json : "+json);
         final  int padding_big = (int) getResources().getDimension(R.dimen.spacing_medium);
         final  int padding_middle = (int) getResources().getDimension(R.dimen.spacing_middle);
         final  int color = ContextCompat.getColor(this,R.color.grey_80);
         final  ColorStateList colorStateList =ColorStateList.valueOf(ContextCompat.getColor(this,R.color.colorPrimary));
         // fall back to the second currency when no local currency is stored
         Currency lc=AppUtils.getLocalCurrency();
         if (lc==null || lc.getCurrencyId()==null){
             lc=AppUtils.getCurrencies().get(1);
         }
            // A refresh builds the list again, so the old buttons go first.
            binding.rgCurrency.removeAllViews();
            for (Currency c: AppUtils.getCurrencies()
                 ) {
                // Each button gets a fresh view id so the RadioGroup can track the checked one,
                // and its tag holds the currency id that onOptionsItemSelected reads back. Only
                // the button whose id equals lc's id starts checked.
                MaterialRadioButton radioButton = createMaterialRadioButton (this,View.generateViewId(),c.getName(),c.getCurrencyId().equals(lc.getCurrencyId()),padding_big,padding_middle,color,colorStateList,c.getCurrencyId());
                 binding.rgCurrency.addView(radioButton);
             Log.d(TAG, "add currecy : "+c.getName());

             }
        }
       else {
           getData();
       }
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setTitle("سفارش سازی");
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFFFFF")));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        Tools.setSystemBarColor(this, R.color.white);
        Tools.setSystemBarLight(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_accept, menu);
        Tools.changeMenuIconColor(menu, getResources().getColor(R.color.black));
        Tools.changeOverflowMenuIconColor(binding.toolbar, getResources().getColor(R.color.black));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==R.id.action_accept){
            // With nothing checked this id is -1, findViewById returns null, and the stored local
            // currency is left as it was.
            int selectId = binding.rgCurrency.getCheckedRadioButtonId();
            RadioButton radioButton = binding.getRoot().findViewById(selectId);
            if (radioButton != null) {
                AppUtils.setLocalCurrency( AppUtils.getCurrencies().getCurrencyById( radioButton.getTag().toString()));
            }
            // On first boot there is no caller waiting for a result, so MainActivity is started in
            // place of returning.
            if (first_boot){
                startActivity(new Intent(this,MainActivity.class));
                finish();
            }else {
                setResult(RESULT_OK,new Intent());
                finish();
            }

        }else { if (first_boot){
            // Any other item, such as the up arrow, saves nothing: first boot still continues to
            // MainActivity, and otherwise the caller gets RESULT_CANCELED.
            startActivity(new Intent(this,MainActivity.class));
            finish();
        }else{
            setResult(RESULT_CANCELED,new Intent());
            finish();
        }}
        return super.onOptionsItemSelected(item);
    }
    /**
     * LinearLayout params are used because the buttons go into a RadioGroup; MATCH_PARENT makes
     * each row span the full width.
     */
    private static MaterialRadioButton createMaterialRadioButton(Context context, int id, String label,boolean check, int padding_big,int padding_middle, int color,ColorStateList colorStateList,String tag) {
        MaterialRadioButton radioButton = new MaterialRadioButton(context);
        radioButton.setId(id);
        radioButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        radioButton.setText(label);
        radioButton.setChecked(check);
        radioButton.setPadding(padding_big, padding_middle, padding_big, padding_middle);
        radioButton.setTextColor(color);
        CompoundButtonCompat.setButtonTintList(radioButton,colorStateList);
        radioButton.setTag(tag);
        return radioButton;
    }

    private void pullAndRefresh() {
        // The Handler is created on the thread that calls onRefresh, so getData runs there after a
        // 3000 ms delay while the refresh spinner keeps showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 3000);
    }
    /**
     * Builds the currency request and enqueues it through APIHelper; a call made while lock is
     * true does nothing.
     */
    public void getData(){
        if (!lock){
            lock=true;
            swipeProgress(true);
            Call<Currency.List> call= ServiceGenerator.createService(CurrencyApi.class,RegionActivity.this).getCurrencies();
            APIHelper.enqueueWithRetry(call, new Callback<Currency.List>() {
                @Override
                public void onResponse( Call<Currency.List> call, Response<Currency.List> response) {

                    // An unsuccessful response keeps the old list and buttons but still releases
                    // the lock and hides the spinner.
                    if (response.isSuccessful()){
                        AppUtils.setCurrencies(response.body());
                        // If the body is empty, this bindUI calls getData again while lock is
                        // still true, so that call is ignored. The lock is released just after,
                        // which avoids a request loop.
                        bindUI();
                    }
                    lock=false;
                    swipeProgress(false);
                }

                @Override
                public void onFailure(Call<Currency.List> call, Throwable t) {
                    lock=false;
                    swipeProgress(false);
                }
            });
        }
    }
    private void swipeProgress(final boolean show) {
        // Hiding takes effect at once. Showing is posted to the view's queue so that it runs after
        // the view is attached and laid out.
        if (!show) {
            binding.swipeRefresh.setRefreshing(show);
            return;
        }
        binding.swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefresh.setRefreshing(show);
            }
        });
    }
}
