/*
 * Splash screen that shows the app version in Persian digits, grows the logo by 40 percent while
 * fading it to full opacity over one second, and then routes the user. If the saved preferences
 * say the user is logged in, the stored access token is handed to ServiceGenerator and
 * MainActivity opens; otherwise AccountActivity opens. Either way the splash finishes, so Back
 * does not return to it.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.ActivitySplashBinding;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.utils.DataUtil;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.PrefManager;

public class SplashActivity extends AppCompatActivity {
    private ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The version string comes from getAppVersion and is shown with Persian digits.
        binding.txtVersion.setText(DataUtil.toPersianNumber(getAppVersion()));
        FontUtils.overrideFonts(this, binding.content, FontUtils.TYPE_NORMAL, false);

        binding.imgSplash.setVisibility(View.VISIBLE);
        // scaleXBy and scaleYBy add to the current scale, so a logo at 1.0 ends at 1.4.
        binding.imgSplash.animate()
                .scaleXBy(0.4f)
                .scaleYBy(0.4f)
                .setDuration(1000)
                .setInterpolator(new LinearInterpolator())
                .alpha(1.0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        PrefManager prefManager = new PrefManager(SplashActivity.this);

                        // Routes a further 3000 ms after the animation ends, so the logo stays
                        // about 4 s in total; posted, so the main thread stays free meanwhile.
                        binding.imgSplash.postDelayed(() -> {
                            // Logged-in users skip the account screen, and their saved token is
                            // set before MainActivity is started.
                            if (prefManager.isLoggedIn()) {
                                ServiceGenerator.setToken(prefManager.getAccessToken().getAccessToken());
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashActivity.this, AccountActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        }, 3000);
                    }
                });
    }
    /**
     * Returns the installed package's version name, or "Unknown" when the package lookup fails.
     */
    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "Unknown";
    }
}
