/*
 * Lets a signed-in user change their password. The action button checks that three fields are
 * filled, sends them through the account API with retry, and on success clears the stored account,
 * session, private and order data before restarting the app process. While a request is pending, a
 * spinner shows and the button is hidden with alpha 0. Each validation, server or network failure
 * restores the spinner and button. The callbacks check isAdded first, because the reply can arrive
 * after the fragment has been detached.
 */
package ir.selbeto.afghanhawale.ui.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.processphoenix.ProcessPhoenix;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentChangePasswordBinding;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.request.ChangePasswordRequest;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;
import ir.selbeto.afghanhawale.utils.SnackBar;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {

    private static final String TAG = "ChangePasswordFragment";

    private FragmentChangePasswordBinding binding;


    public ChangePasswordFragment() {
        // Required empty public constructor
    }


    /**
     * Sets an empty arguments bundle; the fragment takes no parameters.
     */
    public static ChangePasswordFragment newInstance() {
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);

        // initUI attaches the submit handler; bindUI has an empty body.
        initUI();
        bindUI();

        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {
        binding.fabChange.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                binding.pgbLogin.setVisibility(View.VISIBLE);
                // Alpha 0 hides the button but keeps its place in the layout while the spinner is
                // visible.
                binding.fabChange.setAlpha(0);

                // All three fields are checked rather than stopping at the first empty one, so
                // each missing field shows its own error at the same time.
                boolean state = true;
                KeyboardUtils.hideKeyboard(getActivity());
                // StringUtils.isEmpty treats null or zero-length text as empty. Text made only of
                // spaces passes.
                if (StringUtils.isEmpty(binding.txiNewPassword.getText())) {
                    binding.txiNewPassword.setError("این فیلد اجباری می باشد");
                    state = false;
                }

                if (StringUtils.isEmpty(binding.txiConfirmPassword.getText())) {
                    binding.txiConfirmPassword.setError("این فیلد اجباری می باشد");
                    state = false;
                }

                if (StringUtils.isEmpty(binding.txiCurrentPassword.getText())) {
                    binding.txiCurrentPassword.setError("این فیلد اجباری می باشد");
                    state = false;
                }


                // Any empty field restores the button and returns before a request is built.
                if (!state) {
                    binding.pgbLogin.setVisibility(View.GONE);
                    binding.fabChange.setAlpha(1);
                    return;
                }


                // The confirmation is not compared with the new password in this method; all three
                // values go into the request as typed.
                AccountApi api = ServiceGenerator.createService(AccountApi.class, getActivity());
                ChangePasswordRequest account = new ChangePasswordRequest();
                account.CurrentPassword = binding.txiCurrentPassword.getText().toString();
                account.ConfirmPassword = binding.txiConfirmPassword.getText().toString();
                account.NewPassword = binding.txiNewPassword.getText().toString();
                Call<Status> call = api.ChangePassword(account);
                APIHelper.enqueueWithRetry(call, new Callback<Status>() {
                    @Override
                    public void onResponse(Call<Status> call, Response<Status> response) {
                        // Returning when detached avoids calling getView and getActivity after the
                        // user has left the screen.
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            Status status = response.body();
                            // Only Status 1 counts as success. A successful HTTP reply with a null
                            // body or another status shows the server's message, or the generic
                            // error when there is no body.
                            if (status != null && status.Status == 1) {
                                SnackBar.make(getView(), status.Message, Snackbar.LENGTH_SHORT).show();
                                // The whole back stack is popped, then the stored account,
                                // session, private data and order are cleared. All of this runs
                                // before ProcessPhoenix restarts the app process.
                                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

                                PrefManager prefManager = new PrefManager(getActivity());
                                prefManager.clearAccount();
                                prefManager.clearSession();
                                AppUtils.ClearPrivate();
                                AppUtils.clearOrder(getActivity());
                                ProcessPhoenix.triggerRebirth(getActivity());
                            } else {
                                SnackBar.make(getView(), status != null ? status.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                binding.pgbLogin.setVisibility(View.GONE);
                                binding.fabChange.setAlpha(1);
                            }

                        } else {
                            // A non-2xx HTTP reply is reported as an input problem, without
                            // reading the error body.
                            SnackBar.make(getView(), "ورودی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                            binding.pgbLogin.setVisibility(View.GONE);
                            binding.fabChange.setAlpha(1);
                        }

                    }

                    @Override
                    public void onFailure(Call<Status> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        // Network or conversion failures restore the button and show a generic
                        // connection error.
                        binding.pgbLogin.setVisibility(View.GONE);
                        binding.fabChange.setAlpha(1);
                        SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    private void bindUI() {

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the back menu; it is shown because setHasOptionsMenu is enabled in onViewCreated.
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Enabling the options menu here, once the view exists, makes the host call
        // onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true);

    }

}
