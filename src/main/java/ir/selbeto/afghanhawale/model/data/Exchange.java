/*
 * Holds one exchange office's id, name and location behind getters only, plus a typed list that
 * finds the office a currency transfer names by id.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.Objects;

/**
 * Exchange office that pays a currency transfer out.
 */
public class Exchange extends CacheData<Exchange> implements Serializable {

    private String ExchangeId;
    private String Name;
    private String Country;
    private String City;
    private String Address;

    public String getExchangeId() {
        return ExchangeId;
    }

    public String getName() {
        return Name;
    }

    public String getCountry() {
        return Country;
    }

    public String getCity() {
        return City;
    }

    public String getAddress() {
        return Address;
    }

    public static class List extends CacheDataList<Exchange> {

        /**
         * Returns null when the list is null or no office has that id.
         */
        public static Exchange getExchangeById(Exchange.List list, String exchangeId) {
            // A null list, such as one not loaded yet, gives null instead of throwing.
            if (list == null) {
                return null;
            }
            for (Exchange exchange : list) {
                // Objects.equals lets a null id match an office whose id is also null; when ids
                // repeat, the first match in list order wins.
                if (Objects.equals(exchange.getExchangeId(), exchangeId)) {
                    return exchange;
                }
            }
            return null;
        }
    }
}
