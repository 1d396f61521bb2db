/*
 * Gives typed access to the four views of the fragment_welcom layout under a FrameLayout root. The
 * inflate overloads build the tree and delegate to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id that is missing, so a binding never holds a null view.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.selbeto.afghanhawale.R;

/**
 * Binding class for the fragment_welcom layout.
 */
public final class FragmentWelcomBinding implements ViewBinding {
    
    /**
     * Root of the bound tree. bind casts the given view to FrameLayout, so a root of another type
     * throws ClassCastException.
     */
    private final FrameLayout rootView;

    public final FloatingActionButton fabNext;
    public final ProgressBar pgbNext;
    public final LinearLayout signUpForAccount;
    public final TextView txvMessageWelcome;

    /**
     * Reached only through bind, after all four lookups have returned non-null views.
     */
    private FragmentWelcomBinding(
            FrameLayout rootView,
            FloatingActionButton fabNext,
            ProgressBar pgbNext,
            LinearLayout signUpForAccount,
            TextView txvMessageWelcome) {
        this.rootView = rootView;
        this.fabNext = fabNext;
        this.pgbNext = pgbNext;
        this.signUpForAccount = signUpForAccount;
        this.txvMessageWelcome = txvMessageWelcome;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWelcomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. Nothing is attached, and the root's layout_ attributes are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWelcomBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; addView runs afterwards only when attachToParent is true,
        // which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_welcom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fab_next, pgb_next, sign_up_for_account and txv_message_welcome in that order, with
     * id holding the current one for the error message. If fab_next exists but pgb_next does not,
     * the exception names pgb_next.
     */
    @NonNull
    public static FragmentWelcomBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.fab_next;
        FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
        if (fabNext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.pgb_next;
        ProgressBar pgbNext = ViewBindings.findChildViewById(rootView, id);
        if (pgbNext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.sign_up_for_account;
        LinearLayout signUpForAccount = ViewBindings.findChildViewById(rootView, id);
        if (signUpForAccount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.txv_message_welcome;
        TextView txvMessageWelcome = ViewBindings.findChildViewById(rootView, id);
        if (txvMessageWelcome == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new FragmentWelcomBinding(
                (FrameLayout) rootView,
                fabNext,
                pgbNext,
                signUpForAccount,
                txvMessageWelcome);
    }
}
