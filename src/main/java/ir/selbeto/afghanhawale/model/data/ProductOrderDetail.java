/*
 * Holds one line of an order. The Product field is transient, so both Gson and Java serialization
 * skip it.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheDataList;

public class ProductOrderDetail {
    public String ProductId;
    public int Count;
    public long Price;
    public String ProductName;
    public transient Product Product;

    public static class List extends CacheDataList<ProductOrderDetail> {

    }
}
