/*
 * Gson target for CartExchange.fromJson. Its amounts are primitive longs, so a missing amount
 * reads as 0 rather than null.
 */
package ir.selbeto.afghanhawale.model.view;

public class CartExchangeData {
    public String SenderName;

    public String Description;

    public long AmountToman;

    public long AmountOtherCurrency;

    public String FatherName;

    public String ReceiverName;

    public String ExchangeId;

    public String InvoiceId;
    public String CreateDT;
}
