/*
 * Retrofit service interface for invoices. The list comes from the plural "Invoices" path, and a
 * single invoice from "Invoice/{id}" as an InvoiceFast.
 */
package ir.selbeto.afghanhawale.network.api;

import ir.selbeto.afghanhawale.model.data.Invoice;
import ir.selbeto.afghanhawale.model.data.InvoiceFast;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface InvoiceApi {
    @GET("Invoices")
    Call<Invoice.List> getInvoices();
    /**
     * The id goes into the path without URL-encoding.
     */
    @GET("Invoice/{id}")
    Call<InvoiceFast> getInvoice(@Path(value = "id", encoded = true) String invoiceId);

}
