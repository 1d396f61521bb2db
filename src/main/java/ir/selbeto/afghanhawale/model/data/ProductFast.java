/*
 * Pairs a name with a price through getters only, so its fields are filled from outside the class.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.math.Decimal;

public class ProductFast {

    private String Name;
    private Decimal Price;

    public String getName() {
        return Name;
    }

    public Decimal getPrice() {
        return Price;
    }
}
