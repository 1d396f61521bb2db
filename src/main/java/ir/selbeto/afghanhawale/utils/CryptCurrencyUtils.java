/*
 * Checks a USDT address by picking the network from its prefix: 0x goes to web3j's Ethereum
 * address check, T to the Tron validator, and anything else to the TON validator. A null or empty
 * address is rejected.
 */
package ir.selbeto.afghanhawale.utils;

import ir.selbeto.afghanhawale.utils.cryptcurrency.TONValidator;
import ir.selbeto.afghanhawale.utils.cryptcurrency.TronAddressValidator;

import org.web3j.crypto.WalletUtils;

public class CryptCurrencyUtils {
    public static boolean isValidUSDTAddress(String address) {
        if (address == null || address.isEmpty())
            return false;

        if (address.startsWith("0x"))
            return WalletUtils.isValidAddress(address);

        else if (address.startsWith("T"))
            return TronAddressValidator.isValidTRC20Address(address);

        return TONValidator.isValidateTetherNetwork(address);
    }
}
