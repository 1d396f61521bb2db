/*
 * Hosts the account screens and shows WelcomFragment in the container when the activity is first
 * created, using slide animations for both forward and back-stack moves.
 */
package ir.selbeto.afghanhawale.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.ui.fragment.account.WelcomFragment;

public class AccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Only on first creation, because after recreation the fragment manager restores the
        // fragment already shown. commitNow applies the replace at once, so the fragment is
        // attached when onCreate returns.
        if (savedInstanceState==null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                    .replace(R.id.container, WelcomFragment.newInstance())
                    .commitNow();
        }
    }
}
