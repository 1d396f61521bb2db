/*
 * Agent-side form that creates a client account: five fields are checked, four of them are copied
 * into a ClientRequest and posted through AgentApi.AddClient, and a success status replaces this
 * screen with ClientManagerFragment. The binding created in onCreateView is shared by the
 * create-button handler and the asynchronous Retrofit callbacks. The button is hidden with alpha 0
 * while a request runs and set back to alpha 1 on every non-success path. onViewCreated turns on
 * the options menu so that onCreateOptionsMenu adds menu_back.
 */
package ir.selbeto.afghanhawale.ui.fragment.agency;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentAddClientBinding;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.request.ClientRequest;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddClientFragment extends Fragment {

    private static final String TAG = "AddClientFragment";
    /**
     * Assigned in onCreateView before initUI; the click handler and network callbacks use it to
     * read fields and restore the button.
     */
    private FragmentAddClientBinding binding;


    /**
     * Attaches an empty Bundle; no arguments are read back in this class.
     */
    public static AddClientFragment newInstance() {

        Bundle args = new Bundle();

        AddClientFragment fragment = new AddClientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAddClientBinding.inflate(inflater, container, false);
        initUI();
        bindUI();
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {

        binding.btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hidden before validation runs, so the else branch at the end must restore it
                // when a check fails.
                binding.btnCreate.setAlpha(0);

                KeyboardUtils.hideKeyboard(getActivity());

                // Every check runs and sets its own error, so all problems show in one tap.
                boolean isControlPass = true;


                if (StringUtils.isEmpty(binding.txiFirstname.getText())) {
                    binding.txiFirstname.setError("این فیلد نمی تواند خالی باشد");
                    isControlPass = false;
                }

                if (StringUtils.isEmpty(binding.txiLastname.getText())) {
                    binding.txiLastname.setError("این فیلد نمی تواند خالی باشد");
                    isControlPass = false;
                }


                if (StringUtils.isEmpty(binding.txiPhone.getText())) {
                    binding.txiPhone.setError("این فیلد اجباری می باشد");
                    isControlPass = false;
                }

                if (StringUtils.isEmpty(binding.txiPassword.getText())) {
                    binding.txiPassword.setError("این فیلد اجباری می باشد");
                    isControlPass = false;
                }

                if (StringUtils.isEmpty(binding.txiConfirmPassword.getText())) {
                    binding.txiConfirmPassword.setError("این فیلد اجباری می باشد");
                    isControlPass = false;
                }

                // Runs even when a field is empty. With password "abc" and an empty confirmation,
                // the empty-field error is overwritten by this mismatch error. With both fields
                // empty they compare equal, so only the empty-field errors remain.
                if (!binding.txiConfirmPassword.getText().toString().equals(binding.txiPassword.getText().toString())) {
                    binding.txiConfirmPassword.setError("تکرار کلمه عبور با کلمه عبور یکسان نمی باشد");
                    isControlPass = false;
                }

                if (isControlPass) {


                    // The confirmation field is used only for the check above and is not sent.
                    ClientRequest clientRequest = new ClientRequest();
                    clientRequest.Mobile = binding.txiPhone.getText().toString();
                    clientRequest.FirstName = binding.txiFirstname.getText().toString();
                    clientRequest.LastName = binding.txiLastname.getText().toString();
                    clientRequest.Password = binding.txiPassword.getText().toString();

                    AgentApi serviceAPI = ServiceGenerator.createService(AgentApi.class, getActivity());

                    Call<Status> call = serviceAPI.AddClient(clientRequest);


                    APIHelper.enqueueWithRetry(call, new Callback<Status>() {
                        @Override
                        public void onResponse(Call<Status> call, Response<Status> response) {
                            // Ignores results that arrive after the fragment is detached, when
                            // getView and getActivity would be unusable.
                            if (isAdded()) {
                                if (response.isSuccessful()) {

                                    Status status = response.body();

                                    // Success requires a parsed body whose Status equals 1; a null
                                    // body falls to the else branch with the fixed error text.
                                    if (status != null && status.Status == 1) {

                                        SnackBar.make(getView(), status.Message, Snackbar.LENGTH_SHORT).show();


                                        // Unlike the sign-up flow, this uses addToBackStack with
                                        // an asynchronous commit, so Back pops from the client
                                        // manager to this form.
                                        getActivity().getSupportFragmentManager()
                                                .beginTransaction()
                                                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                                                .replace(R.id.container, ClientManagerFragment.newInstance())
                                                .addToBackStack(getString(R.string.fragment_profile))
                                                .commit();

                                    } else {

                                        SnackBar.make(getView(), status != null ? status.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();

                                        binding.btnCreate.setAlpha(1);

                                    }
                                } else {
                                    // Any non-2xx HTTP response shows a fixed check-your-input
                                    // message and makes the button visible again.
                                    SnackBar.make(getView(), "ورودی خود را برسی کنید", Snackbar.LENGTH_SHORT).show();

                                    binding.btnCreate.setAlpha(1);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Status> call, Throwable t) {

                            if (isAdded()) {

                                // Failures restore the button so the user can submit again.
                                binding.btnCreate.setAlpha(1);

                                SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    });


                } else {
                    binding.btnCreate.setAlpha(1);
                }

            }
        });
    }

    private void bindUI() {

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates menu_back into the host's menu; onCreateOptionsMenu is only called because
        // setHasOptionsMenu(true) is set in onViewCreated.
        inflater.inflate(R.menu.menu_back, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }
}
