/*
 * Holds one product record and converts it for display. The price getters divide the stored
 * amounts by the rate of the currency that AppUtils.getLocalCurrency() returns. Both
 * toSectionProduct methods read through those getters, so the rows they build carry converted
 * prices. The nested List adds a copying toList, and getProductById searches such a list by id.
 * Most fields have only getters, so they are filled from outside this class; setCategoryId and
 * setPriceBuy are the only setters.
 */
package ir.selbeto.afghanhawale.model.data;

import android.text.TextUtils;

import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.model.view.SectionProduct;
import ir.selbeto.afghanhawale.utils.AppUtils;
import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;

public class Product extends CacheData<Product> implements Serializable {

    private String ProductId;
    private String CategoryId;
    private String Name;
    private String Description;
    private int SortId;
    private String Thumb;
    private Decimal Price;
    private Decimal PriceBuy;
    //نوع ورودی دریافتی از کاربر
    private int InputType;
    //واحد
    private String Unit;
    private String LastUpdate;

    /*ProductInputType*/
    public static final int Product_Input_Type_Phone = 0;
    public static final int Product_Input_Type_Text = 1;
    public static final int Product_Input_Type_Other = 2;
    public static final int Product_Input_Type_Phone_Iran = 3;
    public static final int Product_Input_Type_Phone_Afghan = 4;

    public static final int Product_Input_Type_Crypt_Currency = 5;
    public static final int Product_Input_Type_Creadeit_Afghan = 6;

    public String getProductId() {
        return ProductId;
    }

    public String getName() {
        return Name;
    }

    public String getDescription() {
        return Description;
    }

    public String getThumb() {
        return Thumb;
    }

    public int getSortId() {
        return SortId;
    }

    /**
     * With no local currency the stored Price is returned unchanged; otherwise it is divided by
     * the currency rate, with 2 passed as the second argument to divide. For example, a stored
     * 1000 with a rate of 50 gives 1000 divided by 50. The currency is looked up on every call, so
     * the result follows any change to it.
     */
    public Decimal getPrice() {
        Currency currency = AppUtils.getLocalCurrency();
        if (currency == null) {
            return Price;
        } else {
            return Price.divide(Decimal.of(currency.getRate()), 2);
        }
    }

    /**
     * Converts PriceBuy the same way as getPrice. setPriceBuy stores its argument as the
     * unconverted amount, so a value already in the local currency would be divided a second time
     * when read.
     */
    public Decimal getPriceBuy() {
        Currency currency = AppUtils.getLocalCurrency();
        if (currency == null) {
            return PriceBuy;
        } else {
            return PriceBuy.divide(Decimal.of(currency.getRate()), 2);
        }
    }

    public String getUnit() {
        return Unit;
    }

    public String getLastUpdate() {
        return LastUpdate;
    }

    public void setPriceBuy(Decimal priceBuy) {
        PriceBuy = priceBuy;
    }

    public Product() {

    }

    public static class List extends CacheDataList<Product> {
        public List() {

        }

        public List(Collection<Product> items) {
            super.addAll(items);
        }

        public List(java.util.List<Product> items) {
            super.addAll(items);
        }

        /**
         * Returns a new ArrayList that holds the same elements in order. When there are no items
         * it returns null rather than an empty list, so callers must check for null.
         */
        public java.util.List<Product> toList() {
            if (super.size() > 0) {
                return new ArrayList<Product>(super.subList(0, super.size()));
            }
            return null;
        }
    }

    public int getInputType() {
        return InputType;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    /**
     * CollectionUtils.find returns the first product whose id equals productId exactly, or null
     * when none matches or the list is null. Duplicate ids therefore resolve to the earliest
     * product.
     */
    public static  Product getProductById(Product.List productList,String productId){

      return   CollectionUtils.find(productList, new Predicate<Product>() {
            @Override
            public boolean evaluate(Product product) {
               return product.getProductId().equals(productId);
            }
        });

    }

    /**
     * When title is non-empty, a header row comes first: its name is title, its type is 1
     * and both prices are zero. After it comes one type-0 row per product, in list order, with
     * prices already in the local currency.
     */
    public static SectionProduct.List toSectionProduct(Product.List productList, String title) {

        SectionProduct.List result = new SectionProduct.List();

        if(!TextUtils.isEmpty(title)) {
            result.add(new SectionProduct("", "", title, SectionProduct.TYPE_TITLE, Decimal.of(0L), Decimal.of(0L)));
        }
        // For a non-empty title and two products the result has three rows, with the header at
        // index 0 and the products after it in list order.
        for (Product product: productList) {
            result.add(new SectionProduct(product.getProductId(),product.getThumb(),product.getName(),SectionProduct.TYPE_PRODUCT,product.getPrice(),product.getPriceBuy()));
        }

        return result;
    }

    /**
     * Builds the same type-0 row that the static toSectionProduct builds for each product, with
     * prices converted at the time of the call.
     */
    public SectionProduct toSectionProduct() {
        return new SectionProduct(getProductId(),getThumb(),getName(),SectionProduct.TYPE_PRODUCT,getPrice(),getPriceBuy());
    }


}
