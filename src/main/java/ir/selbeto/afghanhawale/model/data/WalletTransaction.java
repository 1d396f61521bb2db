/*
 * Holds one wallet transaction with its amount, description, two forms of first-update time and a
 * Currency list. FirstUpdate is the only field with a setter. The nested List mirrors
 * Product.List, including the same copying toList.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class WalletTransaction extends CacheData<WalletTransaction> implements Serializable {

    private String WalletTransactionId;
    private String InvoiceId;
    private Decimal Amount;
    private String Description;
    private String FirstUpdatePersian;
    /**
     * FirstUpdatePersian is a separate string, and setFirstUpdate changes only this Date. The two
     * can therefore disagree after the setter is called.
     */
    private Date FirstUpdate;
    private Currency.List Currencyes;
    public static final int Transaction_Typ_All = 0 ;
    public static final int Transaction_Typ_Payment = 1;
    public static final int Transaction_Typ_Recepipt = 2 ;


    public String getWalletTransactionId() {
        return WalletTransactionId;
    }

    public String getInvoiceId() {
        return InvoiceId;

    }

    public Decimal getAmount() {
        return Amount;
    }

    public String getDescription() {
        return Description;
    }

    public String getFirstUpdatePersian() {
        return FirstUpdatePersian;
    }

    public Date getFirstUpdate() {
        return FirstUpdate;
    }

    public void setFirstUpdate(Date firstUpdate) {
        FirstUpdate = firstUpdate;
    }

    public static class List extends CacheDataList<WalletTransaction> {
        public List() {

        }

        public List(Collection<WalletTransaction> items) {
            super.addAll(items);
        }

        public List(java.util.List<WalletTransaction> items) {
            super.addAll(items);
        }

        /**
         * Copies the items in order into a new ArrayList. It returns null instead of an empty list
         * when there are no items, so callers must check for null.
         */
        public java.util.List<WalletTransaction> toList() {
            if (super.size() > 0) {
                return new ArrayList<WalletTransaction>(super.subList(0, super.size()));
            }
            return null;
        }
    }

    public Currency.List getCurrencyes() {
        return Currencyes;
    }
}
