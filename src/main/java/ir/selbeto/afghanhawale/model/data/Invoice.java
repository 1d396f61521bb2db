/*
 * Holds one entry of the invoice list, with read-only getters and its product; the nested List is
 * the typed cache collection for those entries.
 */
package ir.selbeto.afghanhawale.model.data;

import ir.selbeto.afghanhawale.utils.CacheData;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.io.Serializable;
import java.util.Date;

/**
 * An invoice of the user's list: its name, number (Valuel), status and date.
 */
public class Invoice extends CacheData<Invoice> implements Serializable {

    private String Name;
    private String Valuel;
    private int Status;
    private String StatusName;
    private String Description;
    /**
     * The date is held twice, as text and as a Date; nothing here converts one into the other, so
     * both must be filled by whoever builds the object.
     */
    private String FirstUpdatePersian;
    private Date FirstUpdate;
    private Product Product;

    public String getName() {
        return Name;
    }

    public String getValuel() {
        return Valuel;
    }

    public int getStatus() {
        return Status;
    }

    public String getStatusName() {
        return StatusName;
    }

    public String getDescription() {
        return Description;
    }

    public String getFirstUpdatePersian() {
        return FirstUpdatePersian;
    }

    public Date getFirstUpdate() {
        return FirstUpdate;
    }

    public Product getProduct() {
        return Product;
    }

    public static class List extends CacheDataList<Invoice> {
    }
}
