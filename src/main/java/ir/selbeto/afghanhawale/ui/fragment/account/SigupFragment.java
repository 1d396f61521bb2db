/*
 * Registration screen that checks four required text fields, sends them as a RegisterRequest
 * through AccountApi, and on a success status replaces itself with SiginFragment in the activity's
 * container. onCreateView inflates the view binding, then initUI wires the click listeners before
 * the root is returned. The binding field is shared by the register handler and the asynchronous
 * Retrofit callbacks, which read the inputs and switch between the progress bar and the register
 * button. Two text links either open a dialog showing HTML-formatted rules or switch straight to
 * SiginFragment.
 */
package ir.selbeto.afghanhawale.ui.fragment.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.FragmentSigupBinding;
import ir.selbeto.afghanhawale.model.data.Status;
import ir.selbeto.afghanhawale.model.request.RegisterRequest;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.SnackBar;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SigupFragment extends Fragment {

    private static final String TAG = "SigupFragment";
    /**
     * Assigned in onCreateView before initUI runs; every listener and network callback reaches the
     * views through it.
     */
    private FragmentSigupBinding binding;

    public SigupFragment() {
        // Required empty public constructor
    }


    /**
     * Attaches an empty Bundle; nothing in this class reads arguments back.
     */
    public static SigupFragment newInstance() {

        Bundle args = new Bundle();

        SigupFragment fragment = new SigupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSigupBinding.inflate(inflater, container, false);
        initUI();
        bindUI();
        // Runs after initUI and bindUI so the font override covers the whole inflated tree,
        // including views those methods set up.
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    private void initUI() {

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRulesDialog();
            }
        });

        // ORing in the underline flag keeps the view's existing paint flags and only adds the
        // underline.
        binding.tvRule.setPaintFlags(binding.tvRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commitNow performs the replace synchronously and cannot be combined with
                // addToBackStack, so Back does not return to this screen.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                        .replace(R.id.container, SiginFragment.newInstance())
                        .commitNow();
            }
        });

        binding.fabRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(getActivity());
                // The spinner is shown and the button hidden by alpha 0 before validation; every
                // failing path below restores alpha 1 and hides the spinner.
                binding.pgbLogin.setVisibility(View.VISIBLE);
                binding.fabRegister.setAlpha(0);
                // Collects the result of all checks so each empty field gets its own error in one
                // tap instead of stopping at the first.
                boolean isControlPass = true;

                // StringUtils.isEmpty is true only for null or zero length, so a value like "   "
                // passes this check.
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

                // Reached only when all four fields are non-empty.
                if (isControlPass) {

                    // A new service instance is created on each tap, using the activity as
                    // context.
                    AccountApi accountApi = ServiceGenerator.createService(AccountApi.class, getActivity());

                    RegisterRequest registerRequest = new RegisterRequest();
                    // Null text was rejected by isEmpty above, so toString cannot be called on
                    // null here.
                    registerRequest.mobile = binding.txiPhone.getText().toString();
                    registerRequest.firstName = binding.txiFirstname.getText().toString();
                    registerRequest.lastName = binding.txiLastname.getText().toString();
                    registerRequest.password = binding.txiPassword.getText().toString();


                    Call<Status> call = accountApi.Register(registerRequest);

                    APIHelper.enqueueWithRetry(call, new Callback<Status>() {
                        @Override
                        public void onResponse(Call<Status> call, Response<Status> response) {

                            // Callbacks can arrive after the fragment is detached, when getView
                            // and getActivity would no longer be usable; in that case the result
                            // is dropped.
                            if (isAdded()) {
                                if (response.isSuccessful()) {

                                    Status status = response.body();

                                    // Only a parsed body with Status equal to 1 counts as success;
                                    // a null body or any other code takes the else branch.
                                    if (status != null && status.Status == 1) {
                                        SnackBar.make(getView(), status.Message, Snackbar.LENGTH_SHORT).show();

                                        // The spinner is not reset here because the whole view is
                                        // replaced by the sign-in screen.
                                        getActivity().getSupportFragmentManager()
                                                .beginTransaction()
                                                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                                                .replace(R.id.container, SiginFragment.newInstance())
                                                .commitNow();

                                    } else {
                                        // Shows the server's message when a body exists, otherwise
                                        // a fixed connection-error text, and re-enables the
                                        // button.
                                        SnackBar.make(getView(), status != null ? status.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                        binding.pgbLogin.setVisibility(View.GONE);
                                        binding.fabRegister.setAlpha(1);

                                    }

                                } else {
                                    // Non-2xx HTTP responses get a fixed check-your-input message,
                                    // whatever the server returned.
                                    SnackBar.make(getView(), "ورودی خود را برسی کنید", Snackbar.LENGTH_SHORT).show();
                                    binding.pgbLogin.setVisibility(View.GONE);
                                    binding.fabRegister.setAlpha(1);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<Status> call, Throwable t) {
                            // Network or conversion failures restore the button only if the
                            // fragment is still attached.
                            if (isAdded()) {
                                binding.pgbLogin.setVisibility(View.GONE);
                                binding.fabRegister.setAlpha(1);
                                SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Validation failed, so no request was made and the UI is restored at once.
                    binding.pgbLogin.setVisibility(View.GONE);
                    binding.fabRegister.setAlpha(1);
                }
            }
        });

    }

    private void bindUI() {

    }

    /**
     * Builds a new dialog on each call; it is dismissed only through its positive button or normal
     * cancel behaviour.
     */
    private void showRulesDialog() {

        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setTitle("قوانین و حریم خصوصی");

        // Inflated with a null parent because the dialog hosts the view, so root layout params
        // from the XML are not applied.
        View view = getLayoutInflater().inflate(R.layout.rules_dialog, null);

        FontUtils.overrideFonts(getActivity(), view, FontUtils.TYPE_NORMAL, false);

        TextView tvRules = view.findViewById(R.id.tvRules);

        // FROM_HTML_MODE_LEGACY separates block-level elements in the rules string with blank
        // lines.
        tvRules.setText(HtmlCompat.fromHtml(getString(R.string.rules_text), HtmlCompat.FROM_HTML_MODE_LEGACY));

        alert.setView(view);

        alert.setPositiveButton("تأیید", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });


        alert.create().show();


    }
}
