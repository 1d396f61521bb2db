/*
 * Keeps process-wide in-memory copies of account and reference data, backed by the
 * SharedPreferences cache, and also holds the shopping cart. Each setter stores its value in a
 * static field and writes it to the cache. Each getter returns the field, or loads it from the
 * cache when the field is null. Cart methods first call checkCartISNull, which loads the saved
 * cart from PrefManager and rebinds its lines to products found in the cached categories. Each
 * cart change is then written back through PrefManager and announced as an UpdateCart event on the
 * default EventBus.
 */
package ir.selbeto.afghanhawale.utils;

import android.content.Context;

import ir.selbeto.afghanhawale.application.CustomApplication;
import ir.selbeto.afghanhawale.model.data.CardBank;
import ir.selbeto.afghanhawale.model.data.Category;
import ir.selbeto.afghanhawale.model.data.Client;
import ir.selbeto.afghanhawale.model.data.Currency;
import ir.selbeto.afghanhawale.model.data.CurrencyTransfer;
import ir.selbeto.afghanhawale.model.data.Exchange;
import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.model.data.Product;
import ir.selbeto.afghanhawale.model.data.ProductOrder;
import ir.selbeto.afghanhawale.model.data.ProductOrderDetail;
import ir.selbeto.afghanhawale.model.data.Ticket;
import ir.selbeto.afghanhawale.model.data.UserProfile;
import ir.selbeto.afghanhawale.model.data.Wallet;
import ir.selbeto.afghanhawale.model.view.UpdateCart;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {
    private static final String TAG = "AppUtils";

    /**
     * These fields are the only in-memory copies, and getters fill them lazily from the cache, so
     * a null field means "not loaded yet" rather than "no data".
     */
    private static Category.List mCategories;
    private static Ticket.List mTickets;
    private static CardBank.List mCardBankes;
    private static UserProfile mUserProfile;
    private static Currency.List mCurrencies;
    private static Currency mLocalCurrency;
    private static CurrencyTransfer.List mCurrencyTransfers;
    private static Exchange.List mExchanges;
    private static Invoice.List mInvoices;
    private static Client.List mClients;
    private static Wallet mWallet;

    /**
     * Clears per-user data from memory only. The setters skip saveCache on null, so the cached
     * values stay and the next getter call reloads them. Categories, card banks, currencies and
     * currency transfers are kept.
     */
    public static void ClearPrivate() {
        setTickets(null);
        setUserProfile(null);
        setLocalCurrency(null);
        setExchanges(null);
        setInvoices(null);
        setClients(null);
        setWallet(null);
    }

    /**
     * The list must be non-null, because saveCache is called on it without a check.
     */
    public static void setCategories(Category.List list) {
        mCategories = list;
        mCategories.saveCache();
    }

    /**
     * On a cache miss, the empty list created here stays in the field while null is returned, so a
     * later call returns that empty list instead of trying the cache again. The other list getters
     * below follow the same pattern.
     */
    public static Category.List getCategories() {
        if (mCategories == null) {
            mCategories = new Category.List();
            if (!mCategories.loadCache()) {
                return null;
            }
        }

        return mCategories;
    }

    public static void setTickets(Ticket.List list) {
        mTickets = list;
        if (mTickets == null)
            return;
        mTickets.saveCache();
    }

    public static Ticket.List getTickets() {

        if (mTickets == null) {
            mTickets = new Ticket.List();
            if (!mTickets.loadCache()) {
                return null;
            }
        }

        return mTickets;
    }

    public static void setCardBanks(CardBank.List list) {
        mCardBankes = list;
        mCardBankes.saveCache();
    }

    public static CardBank.List getCardBanks() {
        if (mCardBankes == null) {
            mCardBankes = new CardBank.List();
            if (!mCardBankes.loadCache()) {
                return null;
            }
        }

        return mCardBankes;
    }

    /**
     * Holds the class lock, the same lock setUserProfile uses, so the check-and-load cannot
     * interleave with a set. loadCache returns a new deserialized object rather than filling the
     * receiver, which is why its result is assigned; it runs twice, once to test and once to keep.
     * On a miss the field goes back to null, so each later call tries the cache again.
     */
    public static UserProfile getUserProfile() {
        synchronized (AppUtils.class) {
            if (mUserProfile == null) {
                mUserProfile = new UserProfile();
                if (mUserProfile.loadCache() == null) {
                    mUserProfile = null;
                    return null;
                }
                mUserProfile = mUserProfile.loadCache();
            }

            return mUserProfile;
        }
    }

    /**
     * The synchronized modifier and the block both lock AppUtils.class, and the lock is reentrant,
     * so holding it twice is harmless. A null profile clears memory but leaves the cached copy.
     */
    public synchronized static void setUserProfile(UserProfile userProfile) {
        synchronized (AppUtils.class) {
            mUserProfile = userProfile;
            if (mUserProfile == null)
                return;
            mUserProfile.saveCache();
        }
    }

    /**
     * Same pattern as getCategories, but under the class lock, which setCurrencies also takes
     * through its synchronized modifier.
     */
    public static Currency.List getCurrencies() {
        synchronized (AppUtils.class) {
            if (mCurrencies == null) {
                mCurrencies = new Currency.List();
                if (!mCurrencies.loadCache()) {
                    return null;
                }
            }

            return mCurrencies;
        }
    }

    /**
     * Requires a non-null list, like setCategories.
     */
    public synchronized static void setCurrencies(Currency.List currencies) {
        mCurrencies = currencies;
        mCurrencies.saveCache();
    }

    /**
     * Same load-twice, reset-on-miss pattern as getUserProfile.
     */
    public static Currency getLocalCurrency() {
        synchronized (AppUtils.class) {
            if (mLocalCurrency == null) {
                mLocalCurrency = new Currency();
                if (mLocalCurrency.loadCache() == null) {
                    mLocalCurrency = null;
                    return null;
                }
                mLocalCurrency = mLocalCurrency.loadCache();
            }

            return mLocalCurrency;
        }
    }

    public synchronized static void setLocalCurrency(Currency currency) {
        mLocalCurrency = currency;
        if (mLocalCurrency == null)
            return;
        mLocalCurrency.saveCache();
    }

    /**
     * Requires a non-null list, like setCategories.
     */
    public static void setCurrencyTransfers(CurrencyTransfer.List list) {
        mCurrencyTransfers = list;
        mCurrencyTransfers.saveCache();
    }

    public static CurrencyTransfer.List getCurrencyTransfers() {
        if (mCurrencyTransfers == null) {
            mCurrencyTransfers = new CurrencyTransfer.List();
            if (!mCurrencyTransfers.loadCache()) {
                return null;
            }
        }

        return mCurrencyTransfers;
    }

    public static void setExchanges(Exchange.List list) {
        mExchanges = list;
        if (mExchanges == null)
            return;
        mExchanges.saveCache();
    }

    public static Exchange.List getExchanges() {
        if (mExchanges == null) {
            mExchanges = new Exchange.List();
            if (!mExchanges.loadCache()) {
                return null;
            }
        }

        return mExchanges;
    }

    public static void setInvoices(Invoice.List list) {
        mInvoices = list;
        if (mInvoices == null)
            return;
        mInvoices.saveCache();
    }

    public static Invoice.List getInvoices() {
        if (mInvoices == null) {
            mInvoices = new Invoice.List();
            if (!mInvoices.loadCache()) {
                return null;
            }
        }

        return mInvoices;
    }

    public static void setClients(Client.List list) {
        mClients = list;
        if (mClients == null)
            return;
        mClients.saveCache();
    }

    /**
     * Works even if the clients were never loaded: the cache is read first, and a failed read
     * leaves an empty list. In either case the list is saved after the update. How a matching
     * client is found is decided by Client.List.updateClient.
     */
    public static void updateClient(Client client) {
        if (mClients == null) {
            mClients = new Client.List();
            mClients.loadCache();
        }

        mClients.updateClient(client);
        mClients.saveCache();
    }

    public static Client.List getClients() {
        if (mClients == null) {
            mClients = new Client.List();
            if (!mClients.loadCache()) {
                return null;
            }
        }

        return mClients;
    }

    public static Wallet getWallet() {
        synchronized (AppUtils.class) {
            if (mWallet == null) {
                mWallet = new Wallet();
                if (mWallet.loadCache() == null) {
                    mWallet = null;
                    return null;
                }
                mWallet = mWallet.loadCache();
            }

            return mWallet;
        }
    }

    public synchronized static void setWallet(Wallet wallet) {
        synchronized (AppUtils.class) {
            mWallet = wallet;
            if (mWallet == null)
                return;
            mWallet.saveCache();
        }
    }

    /**
     * The cart. It stays null until the first cart call loads it from PrefManager through
     * checkCartISNull.
     */
    private static ProductOrder order;

    /**
     * Rebuilds each line from its ProductId against the current cached categories, so a line whose
     * product is no longer found is dropped. Only ProductId, Product and Count carry over to the
     * new line. A missing or empty detail list is left as it is.
     */
    private static void refreshCart(){
        if (order!=null && order.OrderDetails!=null && order.OrderDetails.size()>0){
            ProductOrderDetail.List newItems = new ProductOrderDetail.List();
            for (ProductOrderDetail item:order.OrderDetails) {
                Product pr = Product.getProductById(Category.getAllProduct(AppUtils.getCategories(),0),item.ProductId);
                if (pr!=null){
                    ProductOrderDetail n = new ProductOrderDetail();
                    n.ProductId = pr.getProductId();
                    n.Product = pr;
                    n.Count = item.Count;
                    newItems.add(n);
                }
            }

            order.OrderDetails = newItems;
        }
    }

    public synchronized static ProductOrder getOrder() {
        checkCartISNull();
        return order;
    }

    /**
     * Resets memory to null and stores an empty ProductOrder, so the next checkCartISNull loads
     * that empty cart rather than the old one.
     */
    public synchronized static void clearOrder(Context context) {
        order = null;
        PrefManager pref = new PrefManager(context);
        pref.setCart(new ProductOrder());
    }


    /**
     * Guarantees order and order.OrderDetails are non-null for the loops that follow; the first
     * call loads the saved cart and attaches its products.
     */
    private static void checkCartISNull(){
        if (order == null) {
            // Uses the application context because callers such as getOrder and getSumCartCount
            // pass none.
            order = new PrefManager(CustomApplication.get()).getCart();
            refreshCart();
        }

        if (order.OrderDetails == null)
            order.OrderDetails = new ProductOrderDetail.List();
    }

    /**
     * Adds count to the line with the same ProductId (compared with Objects.equals), or appends a
     * new line if there is none. Example: a line with Count 2 plus count 3 gives Count 5 and posts
     * UpdateCart(id, 5). A new line whose product is absent from the cached categories gets a null
     * Product. The whole cart is saved after every call.
     */
    public synchronized static void addCart(Context context, String productId, int count) {

        checkCartISNull();
        ProductOrder cart = getCart();

        if (cart != null) {
            boolean isNew = true;
            for (ProductOrderDetail item : cart.OrderDetails) {
                if (Objects.equals(item.ProductId, productId)) {
                    item.Count = item.Count + count;
                    isNew = false;
                    EventBus.getDefault().post(new UpdateCart(item.ProductId, item.Count));
                    break;
                }
            }

            if (isNew) {
                Product p = Product.getProductById(Category.getAllProduct(AppUtils.getCategories(),0), productId);
                ProductOrderDetail orderDetail = new ProductOrderDetail();
                orderDetail.Product = p;
                orderDetail.Count = count;
                orderDetail.ProductId = productId;
                cart.OrderDetails.add(orderDetail);
                EventBus.getDefault().post(new UpdateCart(orderDetail.ProductId, orderDetail.Count));
            }

            PrefManager prefManager = new PrefManager(context);
            prefManager.setCart(cart);
        }
    }

    /**
     * Subtracts count from the matching line and posts the new Count, even when it is zero or
     * below. Example: Count 2 minus 3 gives -1, so the line is removed and true is returned; Count
     * 5 minus 1 gives 4 and false. An unknown id changes nothing and returns false, but the cart
     * is still saved.
     */
    public synchronized static boolean decreaseCart(Context context, String productid, int count) {

        checkCartISNull();
        boolean retVal = false;
        ProductOrder cart = getCart();

        if (cart != null)
            for (ProductOrderDetail item : cart.OrderDetails) {
                if (Objects.equals(item.ProductId, productid)) {
                    item.Count = item.Count - count;
                    EventBus.getDefault().post(new UpdateCart(item.ProductId, item.Count));
                    if (item.Count <= 0) {
                        // Removing inside the for-each works only because the loop breaks right
                        // after; one more iteration would throw ConcurrentModificationException.
                        cart.OrderDetails.remove(item);
                        retVal = true;
                        break;
                    }
                    break;
                }
            }

        PrefManager prefManager = new PrefManager(context);
        prefManager.setCart(cart);
        return retVal;
    }

    /**
     * Returns the Count of the first line with that id, or 0 when there is none.
     */
    public synchronized static int getCartCount(String productid) {
        checkCartISNull();
        int count = 0;
        ProductOrder cart = getCart();

        if (cart != null) {
            for (ProductOrderDetail item : cart.OrderDetails) {
                if (Objects.equals(item.ProductId, productid)) {
                    count = item.Count;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * Adds up Count over all lines; for example, lines with counts 2 and 3 give 5.
     */
    public synchronized static int getSumCartCount() {
        checkCartISNull();
        int sum = 0;
        ProductOrder cart = getCart();

        if (cart != null) {
            for (ProductOrderDetail item : cart.OrderDetails) {
                sum = sum + item.Count;
            }
        }
        return sum;
    }

    /**
     * Unlike getOrder, this does not load the cart, so it returns null before the first cart call.
     * The cart methods call checkCartISNull before calling it.
     */
    public static ProductOrder getCart() {
        return order;
    }
}
