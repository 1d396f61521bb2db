/*
 * Profile screen that shows the cached name, avatar and wallet balance, then asks the server for a
 * fresh profile and wallet each time its view is created and on every swipe-to-refresh. Each
 * successful answer is written to the AppUtils cache and the screen is redrawn by bindUI, so what
 * is displayed always comes from the cache, not from a response directly. The two requests run
 * independently, and only the wallet request turns the refresh spinner off. Taps open the
 * password-change or charge screen in the activity's container with a back-stack entry, or open
 * the dialer with a support number.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentUserProfileBinding;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.ui.fragment.account.ChangePasswordFragment;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's profile: full name and wallet balance from the cache, refreshed from the server on a
 * pull; links to change the password, charge the wallet and call support.
 */
public class UserProfileFragment extends Fragment {
    /**
     * Set in onCreateView; bindUI and the request callbacks use it, and the callbacks do so only
     * after checking isAdded.
     */
    private FragmentUserProfileBinding binding;

    public UserProfileFragment() {
    }

    /**
     * The bundle is empty, but setting it means getArguments returns non-null.
     */
    public static UserProfileFragment newInstance() {
        UserProfileFragment fragment = new UserProfileFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentUserProfileBinding.inflate(inflater, container, false);
        binding.lytChangePassword.setOnClickListener(v -> open(ChangePasswordFragment.newInstance()));
        binding.lytCharge.setOnClickListener(v -> open(ChargeCardFragment.newInstance()));
        binding.lytSupport1.setOnClickListener(v -> dial(getString(R.string.support_number_1)));
        binding.lytSupport2.setOnClickListener(v -> dial(getString(R.string.support_number_2)));
        // A pull reruns the same two requests that the first load makes.
        binding.swipeRefresh.setOnRefreshListener(this::getData);
        // bindUI runs before getData so cached values appear at once while the requests are still
        // in flight.
        bindUI();
        // The profile and balance are asked for on each opening.
        getData();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    /**
     * Fills what is cached and leaves the rest as the layout shows it.
     */
    private void bindUI() {
        UserProfile profile = AppUtils.getUserProfile();
        Wallet wallet = AppUtils.getWallet();
        if (profile != null && profile.getFirstName() != null) {
            // The full name is the first and last name joined by one space.
            binding.txvFullname.setText(profile.getFirstName() + " " + profile.getLastName());
            if (!TextUtils.isEmpty(profile.getAvater())) {
                ImageUlit.loadImage(getActivity(), profile.getAvater(), binding.image);
            }
        }
        // With a local currency, the amount is divided by that currency's rate and the currency
        // name is appended, so an amount of 1000 at a rate of 50 is shown as 20 followed by a
        // space and the name. Without a currency, the raw amount is shown with no name.
        if (wallet != null && wallet.getAmount() != null) {
            Currency currency = AppUtils.getLocalCurrency();
            if (currency == null) {
                binding.txvCurrentBalance.setText(PersianUtils.formatPersianNumber(wallet.getAmount()));
            } else {
                binding.txvCurrentBalance.setText(PersianUtils.formatPersianNumber(wallet.getAmount()
                        .divide(Decimal.of(currency.getRate()), 2)) + " " + currency.getName());
            }
        }
    }

    private void getData() {
        // The spinner is turned on before either request starts, on the first load as well as on a
        // pull.
        binding.swipeRefresh.setRefreshing(true);
        // The profile callback never touches the spinner, so its answer can land before or after
        // the wallet's. A failure leaves the cached profile on screen.
        APIHelper.enqueueWithRetry(ServiceGenerator.createService(AccountApi.class, getActivity()).getUserProfile(), new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppUtils.setUserProfile(response.body());
                    // isAdded guards against redrawing a fragment that has been detached while the
                    // request was running.
                    if (isAdded()) bindUI();
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
            }
        });
        APIHelper.enqueueWithRetry(ServiceGenerator.createService(WalletApi.class, getActivity()).get(), new Callback<Wallet>() {
            @Override
            public void onResponse(Call<Wallet> call, Response<Wallet> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AppUtils.setWallet(response.body());
                    if (isAdded()) bindUI();
                }
                // The spinner stops on every wallet answer, successful or not, so a slower profile
                // answer can redraw the screen after the spinner is gone.
                if (isAdded()) binding.swipeRefresh.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<Wallet> call, Throwable t) {
                // On failure only the spinner stops, and the cached balance stays on screen.
                if (isAdded()) binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    private void open(Fragment fragment) {
        // Enter and exit slides play forward, and in reverse on back. The back-stack entry lets
        // back return to this screen.
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, fragment)
                .addToBackStack(getString(R.string.fragment_profile))
                .commit();
    }

    private void dial(String number) {
        // ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
        // permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }
}
