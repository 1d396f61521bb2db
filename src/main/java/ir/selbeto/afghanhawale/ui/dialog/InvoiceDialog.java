/*
 * Shows one invoice in a dialog with no title and a transparent window background. onCreateDialog
 * sets up the window. onCreateView inflates the binding, wires the close button and fills the
 * views from the stored invoice and the global user profile. The invoice's status code picks one
 * accent color and icon, which the status badge and the close button share. onDestroyView clears
 * both the binding and the invoice, so the dialog has to be handed an invoice again before its
 * view is rebuilt.
 */
package ir.selbeto.afghanhawale.ui.dialog;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.databinding.DialogInvoiceLayoutBinding;
import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.FontUtils;
import ir.selbeto.afghanhawale.utils.ImageUlit;

/**
 * Shows one invoice. setInvoice must be called before the view is created, because bindUI reads
 * mInvoice only once, in onCreateView. The invoice lives only in a field and not in the arguments,
 * so a recreated dialog starts with null and closes itself.
 */
public class InvoiceDialog extends DialogFragment {
    private static final String TAG = "InvoiceDialog";
    private DialogInvoiceLayoutBinding binding;
    private Invoice mInvoice;

    public void setInvoice(Invoice invoice) {
        this.mInvoice = invoice;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // hide dialog title label
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature only takes effect before the dialog's content is set, so it runs
            // here, before the view from onCreateView is attached.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because DialogFragment attaches the returned root itself.
        binding = DialogInvoiceLayoutBinding.inflate(inflater, container, false);

        // initUI runs before bindUI, so the close listener is already set even when bindUI
        // dismisses because there is no invoice.
        initUI();
        bindUI();

        // Applies the normal font across the whole tree after bindUI has filled in the texts.
        FontUtils.overrideFonts(getActivity(), binding.getRoot(), FontUtils.TYPE_NORMAL, false);
        return binding.getRoot();
    }


    private void bindUI() {
        // With no invoice the dialog dismisses itself instead of showing empty fields.
        if (mInvoice != null) {
            UserProfile userProfile = AppUtils.getUserProfile();
            // Status 0, 1 and 2 map to orange with a help icon, green with a check, and red with a
            // cross. Any other value leaves the layout's default badge and button colors
            // untouched.
            if (mInvoice.getStatus() == 0) {
                int color = ContextCompat.getColor(getActivity(), R.color.orange_600);
                binding.ivStatus.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.btClose.setBackgroundColor(color);
                binding.ivStatus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_help));
            } else if (mInvoice.getStatus() == 1) {
                int color = ContextCompat.getColor(getActivity(), R.color.green_600);
                binding.ivStatus.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.btClose.setBackgroundColor(color);
                binding.ivStatus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_check));
            } else if (mInvoice.getStatus() == 2) {
                int color = ContextCompat.getColor(getActivity(), R.color.red_600);
                binding.ivStatus.setBackgroundTintList(ColorStateList.valueOf(color));
                binding.btClose.setBackgroundColor(color);
                binding.ivStatus.setImageDrawable(getActivity().getDrawable(R.drawable.ic_close));
            }

            // Without a product there is no thumbnail to load, so the bundled default image is
            // shown instead.
            if (mInvoice.getProduct() != null) {
                ImageUlit.loadImage(getActivity(), mInvoice.getProduct().getThumb(), binding.ivProduct);
            } else {
                binding.ivProduct.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.default_image));
            }
            binding.tvProductName.setText(mInvoice.getName());
            binding.tvInvoiceNumber.setText(mInvoice.getValuel());
            binding.tvInvoiceStatus.setText(mInvoice.getStatusName());
            binding.tvInvoiceDate.setText(mInvoice.getFirstUpdatePersian());
            // The name comes from the app-wide profile, not from the invoice. First and last name
            // are joined by a single space.
            binding.tvFullName.setText(userProfile.FirstName + " " + userProfile.getLastName());

        } else {
            dismiss();
        }
    }


    private void initUI() {
        binding.btClose.setOnClickListener(view -> {
            dismiss();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding views after they are destroyed.
        // Clearing mInvoice means a later view creation without a new setInvoice call dismisses at
        // once.
        binding = null;
        mInvoice = null;
    }
}
