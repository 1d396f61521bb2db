/*
 * Checks first that a local currency is chosen and hands over to RegionActivity if not, then wires
 * the drawer and the bottom bar. Every tab and drawer item goes through showFragment, which
 * empties the back stack before swapping the fragment in R.id.container. EventBus registration
 * lasts from onStart to onStop and needs the layout to exist, so the sticky update dialog shows
 * only while this screen is visible. Log out clears the stored account, session and private cache
 * before restarting at AccountActivity.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.ActivityMainBinding;
import ir.selbeto.afghanhawale.model.data.Update;
import ir.selbeto.afghanhawale.ui.fragment.agency.AddClientFragment;
import ir.selbeto.afghanhawale.ui.fragment.agency.ClientManagerFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.ExchangeFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.InvoiceShopFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.ShopFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.UserProfileFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.WalletTransferFragment;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the signed-in screens in R.id.container: the bottom bar switches between shop, transfers,
 * invoices, wallet and profile, and the drawer holds the agents' items and log out. With no local
 * currency chosen yet, RegionActivity comes first.
 */
public class MainActivity extends AppCompatActivity {
    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A currency without an id counts as none, as in RegionActivity.
        if (AppUtils.getLocalCurrency() == null || AppUtils.getLocalCurrency().getCurrencyId() == null) {
            // RegionActivity starts MainActivity again once a currency is accepted.
            startActivity(new Intent(this, RegionActivity.class).putExtra(RegionActivity.ARG_FIRST, true));
            // Leaving here keeps binding null, which onStart checks.
            finish();
            return;
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState sets the icon to
        // match whether the drawer is open now.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // Client manager and add client show only for agent accounts; the flag is read once here,
        // so a change takes effect only when the activity is created again.
        boolean agent = new PrefManager(this).isAgent();
        binding.navView.getMenu().findItem(R.id.nav_client_manager).setVisible(agent);
        binding.navView.getMenu().findItem(R.id.nav_add_client).setVisible(agent);
        binding.navView.setNavigationItemSelectedListener(item -> {
            // The drawer closes for every item, including ones not handled below; returning true
            // shows the tapped item as selected.
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            if (item.getItemId() == R.id.nav_client_manager) {
                showFragment(ClientManagerFragment.newInstance());
            } else if (item.getItemId() == R.id.nav_add_client) {
                showFragment(AddClientFragment.newInstance());
            } else if (item.getItemId() == R.id.nav_log_out) {
                logOut();
            }
            return true;
        });

        binding.navShop.setOnClickListener(v -> showFragment(ShopFragment.newInstance()));
        binding.navExchange.setOnClickListener(v -> showFragment(ExchangeFragment.newInstance()));
        binding.navHistory.setOnClickListener(v -> showFragment(InvoiceShopFragment.newInstance()));
        binding.navTransform.setOnClickListener(v -> showFragment(WalletTransferFragment.newInstance()));
        binding.navUserprofile.setOnClickListener(v -> showFragment(UserProfileFragment.newInstance()));
        // After recreation the fragment manager restores the shown fragment itself, so the shop is
        // added only on a first start; otherwise it would replace the restored tab.
        if (savedInstanceState == null) {
            showFragment(ShopFragment.newInstance());
        }
        FontUtils.overrideFonts(this, binding.getRoot(), FontUtils.TYPE_NORMAL, false);
    }

    /**
     * A tab starts a fresh back stack, so Back does not bring up another tab's screens.
     */
    private void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, and the replace below adds
        // none of its own.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fm.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, fragment)
                .commit();
    }

    /**
     * Clears the account and the session the way a rejected refresh token does, then returns to
     * the welcome screen.
     */
    private void logOut() {
        PrefManager prefManager = new PrefManager(this);
        // Account, session and the cached private data are all cleared before the new task starts,
        // so the next screen finds no signed-in state.
        prefManager.clearAccount();
        prefManager.clearSession();
        AppUtils.ClearPrivate();
        // NEW_TASK with CLEAR_TASK removes this activity's task, so Back cannot return to the
        // signed-in screens.
        startActivity(new Intent(this, AccountActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Skipped when onCreate left early for RegionActivity.
        if (binding != null) EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * The required update that CustomApplication posts: its message, and a button to its link.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdate(Update update) {
        // Because the subscription is sticky, the event arrives on registration even when posted
        // earlier, and again after each onStart while it stays sticky; Back and outside taps
        // cannot dismiss the dialog.
        new AlertDialog.Builder(this)
                .setMessage(update.getMessage())
                .setPositiveButton(R.string.accept, (dialog, which) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getLink()))))
                .setCancelable(false)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_setting) {
            // Settings opens RegionActivity without the ARG_FIRST extra that onCreate passes.
            startActivity(new Intent(this, RegionActivity.class));
            return true;
        } else if (item.getItemId() == R.id.action_back) {
            // Pops one entry; since showFragment empties the stack and adds none, this has an
            // effect only when something else pushed an entry.
            getSupportFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
