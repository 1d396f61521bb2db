/*
 * Plain holder for a cart exchange order: names, Toman and other-currency amounts, exchange and
 * currency ids.
 */
package ir.selbeto.afghanhawale.model.request;

public class CartExchangeRequest {
    public String SenderName;
    public String ReceiverName;
    public String FatherName;
    public long AmountToman;
    public long AmountOtherCurrency;
    public String ExchangeId;
    public String CurrencyId;
    public String Description;
}
