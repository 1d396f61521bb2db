/*
 * Describes an order with its detail lines, and turns its LastUpdate text into a Calendar and a
 * Persian date-time string. getFormattedDate relies on getLastUpdateDate, which reads LastUpdate
 * as UTC. When the text is missing or does not parse, getLastUpdateDate returns null and
 * getFormattedDate returns an empty string.
 */
package ir.selbeto.afghanhawale.model.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import ir.selbeto.afghanhawale.datetime.PersianCalendar;
import ir.selbeto.afghanhawale.utils.CacheDataList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ProductOrder {
    public static final int STATUS_ORDER_NOT_SENT = 0;
    public static final int STATUS_ORDER_SENT = 1;
    public static final int STATUS_ORDER_CHEF_CONFIRMED = 3;
    public static final int STATUS_ORDER_PAID = 2;

    public static final int TYPE_CASH = 1;
    public static final int TYPE_CHARGE = 2;
    public static final int TYPE_EBANK =3 ;

    /**
     * Gson fills this field from the JSON key OrderId rather than from the field name id.
     */
    @SerializedName("OrderId")
    public int id;
    public int AddressId;
    public long Total;
    public int PaymentType;
    public int Status;
    public String LastUpdate;
    public String Desc;
    public ProductOrderDetail.List OrderDetails;

    public String getFormattedDate() {
        PersianCalendar pcal = new PersianCalendar();
        Calendar cal = getLastUpdateDate();
        if(cal != null) {
            pcal.setTimeInMillis(cal.getTimeInMillis());
            // Shifts the UTC time by 4 hours 30 minutes when getPersianMonth() is below 6, and by
            // 3 hours 30 minutes otherwise. The month is read before the shift is applied.
            pcal.add(PersianCalendar.HOUR, pcal.getPersianMonth() < 6 ? 4 : 3);
            pcal.add(PersianCalendar.MINUTE, 30);
            return pcal.getPersianShortDateTime();
        }
        return "";
    }


    public Calendar getLastUpdateDate() {
        if (!TextUtils.isEmpty(LastUpdate)) {
            // The pattern reads the hour as kk, which counts from 1 to 24. LastUpdate must
            // separate all six parts with dashes, or parsing fails, the stack trace is printed and
            // null is returned.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd-kk-mm-ss");
            try {
                TimeZone tz = TimeZone.getTimeZone("UTC");
                df.setTimeZone(tz);
                Date time = df.parse(LastUpdate);
                Calendar cal = Calendar.getInstance(tz);
                cal.setTime(time);
                return cal;
            } catch (ParseException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }


    public static class List extends CacheDataList<ProductOrder> {

    }
}
