package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Display currency. Amounts from the server are divided by Rate to show them in this currency.
 */
public class Currency extends CacheData<Currency> implements Serializable {

    private String CurrencyId;
    private String Name;
    private float Rate;

    public String getCurrencyId() {
        return CurrencyId;
    }

    public String getName() {
        return Name;
    }

    public float getRate() {
        return Rate;
    }

    public static class List extends CacheDataList<Currency> {

        /**
         * Returns null when no currency has that id.
         */
        public Currency getCurrencyById(String currencyId) {
            for (Currency currency : this) {
                if (Objects.equals(currency.getCurrencyId(), currencyId)) {
                    return currency;
                }
            }
            return null;
        }
    }
}
