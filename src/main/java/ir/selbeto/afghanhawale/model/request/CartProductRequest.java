/*
 * Carries a product id and quantity with the buyer's comment, address and number.
 */
package ir.selbeto.afghanhawale.model.request;

public class CartProductRequest {
    public int Quantity;
    public String ProductId;
    public String Comment;
    public String Address;
    public String Number;
}
