package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.GsonBuilder;

import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AccountApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.ui.activity.InvoiceActivity;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Wallet transactions, my invoices and one invoice, as the customer 09120000001 of the seed sees
 * them: wallet transactions +300 and +200 on 1403/06/11 and 1403/06/15, then -10 for invoice 1001.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletInvoiceTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        AppUtils.setLocalCurrency(ServiceGenerator.createService(CurrencyApi.class, ctx).getCurrencyById("2").execute().body());
    }

    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    @Test
    public void walletShowsTransactionsInTheLocalCurrency() throws Exception {
        // a screen that read the wallet before it was fetched (the profile tab) found none
        assertNull(AppUtils.getWallet());
        RecyclerView list = open(R.id.nav_transform).findViewById(R.id.rcy_transfer);
        TestSupport.waitFor(() -> rows(list) >= 3);
        // 300 toman at the afghani's rate 0.85
        assertEquals("۳۵۲٫۹۴ افغانی", text(list.getChildAt(0), R.id.txv_price));
    }

    @Test
    public void myInvoicesRowOpensInvoiceDialog() throws Exception {
        // the profile that the app's startup fetch caches after a sign-in
        AppUtils.setUserProfile(ServiceGenerator.createService(AccountApi.class, ctx).getUserProfile().execute().body());
        RecyclerView list = open(R.id.nav_history).findViewById(R.id.rcy_invoices);
        TestSupport.waitFor(() -> rows(list) > 0);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TransparentDialog")).getView();
        assertEquals("1001", text(dialog, R.id.tv_invoice_number));
        assertEquals("علی رضایی", text(dialog, R.id.tv_full_name));
        assertEquals("شارژ ایرانسل ۱۰ هزار تومانی", text(dialog, R.id.tv_product_name));

        // a rotation brings the dialog back without its invoice: it closes itself
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("TransparentDialog"));
    }

    @Test
    public void invoiceActivityShowsOneInvoiceAndClosesOnAnUnknownId() throws Exception {
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(ctx, InvoiceActivity.class).putExtra("INVOIDE_ID", "1001")).setup().get();
        TestSupport.waitFor(() -> text(invoice.getWindow().getDecorView(), R.id.txv_invoiceId).equals("1001"));
        View root = invoice.getWindow().getDecorView();
        assertEquals("۱۰", text(root, R.id.txv_price));
        assertEquals(View.GONE, root.findViewById(R.id.lyt_title_exchange).getVisibility());
        root.findViewById(R.id.lyt_title_product).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.lyt_expand_Product).getVisibility());
        assertEquals("شارژ ایرانسل ۱۰ هزار تومانی", text(root, R.id.txv_product_name));
        root.findViewById(R.id.bt_copy_code).performClick();
        assertEquals("1001", ((ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        InvoiceActivity unknown = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(ctx, InvoiceActivity.class).putExtra("INVOIDE_ID", "999999")).setup().get();
        TestSupport.waitFor(unknown::isFinishing);
    }

    @Test
    public void walletFiltersByTypeTextAndDateRange() throws Exception {
        View screen = open(R.id.nav_transform);
        RecyclerView list = screen.findViewById(R.id.rcy_transfer);
        TestSupport.waitFor(() -> rows(list) >= 3);
        int all = rows(list);

        // other tests of the run may add purchases of today, hence the sums
        int payments = rowsAfterClick(screen, R.id.bt_payment, list);
        // the payment row is drawn in a holder that showed a receipt: it must not keep its turn
        assertEquals(0f, list.getChildAt(0).findViewById(R.id.img_transfer_ic).getRotation(), 0f);
        int receipts = rowsAfterClick(screen, R.id.bt_recepipt, list);
        assertTrue(payments >= 1 && receipts >= 2);
        assertEquals(all, payments + receipts);
        assertEquals(all, rowsAfterClick(screen, R.id.bt_all, list));

        ((TextView) screen.findViewById(R.id.txi_name_search)).setText("رسید");
        assertEquals(2, rows(list));
        ((TextView) screen.findViewById(R.id.txi_name_search)).setText("");

        // both edges of the range are kept
        assertEquals(text(screen, R.id.tv_from_dt), pick(screen, R.id.tv_from_dt, 1403, 6, 11));
        pick(screen, R.id.tv_to_dt, 1403, 6, 15);
        assertEquals(2, rowsAfterClick(screen, R.id.filter_dt, list));
        pick(screen, R.id.tv_from_dt, 1403, 6, 12);
        assertEquals("1403/6/12", text(screen, R.id.tv_from_dt));
        assertEquals(1, rowsAfterClick(screen, R.id.filter_dt, list));
    }

    @Test
    public void invoicesFilterByStatusAndDefaultDateRange() throws Exception {
        long day = 24 * 3600 * 1000L;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String json = "[{Name:'a',Valuel:'1',Status:2,Description:'rejected',FirstUpdate:'%s'},"
                + "{Name:'b',Valuel:'2',Status:1,FirstUpdate:'%s'},{Name:'c',Valuel:'3',Status:0,FirstUpdate:'%s'}]";
        long now = System.currentTimeMillis();
        AppUtils.setInvoices(new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(String.format(json,
                format.format(new Date(now - day)), format.format(new Date(now)), format.format(new Date(now - 3 * day))), Invoice.List.class));
        View screen = open(R.id.nav_history);
        RecyclerView list = screen.findViewById(R.id.rcy_invoices);
        assertEquals(3, rows(list));

        assertEquals(1, rowsAfterClick(screen, R.id.bt_accept, list));
        // the accepted row reuses the rejected row's holder: no description may stay shown
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.lyt_description).getVisibility());
        assertEquals(1, rowsAfterClick(screen, R.id.bt_reject, list));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.lyt_description).getVisibility());
        assertEquals(3, rowsAfterClick(screen, R.id.bt_all, list));

        // the range starts on the day the "from" label shows: yesterday and today are kept
        assertEquals(text(screen, R.id.tv_from_dt), pick(screen, R.id.tv_from_dt, 0, 0, 0));
        assertEquals(2, rowsAfterClick(screen, R.id.filter_dt, list));
    }

    @Test
    public void buttonsAndSearchUsedBeforeTheListArrivesAgreeWithItAfter() throws Exception {
        View wallet = tabBeforeItsFetch(R.id.nav_transform).get().findViewById(R.id.container);
        wallet.findViewById(R.id.bt_payment).performClick();
        ((TextView) wallet.findViewById(R.id.txi_name_search)).setText("رسید");
        TestSupport.finishCalls();
        // the list comes with All selected and the search text applied
        assertTrue(wallet.findViewById(R.id.bt_all).isSelected());
        assertFalse(wallet.findViewById(R.id.bt_payment).isSelected());
        assertEquals(2, rows(wallet.findViewById(R.id.rcy_transfer)));

        View invoices = tabBeforeItsFetch(R.id.nav_history).get().findViewById(R.id.container);
        invoices.findViewById(R.id.bt_reject).performClick();
        TestSupport.finishCalls();
        assertTrue(invoices.findViewById(R.id.bt_all).isSelected());
        RecyclerView list = invoices.findViewById(R.id.rcy_invoices);
        int all = AppUtils.getInvoices().size();
        assertEquals(all, rows(list));
        // the seed's invoices are of today, inside the labels' range
        assertEquals(all, rowsAfterClick(invoices, R.id.filter_dt, list));
    }

    @Test
    public void leavingWalletOrInvoicesBeforeTheListArrives() throws Exception {
        tabBeforeItsFetch(R.id.nav_transform).pause().stop().destroy();
        tabBeforeItsFetch(R.id.nav_history).pause().stop().destroy();
        TestSupport.finishCalls();
        assertTrue(AppUtils.getInvoices() != null && AppUtils.getWallet().getWalletTransactions() != null);
    }

    /** A restored MainActivity showing the tab while the tab's first fetch is still on its way. */
    private ActivityController<MainActivity> tabBeforeItsFetch(int navId) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        ((ViewGroup) controller.get().findViewById(navId)).getChildAt(0).performClick();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        return controller;
    }

    /**
     * MainActivity as after a recreation (a saved state), which skips the first shop tab: the tab
     * under test is opened from the bottom bar.
     */
    private View open(int navId) {
        controller = Robolectric.buildActivity(MainActivity.class).setup(new Bundle());
        main = controller.get();
        // the ripple layout hands its click listener to its one child
        ((ViewGroup) main.findViewById(navId)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static int rows(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static int rowsAfterClick(View screen, int id, RecyclerView list) {
        screen.findViewById(id).performClick();
        return rows(list);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opens the date picker from a date label, sets the wheels (unless year is 0) and confirms;
     * returns the date the picker opened on, as the labels show it.
     */
    private static String pick(View screen, int labelId, int year, int month, int day) {
        screen.findViewById(labelId).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        LinearLayout wheels = (LinearLayout) shadowOf(dialog).getView();
        NumberPicker[] p = {(NumberPicker) wheels.getChildAt(0), (NumberPicker) wheels.getChildAt(1), (NumberPicker) wheels.getChildAt(2)};
        String opened = p[0].getValue() + "/" + p[1].getValue() + "/" + p[2].getValue();
        if (year != 0) {
            p[0].setValue(year);
            p[1].setValue(month);
            p[2].setValue(day);
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return opened;
    }
}
