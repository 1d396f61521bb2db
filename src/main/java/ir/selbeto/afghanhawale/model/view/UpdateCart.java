/*
 * Immutable pair of a product id and a count, fixed in the constructor and read through two
 * getters.
 */
package ir.selbeto.afghanhawale.model.view;

public class UpdateCart {
    private String productId;
    private int count;

    // Constructor
    public UpdateCart(String productId, int count) {
        this.productId = productId;
        this.count = count;
    }

    // Getters
    public String getProductId() {
        return productId;
    }

    public int getCount() {
        return count;
    }
}
