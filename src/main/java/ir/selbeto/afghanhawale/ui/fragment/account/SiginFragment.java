/*
 * Login screen. The username and password are checked as required and sent through the account API
 * with retry. A valid token is saved to preferences, installed in ServiceGenerator, and followed
 * by a data load and a switch to MainActivity. Two text links either replace this fragment with
 * the sign-up fragment or open a dialog showing the rules as HTML. A spinner replaces the login
 * button (hidden with alpha 0) during a request, and each failure path restores both. All wiring
 * happens in onCreateView.
 */
package ir.selbeto.afghanhawale.ui.fragment.account;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.application.CustomApplication;
import ir.selbeto.afghanhawale.databinding.FragmentSiginBinding;
import ir.selbeto.afghanhawale.model.data.AccessToken;
import ir.selbeto.afghanhawale.model.request.LoginRequest;
import ir.selbeto.afghanhawale.network.APIHelper;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.KeyboardUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;
import ir.selbeto.afghanhawale.utils.SnackBar;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SiginFragment extends Fragment {

    private static final String TAG = "SiginFragment";

    private FragmentSiginBinding binding;


    public SiginFragment() {
        // Required empty public constructor
    }


    public static SiginFragment newInstance() {
        SiginFragment fragment = new SiginFragment();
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
        binding = FragmentSiginBinding.inflate(inflater, container, false);
        // The sign-up fragment replaces this one in R.id.container without being added to the back
        // stack. commitNow applies the change right away.
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(R.id.container, SigupFragment.newInstance()).commitNow();
            }
        });


        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRulesDialog();
            }
        });

        // OR-ing in the underline flag keeps the view's existing paint flags while underlining the
        // rules link.
        binding.tvRule.setPaintFlags(binding.tvRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        binding.fabLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.pgbLogin.setVisibility(View.VISIBLE);
                binding.fabLogin.setAlpha(0);

                // Both fields are checked so that each empty one shows its own error together.
                boolean state = true;
                KeyboardUtils.hideKeyboard(getActivity());
                if (StringUtils.isEmpty(binding.txiUsername.getText())) {
                    binding.txiUsername.setError("این فیلد اجباری می باشد");
                    state = false;
                }

                if (StringUtils.isEmpty(binding.txiPassword.getText())) {
                    binding.txiPassword.setError("این فیلد اجباری می باشد");
                    state = false;
                }


                // Any empty field restores the button and returns before the API is called.
                if (!state) {
                    binding.pgbLogin.setVisibility(View.GONE);
                    binding.fabLogin.setAlpha(1);
                    return;
                }


                AccountApi api = ServiceGenerator.createService(AccountApi.class, getActivity());
                LoginRequest account = new LoginRequest();
                account.UserName = binding.txiUsername.getText().toString();
                account.Password = binding.txiPassword.getText().toString();
                Call<AccessToken> call = api.getAccessToken(account);
                APIHelper.enqueueWithRetry(call, new Callback<AccessToken>() {
                    @Override
                    public void onResponse(Call<AccessToken> call, Response<AccessToken> response) {
                        // Returning when detached avoids calling getActivity, getView or
                        // startActivity after the fragment has left its activity.
                        if (!isAdded()) {
                            return;
                        }
                        if (response.isSuccessful()) {
                            AccessToken accessToken = response.body();
                            // Success needs a body, Status 1 and a non-empty token. A successful
                            // HTTP reply missing any of these shows the server message, or the
                            // generic error when the body is null.
                            if (accessToken != null && accessToken.Status == 1 && !TextUtils.isEmpty(accessToken.getAccessToken())) {
                                Log.d(TAG, "Token received");
                                PrefManager prefManager = new PrefManager(getActivity());
                                // The old session is cleared before the new token is saved. The
                                // logged-in and agent flags are then set from the same reply.
                                prefManager.clearSession();
                                prefManager.saveAccessToken(accessToken);
                                prefManager.setLoggedIn(true);
                                prefManager.setAgent(accessToken.isAgent());
                                // The token given to ServiceGenerator is read back from
                                // preferences, so it is the value just saved. The expiry flag is
                                // reset and the token set before CustomApplication.getData runs.
                                ServiceGenerator.isTokenExpired = false;
                                ServiceGenerator.setToken(prefManager.getAccessToken().getAccessToken());
                                CustomApplication.getData();
                                // Crash reports are tagged with the entered user name. Any
                                // exception from Crashlytics is caught and ignored, so login
                                // continues.
                                try {
                                    FirebaseCrashlytics.getInstance().setUserId(account.UserName);
                                } catch (Exception e) {
                                }
                                Intent intent = new Intent(getActivity(), MainActivity.class);
                                // Keeps the intent's existing flags and adds
                                // FLAG_ACTIVITY_NO_HISTORY. Finishing the current activity takes
                                // the login screen out of the task.
                                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                getActivity().finish();
                            } else {
                                SnackBar.make(getView(), accessToken != null ? accessToken.Message : "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                                binding.pgbLogin.setVisibility(View.GONE);
                                binding.fabLogin.setAlpha(1);
                            }

                        } else {
                            // A non-2xx HTTP reply is reported as an input problem, without
                            // reading the error body.
                            SnackBar.make(getView(), "ورودی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                            binding.pgbLogin.setVisibility(View.GONE);
                            binding.fabLogin.setAlpha(1);
                        }

                    }

                    @Override
                    public void onFailure(Call<AccessToken> call, Throwable t) {
                        if (!isAdded()) {
                            return;
                        }
                        // Network or conversion failures restore the button and show a generic
                        // connection error.
                        binding.pgbLogin.setVisibility(View.GONE);
                        binding.fabLogin.setAlpha(1);
                        SnackBar.make(getView(), "خطای در ارتباط لطفا تلاش دوباره نمایید", Snackbar.LENGTH_SHORT).show();
                    }
                });
            }
        });
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }

    /**
     * Builds a new AlertDialog on each tap, titled with the rules heading.
     */
    private void showRulesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("قوانین و حریم خصوصی");

        // The layout is inflated with no parent because the builder attaches it. Fonts are applied
        // before the text is set.
        View viewInflated = getLayoutInflater().inflate(R.layout.rules_dialog, null);
        FontUtils.overrideFonts(getActivity(), viewInflated, FontUtils.TYPE_NORMAL, false);

        TextView tvRules = viewInflated.findViewById(R.id.tvRules);
        // The rules string resource is parsed as legacy-mode HTML, so its markup is shown as
        // formatting.
        tvRules.setText(HtmlCompat.fromHtml(getString(R.string.rules_text), HtmlCompat.FROM_HTML_MODE_LEGACY));
        builder.setView(viewInflated);

        // The confirm button only closes the dialog; nothing is recorded about the user accepting.
        builder.setPositiveButton("تأیید", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });


        builder.create().show();
    }


}
