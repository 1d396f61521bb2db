/*
 * Plain holder for a cart line: product and category ids, name, Decimal price, quantity, invoice
 * id, creation time, and the address, number and comment entered with it.
 */
package ir.selbeto.afghanhawale.model.view;

import ir.selbeto.afghanhawale.math.Decimal;

public class CartProduct {
    public String CategoryId;
    public String Name;
    public String ProductId;
    public Decimal Price;
    public String InvoiceId;
    public int Quantity;
    public String Description;
    public String CreateDT;
    public int InputType;
    public String Address;
    public String Number;
    public String Comment;
}
