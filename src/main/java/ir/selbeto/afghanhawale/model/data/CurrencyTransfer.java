package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;

/**
 * A currency transfer sent by the user: the amount in toman and in the other currency, sender,
 * receiver, the paying exchange office and the invoice that tracks its status.
 */
public class CurrencyTransfer extends CacheData<CurrencyTransfer> implements Serializable {

    private InvoiceFast Invoice;
    private Exchange Exchange;
    private String ExchangeId;
    private String LastUpdate;
    private long AmountToman;
    private long AmountOtherCurrency;
    private String CurrencyName;
    private String SenderName;
    private String ReceiverName;

    public InvoiceFast getInvoice() {
        return Invoice;
    }

    public Exchange getExchange() {
        return Exchange;
    }

    public String getExchangeId() {
        return ExchangeId;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public long getAmountToman() {
        return AmountToman;
    }

    public long getAmountOtherCurrency() {
        return AmountOtherCurrency;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public String getSenderName() {
        return SenderName;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public static class List extends CacheDataList<CurrencyTransfer> {
    }
}
