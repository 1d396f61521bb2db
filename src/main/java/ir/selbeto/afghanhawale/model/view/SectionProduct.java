/*
 * Product row model that is either a product (TYPE_PRODUCT) or a title row (TYPE_TITLE), carrying
 * a sale price and a buy price as Decimal. Its List subtype is the collection a SectionProducts
 * group holds.
 */
package ir.selbeto.afghanhawale.model.view;

import android.text.TextUtils;

import ir.selbeto.afghanhawale.math.Decimal;
import ir.selbeto.afghanhawale.utils.CacheDataList;

public class SectionProduct {

    public final static int TYPE_PRODUCT = 0;
    public final static int TYPE_TITLE = 1;
    private String Id;
    private String Image;
    private String Name;
    private int Type;
    private Decimal Price;
    /**
     * Buy price is the only field with a setter, so it alone can change after construction.
     */
    private Decimal Price_Buy;

    public Decimal getPriceBuy() {
        return Price_Buy;
    }

    public void setPriceBuy(Decimal price_Buy) {
        Price_Buy = price_Buy;
    }

    /**
     * A null or empty Name yields "". The Price and buy-price getters return null after the no-arg
     * constructor.
     */
    public String getName() {
        if (!TextUtils.isEmpty(Name)) {
            return Name;
        } else {
            return "";
        }
    }

    public Decimal getPrice() {
        return Price;
    }

    public String getId() {
        return Id;
    }

    public int getType() {
        return Type;
    }

    public String getImage() {
        if (!TextUtils.isEmpty(Image)) {
            return Image;
        } else {
            return "";
        }
    }

    public SectionProduct() {
    }

    public SectionProduct(String id, String image, String name, int type, Decimal price, Decimal price_buy) {
        Id = id;
        Image = image;
        Name = name;
        Type = type;
        Price = price;
        Price_Buy = price_buy;
    }

    public static class List extends CacheDataList<SectionProduct> {
        @Override
        public void setList(java.util.List<SectionProduct> list) {
            super.addAll(list);
        }

    }
}
