/*
 * Holds a wallet's id, name, amount and WalletTransaction list. Unlike Product's prices, the
 * Amount getter returns the stored Decimal without any currency conversion.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.utils.CacheData;

import java.io.Serializable;

public class Wallet extends CacheData<Wallet> implements Serializable {

    private String WalletId;
    private String Name;
    private Decimal Amount;
    private WalletTransaction.List WalletTransactions;

    public String getWalletId() {
        return WalletId;
    }

    public String getName() {
        return Name;
    }

    public Decimal getAmount() {
        return Amount;
    }

    public WalletTransaction.List getWalletTransactions() {
        return WalletTransactions;
    }
}
