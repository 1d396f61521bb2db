/*
 * Tests the deposit-receipt charge screen and the ticket screens under Robolectric. Each test runs
 * as a freshly registered user, so the ticket list starts empty. openCharge places
 * ChargeCardFragment in MainActivity's container. openReceiptDialog opens the receipt form, and
 * pickReceipt answers its file picker with a small PNG. Submitting sends amount, description and
 * file to the CRM API, and the new ticket then appears in the list, whose rows open
 * TicketFragment.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ir.selbeto.afghanhawale.application.CustomApplication;
import ir.selbeto.afghanhawale.model.data.CardBank;
import ir.selbeto.afghanhawale.model.data.Ticket;
import ir.selbeto.afghanhawale.model.request.RegisterRequest;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CRMApi;
import ir.selbeto.afghanhawale.network.api.CardBankApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.fragment.main.ChargeCardFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.TicketFragment;
import ir.selbeto.afghanhawale.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Charging the wallet by a deposit receipt (ChargeCardFragment, opened into MainActivity's
 * container as the profile's lytCharge does) and reading a ticket (TicketFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTicketTest {
    /**
     * Toast shown when the amount is empty or not a number.
     */
    private static final String NO_AMOUNT = "لطفا مبلغ واریزی را وارد کنید";
    /**
     * Toast shown when no receipt file has been attached to the current dialog.
     */
    private static final String NO_FILE = "لطفا فایل را انتخاب کنید";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
        RegisterRequest request = new RegisterRequest();
        request.firstName = "رضا";
        request.lastName = "کریمی";
        // The mobile gets up to seven varying digits from nanoTime, so each run registers a new
        // account with no tickets.
        request.mobile = "0935" + (System.nanoTime() % 10000000);
        request.password = TestSupport.PASSWORD;
        ServiceGenerator.createService(AccountApi.class, ctx).Register(request).execute();
        TestSupport.signIn(request.mobile, request.password);
        // Takes the first served currency as local. These tests depend on no particular rate.
        AppUtils.setLocalCurrency(ServiceGenerator.createService(CurrencyApi.class, ctx).getCurrencies().execute().body().get(0));
        // Set up as restored, so that no first tab (the shop) is shown under the charge screen.
        activity = Robolectric.buildActivity(MainActivity.class).setup(new Bundle()).get();
    }

    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    /**
     * Opens the screen twice: first with the card cache empty, then after the startup fetch has
     * filled it.
     */
    @Test
    public void cardsFromTheServerFillThePagerWithItsDots() throws Exception {
        // Opened before the startup fetch has cached any card: the empty text, no crash.
        View view = openCharge().getView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.txv_empty).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.view_pager).getVisibility());

        // Starts the fetch that fills the caches, card banks included, which the first open ran
        // without.
        CustomApplication.getData();
        TestSupport.waitFor(() -> AppUtils.getCardBanks() != null && !AppUtils.getCardBanks().isEmpty());
        CardBank.List served = ServiceGenerator.createService(CardBankApi.class, ctx).getCardBankList().execute().body();
        view = openCharge().getView();
        ViewPager pager = view.findViewById(R.id.view_pager);
        assertEquals(View.GONE, view.findViewById(R.id.txv_empty).getVisibility());
        // The pager and the dot row each have one entry per served card.
        assertEquals(served.size(), pager.getAdapter().getCount());
        assertEquals(served.size(), ((ViewGroup) view.findViewById(R.id.layoutDots)).getChildCount());
        // Page 0 is a child of the pager once the adapter is set, so the first card's number can
        // be read directly.
        TextView number = pager.getChildAt(0).findViewById(R.id.card_number);
        assertEquals(served.get(0).getNumber(), number.getText().toString());
    }

    @Test
    public void receiptIsSentAsMultipartAndShownInTheTicketList() throws Exception {
        View view = openCharge().getView();
        Dialog dialog = openReceiptDialog(view);
        pickReceipt(dialog);
        assertEquals("receipt.png", text(dialog, R.id.txv_file_name));
        // Picking a receipt also writes a compressed copy into the cache directory, and the upload
        // uses it.
        assertTrue(new File(ctx.getCacheDir(), "compressed_image.jpg").length() > 0);
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("250000");
        ((EditText) dialog.findViewById(R.id.et_description)).setText("فیش بانک ملی");
        dialog.findViewById(R.id.bt_submit).performClick();

        RecyclerView tickets = view.findViewById(R.id.rcy_ticket);
        // The list refreshes after the upload reply. One row means the single ticket this user
        // has.
        TestSupport.waitFor(() -> tickets.getAdapter().getItemCount() == 1);
        assertFalse(dialog.isShowing());
        Ticket sent = ServiceGenerator.createService(CRMApi.class, ctx).getTicket().execute().body().get(0);
        // The server builds the ticket title from the sent amount. The description becomes the
        // first message.
        assertTrue(sent.getTitle().contains("250000"));
        assertEquals("فیش بانک ملی", sent.getMessages().get(0).getBody());
        // Rows are laid out only after a frame passes, so the child view exists only after this.
        nextFrame();
        assertEquals(sent.getTitle(), text(tickets.getChildAt(0), R.id.txv_title));
    }

    @Test
    public void tappedTicketOpensItsMessages() throws Exception {
        // Creates a ticket through the same multipart fields the dialog sends, so this test needs
        // no UI upload.
        ServiceGenerator.createService(CRMApi.class, ctx).upload(Arrays.asList(
                MultipartBody.Part.createFormData("amount", "90000"),
                MultipartBody.Part.createFormData("description", "واریز از کارت ملت"),
                MultipartBody.Part.createFormData("file", "r.jpg", RequestBody.create(new byte[]{1, 2, 3}, null)))).execute();
        RecyclerView tickets = openCharge().getView().findViewById(R.id.rcy_ticket);
        TestSupport.waitFor(() -> tickets.getAdapter().getItemCount() == 1);
        nextFrame();
        // Tapping a row replaces the container with that ticket's TicketFragment.
        tickets.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        TicketFragment ticket = (TicketFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        RecyclerView messages = ticket.getView().findViewById(R.id.rcy_ticket_message);
        nextFrame();
        // The uploaded description is the ticket's only message.
        assertEquals(1, messages.getAdapter().getItemCount());
        assertEquals("واریز از کارت ملت", text(messages.getChildAt(0), R.id.txv_body));
    }

    /**
     * Every refused submit shows a toast and sends nothing, which the empty ticket list at the end
     * proves.
     */
    @Test
    public void receiptFormRefusesMissingFileAndBadAmount() throws Exception {
        View view = openCharge().getView();
        Dialog dialog = openReceiptDialog(view);
        View submit = dialog.findViewById(R.id.bt_submit);
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("1000");
        submit.performClick();
        assertEquals(NO_FILE, ShadowToast.getTextOfLatestToast());

        pickReceipt(dialog);
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("");
        submit.performClick();
        assertEquals(NO_AMOUNT, ShadowToast.getTextOfLatestToast());
        // Clears the last toast so that the next assert must match a toast from the next submit,
        // not the same message left from this one.
        ShadowToast.reset();
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("هزار");
        submit.performClick();
        assertEquals(NO_AMOUNT, ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the button enabled for another try.
        assertTrue(submit.isEnabled());

        // a receipt picked in a dialog closed unsent is not sent from the next one
        dialog.cancel();
        // A new dialog starts without the file attached in the cancelled one.
        dialog = openReceiptDialog(view);
        ((EditText) dialog.findViewById(R.id.et_amount)).setText("1000");
        dialog.findViewById(R.id.bt_submit).performClick();
        assertEquals(NO_FILE, ShadowToast.getTextOfLatestToast());
        assertTrue(ServiceGenerator.createService(CRMApi.class, ctx).getTicket().execute().body().isEmpty());
    }

    /** As the profile's lytCharge does: into MainActivity's container, on the back stack. */
    private ChargeCardFragment openCharge() {
        // Replaces the container and adds to the back stack, then idles so the fragment's view
        // exists before it is returned.
        ChargeCardFragment fragment = ChargeCardFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                .addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * The add button opens the receipt form as a dialog, which Robolectric exposes as the latest
     * dialog.
     */
    private Dialog openReceiptDialog(View chargeView) {
        chargeView.findViewById(R.id.fab_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the attach button and answers the picker it launches with a small image file. */
    private void pickReceipt(Dialog dialog) throws Exception {
        dialog.findViewById(R.id.bt_link).performClick();
        // The attach tap starts the picker for a result. Its recorded intent is answered below as
        // if the user had chosen the file.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File image = new File(ctx.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A 40 by 30 bitmap gives a small but decodable PNG for the compression step.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Idles so the result handler runs and the file name shows before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a frame pass, so that the lists lay out their rows. */
    private static void nextFrame() {
        // Advances the looper by 100 ms, enough for the frame that lays the rows out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads a TextView's text from either a dialog or a view.
     */
    private static String text(Object parent, int id) {
        View view = parent instanceof Dialog ? ((Dialog) parent).findViewById(id) : ((View) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
