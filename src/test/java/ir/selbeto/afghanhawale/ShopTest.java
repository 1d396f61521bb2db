/*
 * Robolectric tests of the shop: the category grid and pull-to-refresh, browsing from categories
 * to products and prices, and the product checkout from the shipping step through payment to
 * confirmation. Tests act through the real views with small helpers that tap, type and run the
 * main looper, then read the views back. What the server holds is checked by calling the services
 * directly. A checkout is started as CategoryFragment starts one, with the product serialised into
 * the "Json" extra. Before an activity is opened, a user must be signed in and a local currency
 * set, and the helpers that open screens do both.
 */
package ir.selbeto.afghanhawale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import ir.selbeto.afghanhawale.adapter.AdapterGridProduct;
import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.data.Category;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.InvoiceFast;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.request.CartProductRequest;
import ir.selbeto.afghanhawale.model.request.ChargeRequest;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.model.request.ClientRequest;
import ir.selbeto.afghanhawale.network.ServiceGenerator;
import ir.selbeto.afghanhawale.network.api.AgentApi;
import ir.selbeto.afghanhawale.network.api.CartApi;
import ir.selbeto.afghanhawale.network.api.CategoryApi;
import ir.selbeto.afghanhawale.network.api.CurrencyApi;
import ir.selbeto.afghanhawale.network.api.InvoiceApi;
import ir.selbeto.afghanhawale.network.api.WalletApi;
import ir.selbeto.afghanhawale.ui.activity.MainActivity;
import ir.selbeto.afghanhawale.ui.activity.ShoppingCheckoutProductActivity;
import ir.selbeto.afghanhawale.ui.fragment.main.CategoryFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.NoConnectionFragment;
import ir.selbeto.afghanhawale.ui.fragment.main.ShopFragment;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentConfirmationProduct;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentPaymentProduct;
import ir.selbeto.afghanhawale.ui.fragment.payment.FragmentShippingProduct;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.PersianUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    /**
     * The application context, shared by the service calls and the adapter test.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.resetAppState();
    }

    @After
    public void finishCalls() throws Exception {
        TestSupport.finishCalls();
    }

    // Jobs

    @Test
    public void shopShowsCategoryGridFromServer() throws Exception {
        // openShop returns only once the grid shows the first category, so the assertions below do
        // not race the fetch.
        MainActivity main = openShop();
        RecyclerView grid = main.findViewById(R.id.rcy_category);
        assertNotNull(findText(grid, "شارژ موبایل"));
        assertNotNull(findText(grid, "خدمات دیجیتال"));

        // Pull to refresh: the layout's listener fetches the tree again after its delay.
        Category.List before = AppUtils.getCategories();
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        // The listener is private inside SwipeRefreshLayout; reflection calls onRefresh directly,
        // since the test makes no swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Advances 3 seconds of main-looper time so the delayed fetch the listener posts can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Reference inequality shows that a new list was stored, and isRefreshing false shows the
        // indicator was stopped.
        TestSupport.waitFor(() -> AppUtils.getCategories() != before && !swipe.isRefreshing());
        assertNotNull(findText(grid, "خدمات دیجیتال"));
    }

    @Test
    public void offlineShopShowsNoConnection() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        setLocalCurrency();
        // With no active network info the app sees no connection when MainActivity starts.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the pending fragment transaction so the container holds the fragment the activity
        // chose.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container(main) instanceof NoConnectionFragment);
    }

    @Test
    public void categoryShowsSubCategoriesThenProductsWithPricesAndOpensCheckout() throws Exception {
        // A parent category may come without a product list at all, not only with an empty one.
        ((JsonArray) TestSupport.serverState("categories")).get(0).getAsJsonObject().remove("Products");
        MainActivity main = openShop();
        // The click listener sits on crt_parent inside the row, not on the row itself.
        tap(row(main.findViewById(R.id.rcy_category), "شارژ موبایل").findViewById(R.id.crt_parent));
        assertTrue(container(main) instanceof CategoryFragment);
        assertEquals("شارژ موبایل", text(main, R.id.txv_title));
        // The parent category whose Products field was removed must show an empty product list
        // instead of failing.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.rcy_products)).getAdapter().getItemCount());

        tap(row(main.findViewById(R.id.rcy_sub_category), "شارژ افغانستان").findViewById(R.id.crt_parent));
        assertEquals("شارژ افغانستان", text(main, R.id.txv_title));
        View roshan = row(main.findViewById(R.id.rcy_products), "شارژ روشن ۱۰۰ افغانی");
        // Each price is the Persian-formatted number, a space and the local currency name: here 88
        // for sell and 85 for buy.
        String currency = " " + AppUtils.getLocalCurrency().getName();
        assertEquals(PersianUtils.formatPersianNumber(Decimal.of(88)) + currency, text(roshan, R.id.tv_price_sell));
        assertEquals(PersianUtils.formatPersianNumber(Decimal.of(85)) + currency, text(roshan, R.id.tv_price_buy));

        tap(roshan.findViewById(R.id.crt_parent));
        // Tapping a product starts the checkout with the product as JSON; decoding it back checks
        // that the right product and its category were passed.
        Intent checkout = shadowOf(main).getNextStartedActivity();
        assertEquals(ShoppingCheckoutProductActivity.class.getName(), checkout.getComponent().getClassName());
        Product product = new Gson().fromJson(checkout.getStringExtra("Json"), Product.class);
        assertEquals("3", product.getProductId());
        assertEquals("12", product.getCategoryId());

        // Back from a sub-category returns to its parent, shown by the title reverting.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("شارژ موبایل", text(main, R.id.txv_title));
    }

    @Test
    public void buyProductShowsInvoiceAndDebitsWallet() throws Exception {
        // The new client starts with 100 and ends with 80 on the server, so this purchase cost 20.
        signInNewClient(100);
        ShoppingCheckoutProductActivity checkout = checkout("1");
        type(checkout, R.id.txv_number, "09121234567");
        next(checkout);
        assertTrue(step(checkout) instanceof FragmentPaymentProduct);
        assertEquals("شارژ تلفن", text(checkout, R.id.txv_product_name));
        assertEquals("09121234567", text(checkout, R.id.txv_number));
        // The wallet text is filled asynchronously; waiting for it makes sure the payment step is
        // ready before the order is sent.
        TestSupport.waitFor(() -> !text(checkout, R.id.txv_wallet).isEmpty());

        next(checkout);
        TestSupport.waitFor(() -> step(checkout) instanceof FragmentConfirmationProduct);
        String invoiceId = text(checkout, R.id.txv_invoiceId);
        assertFalse(text(checkout, R.id.txv_datetime).isEmpty());
        // The invoice number shown on the confirmation step is looked up on the server and must
        // name the product that was bought.
        InvoiceFast invoice = ServiceGenerator.createService(InvoiceApi.class, app).getInvoice(invoiceId).execute().body();
        assertEquals(invoiceId, invoice.getNumber());
        assertEquals("شارژ تلفن", invoice.getProduct().getName());
        // compareTo ignores scale, so 80 and 80.00 count as equal where BigDecimal.equals would
        // not.
        assertEquals(0, new BigDecimal(80).compareTo(serverWallet()));

        // The close button finishes the checkout activity.
        tap(checkout.findViewById(R.id.lyt_close));
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void productGridShowsPricesInAHolderThatHidThem() {
        // A local currency is needed because the adapter adds the currency name to prices; it is
        // built from lenient JSON without a server call.
        AppUtils.setLocalCurrency(new Gson().fromJson("{CurrencyId:'1',Name:'افغانی',Rate:0.85}", Currency.class));
        SectionProduct.List items = new SectionProduct.List();
        // The first item has type 6 and the second is a product; both are bound into one holder.
        items.add(new SectionProduct("1", "", "a", 6, Decimal.of(0), Decimal.of(0)));
        items.add(new SectionProduct("2", "", "b", SectionProduct.TYPE_PRODUCT, Decimal.of(88), Decimal.of(85)));
        AdapterGridProduct adapter = new AdapterGridProduct(app, items);
        // The FrameLayout only serves as the parent for inflation; view type 0 is passed for every
        // item.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        // After a product is bound, the price layout must be visible whatever the earlier bind
        // into the same holder left behind.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.lyt_price).getVisibility());
    }

    // The rules the checkout rests on

    @Test
    public void shippingFormFollowsInputType() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        setLocalCurrency();
        ShoppingCheckoutProductActivity phone = checkout("1");
        // With no number entered, next shows the form message and the shipping step stays.
        next(phone);
        assertTrue(snackbars(phone).contains("لطفا فرم را با دقت پر نمایید"));
        assertTrue(step(phone) instanceof FragmentShippingProduct);

        ShoppingCheckoutProductActivity iran = checkout("2");
        // Product 2 shows the Iran operator layout. The 12-digit input is cut to 11 digits, and
        // with this prefix bl_mtn hides while bl_mcn stays.
        assertEquals(View.VISIBLE, iran.findViewById(R.id.ly_operator_iran).getVisibility());
        type(iran, R.id.txv_number, "093512345678");
        assertEquals("09351234567", text(iran, R.id.txv_number));
        assertEquals(View.GONE, iran.findViewById(R.id.bl_mtn).getVisibility());
        assertEquals(View.VISIBLE, iran.findViewById(R.id.bl_mcn).getVisibility());

        ShoppingCheckoutProductActivity afghan = checkout("3");
        assertEquals(View.VISIBLE, afghan.findViewById(R.id.ly_operator_afghan).getVisibility());
        // Product 3 shows the Afghan operator layout, where 11 digits are cut to 10 and bl_roshan
        // hides for this prefix.
        type(afghan, R.id.txv_number, "07912345678");
        assertEquals("0791234567", text(afghan, R.id.txv_number));
        assertEquals(View.GONE, afghan.findViewById(R.id.bl_roshan).getVisibility());
    }

    @Test
    public void creditQuantityStaysInTenToThousand() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        setLocalCurrency();
        ShoppingCheckoutProductActivity credit = checkout("4");
        assertEquals(View.VISIBLE, credit.findViewById(R.id.lyt_creadit_card_afghan).getVisibility());
        type(credit, R.id.txv_number, "0791234567");
        // A credit count of 9 is below the lower bound of 10, so next is refused with the range
        // message.
        type(credit, R.id.txv_price, "9");
        next(credit);
        assertTrue(snackbars(credit).contains("لطفا تعداد کریدیت را در بازه 10 الی 1000 وارد نمایید"));
        type(credit, R.id.txv_price, "1000");
        // Tapping bt_next at 1000 must leave the count at 1000, the top of the range.
        tap(credit.findViewById(R.id.bt_next));
        assertEquals("1000", text(credit, R.id.txv_price));
        next(credit);
        assertTrue(step(credit) instanceof FragmentPaymentProduct);
    }

    @Test
    public void cryptoAddressIsChecked() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        setLocalCurrency();
        ShoppingCheckoutProductActivity crypto = checkout("8");
        // The crypto product hides the general layout and asks for an address.
        assertEquals(View.GONE, crypto.findViewById(R.id.ly_general).getVisibility());
        // a valid address edited into an invalid one is not ordered
        type(crypto, R.id.txv_address, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t");
        // The two addresses differ only in the case of the last character, and the field must flag
        // the edited one.
        type(crypto, R.id.txv_address, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6T");
        assertNotNull(((TextInputLayout) crypto.findViewById(R.id.til_address)).getError());
        next(crypto);
        assertTrue(snackbars(crypto).contains("لطفا فرم را با دقت پر نمایید"));

        // Re-entering the valid address clears the error, and the payment step then shows the
        // crypto layout with that address.
        type(crypto, R.id.txv_address, "TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t");
        assertNull(((TextInputLayout) crypto.findViewById(R.id.til_address)).getError());
        next(crypto);
        assertEquals(View.VISIBLE, crypto.findViewById(R.id.lyt_crypto).getVisibility());
        assertEquals("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", text(crypto, R.id.txv_address));
    }

    @Test
    public void walletCheckAndServerRefusalsKeepTheShopper() throws Exception {
        // With 500 in the wallet, a credit order of 1000 is refused by the app's own wallet check,
        // whose message differs from the server's.
        signInNewClient(500);
        assertRefused(toPayment("4", "0791234567"), "موجودی کیف پول کافی نمی باشد");

        // A number of a single space and an inactive product both reach the server and are refused
        // there.
        assertRefused(toPayment("5", " "), "اطلاعات ارسالی نامعتبر می باشد");
        assertRefused(toPayment("7", "12345"), "محصول غیر فعال می باشد");
        // the wallet that the app holds is spent elsewhere before the order: only the server sees it
        ShoppingCheckoutProductActivity late = toPayment("6", "12345");
        CartProductRequest elsewhere = new CartProductRequest();
        elsewhere.ProductId = "6";
        elsewhere.Quantity = 1;
        elsewhere.Number = "12345";
        // The same product is bought directly through the cart service, spending the balance the
        // open checkout still shows.
        ServiceGenerator.createService(CartApi.class, app).Cart(elsewhere).execute();
        assertRefused(late, "موجودی کیف پول شما کافی نمی باشد");
        // 500 minus 200 left is 300, the cost of the one purchase that went through: the direct
        // one, not the refused checkout.
        assertEquals(0, new BigDecimal(200).compareTo(serverWallet()));
    }

    // Helpers

    private void assertRefused(ShoppingCheckoutProductActivity checkout, String message) throws Exception {
        next(checkout);
        TestSupport.waitFor(() -> snackbars(checkout).contains(message));
        assertTrue(step(checkout) instanceof FragmentPaymentProduct);
        assertEquals(View.GONE, checkout.findViewById(R.id.lyt_prg).getVisibility());
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.lyt_next).getVisibility());
        TestSupport.swipeAwaySnackbar(checkout);
    }

    private ShoppingCheckoutProductActivity toPayment(String productId, String number) throws Exception {
        ShoppingCheckoutProductActivity checkout = checkout(productId);
        // Product 4 needs a credit count in range before next is accepted; 1000 is the largest
        // allowed.
        if ("4".equals(productId)) {
            type(checkout, R.id.txv_price, "1000");
        }
        type(checkout, R.id.txv_number, number);
        next(checkout);
        // Returns only once the payment step has shown the wallet, so refusals are tested from a
        // ready step.
        TestSupport.waitFor(() -> !text(checkout, R.id.txv_wallet).isEmpty());
        return checkout;
    }

    private MainActivity openShop() throws Exception {
        TestSupport.signIn(TestSupport.CUSTOMER, TestSupport.PASSWORD);
        setLocalCurrency();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for both the ShopFragment in the container and the first category in its grid.
        TestSupport.waitFor(() -> container(main) instanceof ShopFragment
                && findText(main.findViewById(R.id.rcy_category), "شارژ موبایل") != null);
        return main;
    }

    private void setLocalCurrency() throws Exception {
        // The currency with id 1 in the server's list becomes the local currency used in price
        // text.
        Currency.List currencies = ServiceGenerator.createService(CurrencyApi.class, app).getCurrencies().execute().body();
        AppUtils.setLocalCurrency(currencies.getCurrencyById("1"));
    }

    /** A client of the agent with the given balance, signed in. */
    private void signInNewClient(float balance) throws Exception {
        // The agent must be signed in to add and charge the client; the test then switches to the
        // client's account.
        TestSupport.signIn(TestSupport.AGENT, TestSupport.PASSWORD);
        AgentApi agent = ServiceGenerator.createService(AgentApi.class, app);
        ClientRequest client = new ClientRequest();
        client.FirstName = "خریدار";
        client.LastName = "آزمون";
        // The nanoTime remainder gives a mobile number that differs between runs, so each new
        // client is distinct from those made earlier.
        client.Mobile = "0915" + (System.nanoTime() % 10000000);
        client.Password = TestSupport.PASSWORD;
        ChargeRequest charge = new ChargeRequest();
        // AddClient returns the new user's id as a string in Data, which the charge request needs
        // as an int.
        charge.UserId = Integer.parseInt(agent.AddClient(client).execute().body().Data);
        charge.Amount = balance;
        agent.Charge(charge).execute();
        TestSupport.signIn(client.Mobile, TestSupport.PASSWORD);
        setLocalCurrency();
    }

    private BigDecimal serverWallet() throws Exception {
        return ServiceGenerator.createService(WalletApi.class, app).get().execute().body().getAmount().toBigDecimal();
    }

    /** The checkout as CategoryFragment starts it: the product as JSON in the "Json" extra. */
    private ShoppingCheckoutProductActivity checkout(String productId) throws Exception {
        // The product is picked from all products across the server's categories, so the checkout
        // gets the same data the UI would pass.
        Category.List categories = ServiceGenerator.createService(CategoryApi.class, app).getCategory().execute().body();
        Product product = Product.getProductById(Category.getAllProduct(categories, 0), productId);
        Intent intent = new Intent(app, ShoppingCheckoutProductActivity.class).putExtra("Json", new Gson().toJson(product));
        return Robolectric.buildActivity(ShoppingCheckoutProductActivity.class, intent).setup().get();
    }

    private static Fragment container(FragmentActivity activity) {
        // MainActivity's screens live in the container view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static Fragment step(FragmentActivity activity) {
        // The checkout's steps live in frame_content, separate from MainActivity's container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_content);
    }

    private static void next(Activity activity) {
        tap(activity.findViewById(R.id.lyt_next));
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
        // Idling runs the work that text watchers post, so trimming and validation are done before
        // the test reads the field.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks the view, or the first child that holds the listener (MaterialRippleLayout hands it on). */
    private static void tap(View view) {
        // Walks into first children until a view has a listener; if none has one, the innermost
        // first child is clicked anyway.
        while (!view.hasOnClickListeners() && view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static TextView findText(View root, String text) {
        // contentEquals compares character content, so a styled CharSequence still matches plain
        // text.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // Depth-first search in child order, returning the first match found, or null when none is
        // found.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row that shows the text. */
    private static View row(RecyclerView list, String text) {
        // The text must appear in the list. The loop climbs until it reaches the direct child of
        // the RecyclerView, which is the row.
        View view = findText(list, text);
        while (view.getParent() != list) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static List<String> snackbars(Activity activity) {
        // Idling first lets a snackbar that has just been posted appear before the tree is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Collects the text of every snackbar still in the window, including ones not yet
        // dismissed.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
