/*
 * Welcome screen with two ways into the account flow: the Next button opens the sign-in fragment
 * and the sign-up link the register fragment, each replacing whatever R.id.container holds in the
 * host activity.
 */
package ir.selbeto.afghanhawale.ui.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentWelcomBinding;
import ir.selbeto.afghanhawale.utils.FontUtils;

/**
 * First screen of AccountActivity: the welcome text, with Next leading to sign in and the sign-up
 * link to register.
 */
public class WelcomFragment extends Fragment {

    private FragmentWelcomBinding binding;

    public WelcomFragment() {
        // Required empty public constructor
    }

    /**
     * The arguments Bundle is empty; it is set so the fragment always has arguments, as
     * NoConnectionFragment does too.
     */
    public static WelcomFragment newInstance() {
        WelcomFragment fragment = new WelcomFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentWelcomBinding.inflate(inflater, container, false);
        binding.fabNext.setOnClickListener(v -> open(SiginFragment.newInstance()));
        binding.signUpForAccount.setOnClickListener(v -> open(SigupFragment.newInstance()));
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    /**
     * The replace is not added to the back stack, so Back does not return here from sign in or
     * sign up; R.id.container must exist in the host activity's layout.
     */
    private void open(Fragment fragment) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, fragment)
                .commit();
    }
}
