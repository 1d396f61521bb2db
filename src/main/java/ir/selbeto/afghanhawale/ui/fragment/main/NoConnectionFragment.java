/*
 * Offline placeholder that swaps itself for a fresh ShopFragment in R.id.container once a tap
 * finds a network; until then each tap flashes the progress bar and leaves the screen as it is.
 */
package ir.selbeto.afghanhawale.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentNoConnectionBinding;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.NetworkUtil;

/**
 * Shown by ShopFragment when the device is offline. A tap tries again: once a network is
 * connected the shop comes back.
 */
public class NoConnectionFragment extends Fragment {

    private FragmentNoConnectionBinding binding;

    public NoConnectionFragment() {
    }

    public static NoConnectionFragment newInstance() {
        NoConnectionFragment fragment = new NoConnectionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentNoConnectionBinding.inflate(inflater, container, false);
        binding.lytNoConnection.setOnClickListener(v -> {
            // Shown first and hidden again below when the check fails, leaving the screen ready
            // for another tap.
            binding.progressBar.setVisibility(View.VISIBLE);
            // The check runs once per tap with no listener for later network changes, so coming
            // back online does nothing until the user taps.
            if (NetworkUtil.isConnectedToNetwork(getActivity())) {
                // A new shop instance replaces this fragment without a back-stack entry, so Back
                // does not bring the offline screen back.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.container, ShopFragment.newInstance())
                        .commit();
            } else {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }
}
