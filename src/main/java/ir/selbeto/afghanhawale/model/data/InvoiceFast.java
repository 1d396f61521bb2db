/*
 * Read-only view of one invoice: the total as a Decimal, number, date text, status code and name,
 * and the product or transfer it belongs to. Nothing in the class assigns its fields, so each
 * stays null or zero unless set from outside, as when a response is parsed.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.math.Decimal;

/**
 * One invoice as GET Invoice/{id} returns it: a product purchase or a currency transfer.
 */
public class InvoiceFast {

    private Decimal Total;
    private String Number;
    private String FirstUpdate;
    private int Status;
    private String StatusName;
    private ProductFast Product;
    private CurrencyTransfer CurrencyTransfer;

    public Decimal getTotal() {
        return Total;
    }

    public String getNumber() {
        return Number;
    }

    public String getFirstUpdate() {
        return FirstUpdate;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public ProductFast getProduct() {
        return Product;
    }

    public CurrencyTransfer getCurrencyTransfer() {
        return CurrencyTransfer;
    }
}
