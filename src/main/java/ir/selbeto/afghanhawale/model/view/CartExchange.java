/*
 * Holds the state of a money-transfer form: each input is a LiveData field, and a MediatorLiveData
 * watches seven of them to keep an overall validity flag current as values change. Separate
 * validate methods write per-field error messages, which the view reads through read-only getters.
 * validateAllFields runs every one of them before a submit. toJson and fromJson save and restore
 * the inputs, plus invoice id and creation time, through Gson and CartExchangeData.
 */
package ir.selbeto.afghanhawale.model.view;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CartExchange extends ViewModel {
    /**
     * Invoice id and creation time are not validated, but toJson and fromJson carry them.
     */
    public MutableLiveData<String> InvoiceId = new MutableLiveData<>("");
    public MutableLiveData<String> CreateDT = new MutableLiveData<>("");
    public MutableLiveData<String> Description = new MutableLiveData<>("");
    public MutableLiveData<String> SenderName = new MutableLiveData<>("");
    public MutableLiveData<String> ReceiverName = new MutableLiveData<>("");
    public MutableLiveData<String> FatherName = new MutableLiveData<>("");
    public MutableLiveData<Long> AmountToman = new MutableLiveData<>(0L);
    public MutableLiveData<Long> AmountOtherCurrency = new MutableLiveData<>(0L);
    public MutableLiveData<String> AmountTomanString = new MutableLiveData<>("");
    public MutableLiveData<String> AmountOtherCurrencyString = new MutableLiveData<>("");
    public MutableLiveData<String> ExchangeId = new MutableLiveData<>("");

    /**
     * Exchange details are neither validated nor serialized, and fromJson does not touch them, so
     * a toJson/fromJson round trip leaves them as they were.
     */
    public MutableLiveData<String> ExchangeName = new MutableLiveData<>("");
    public MutableLiveData<String> ExchangeCity = new MutableLiveData<>("");
    public MutableLiveData<String> ExchangeCountry = new MutableLiveData<>("");

    /**
     * Each error holder is null when its field passed its last check and holds the message
     * otherwise. Because they start at null, no message shows before the first validate call.
     */
    private MutableLiveData<String> errorDescription = new MutableLiveData<>(null);
    private MutableLiveData<String> errorSenderName = new MutableLiveData<>(null);
    private MutableLiveData<String> errorReceiverName = new MutableLiveData<>(null);
    private MutableLiveData<String> errorFatherName = new MutableLiveData<>(null);
    private MutableLiveData<String> errorAmountToman = new MutableLiveData<>(null);
    private MutableLiveData<String> errorAmountOtherCurrency = new MutableLiveData<>(null);
    private MutableLiveData<String> errorExchangeId = new MutableLiveData<>(null);

    /**
     * validateForm recomputes this whenever any of the seven watched inputs changes.
     * MediatorLiveData only forwards source changes while it has an active observer, so the flag
     * stays unset until something observes it.
     */
    public MediatorLiveData<Boolean> isFormValid;

    public CartExchange() {
        isFormValid = new MediatorLiveData<>();
        isFormValid.addSource(Description, value -> validateForm());
        isFormValid.addSource(SenderName, value -> validateForm());
        isFormValid.addSource(ReceiverName, value -> validateForm());
        isFormValid.addSource(FatherName, value -> validateForm());
        isFormValid.addSource(AmountToman, value -> validateForm());
        isFormValid.addSource(AmountOtherCurrency, value -> validateForm());
        isFormValid.addSource(ExchangeId, value -> validateForm());
    }

    public LiveData<String> getErrorDescription() {
        return errorDescription;
    }

    public LiveData<String> getErrorSenderName() {
        return errorSenderName;
    }

    public LiveData<String> getErrorReceiverName() {
        return errorReceiverName;
    }

    public LiveData<String> getErrorFatherName() {
        return errorFatherName;
    }

    public LiveData<String> getErrorAmountToman() {
        return errorAmountToman;
    }

    public LiveData<String> getErrorAmountOtherCurrency() {
        return errorAmountOtherCurrency;
    }

    public LiveData<String> getErrorExchangeId() {
        return errorExchangeId;
    }

    /**
     * Each validateX method checks one field and updates only that field's error holder.
     * LiveData.setValue must run on the main thread, so these methods must be called from it.
     */
    public void validateDescription() {
        if (Description.getValue() == null || Description.getValue().trim().isEmpty()) {
            errorDescription.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorDescription.setValue(null);
        }
    }

    public void validateSenderName() {
        if (SenderName.getValue() == null || SenderName.getValue().trim().isEmpty()) {
            errorSenderName.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorSenderName.setValue(null);
        }
    }

    public void validateReceiverName() {
        if (ReceiverName.getValue() == null || ReceiverName.getValue().trim().isEmpty()) {
            errorReceiverName.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorReceiverName.setValue(null);
        }
    }

    public void validateFatherName() {
        if (FatherName.getValue() == null || FatherName.getValue().trim().isEmpty()) {
            errorFatherName.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorFatherName.setValue(null);
        }
    }

    /**
     * Amounts must be strictly positive: 0 or a negative value sets the error, 1 clears it, and
     * null is also rejected.
     */
    public void validateAmountToman() {
        if (AmountToman.getValue() == null || AmountToman.getValue() <= 0) {
            errorAmountToman.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorAmountToman.setValue(null);
        }
    }

    public void validateAmountOtherCurrency() {
        if (AmountOtherCurrency.getValue() == null || AmountOtherCurrency.getValue() <= 0) {
            errorAmountOtherCurrency.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorAmountOtherCurrency.setValue(null);
        }
    }

    public void validateExchangeId() {
        if (ExchangeId.getValue() == null || ExchangeId.getValue().trim().isEmpty()) {
            errorExchangeId.setValue("لطفا مقدار معتبری را وارد نمایید");
        } else {
            errorExchangeId.setValue(null);
        }
    }

    /**
     * Calls all seven validators without short-circuiting, so every failing field gets its message
     * at once. It then returns true only when all seven error holders are null.
     */
    public boolean validateAllFields() {
        validateDescription();
        validateSenderName();
        validateReceiverName();
        validateFatherName();
        validateAmountToman();
        validateAmountOtherCurrency();
        validateExchangeId();

        return errorDescription.getValue() == null &&
                errorSenderName.getValue() == null &&
                errorReceiverName.getValue() == null &&
                errorFatherName.getValue() == null &&
                errorAmountToman.getValue() == null &&
                errorAmountOtherCurrency.getValue() == null &&
                errorExchangeId.getValue() == null;

    }

    /**
     * Applies the same rules as the validateX methods but leaves the error holders alone, so the
     * flag can track validity without showing messages early. The && chain stops at the first
     * failing field.
     */
    private void validateForm() {
        boolean isValid = isValidField(Description.getValue())
                && isValidField(SenderName.getValue())
                && isValidField(ReceiverName.getValue())
                && isValidField(FatherName.getValue())
                && isValidAmount(AmountToman.getValue())
                && isValidAmount(AmountOtherCurrency.getValue())
                && isValidField(ExchangeId.getValue());

        isFormValid.setValue(isValid);
    }

    private boolean isValidField(String value) {
        return value != null && !value.trim().isEmpty();
    }

    private boolean isValidAmount(Long amount) {
        return amount != null && amount > 0;
    }

    /**
     * Serializes the seven inputs plus InvoiceId and CreateDT into a flat map. The keys match
     * CartExchangeData's field names, so fromJson can read the result back.
     */
    public String toJson() {
        Map<String, Object> map = new HashMap<>();
        map.put("Description", Description.getValue());
        map.put("SenderName", SenderName.getValue());
        map.put("ReceiverName", ReceiverName.getValue());
        map.put("FatherName", FatherName.getValue());
        map.put("AmountToman", AmountToman.getValue());
        map.put("AmountOtherCurrency", AmountOtherCurrency.getValue());
        map.put("ExchangeId", ExchangeId.getValue());
        map.put("InvoiceId", InvoiceId.getValue());
        map.put("CreateDT", CreateDT.getValue());

        Gson gson = new Gson();
        return gson.toJson(map);
    }

    /**
     * Parses the text into CartExchangeData and pushes each value into its LiveData. Every
     * setValue on a watched field re-runs validateForm while isFormValid is observed.
     * CartExchangeData's amounts are primitive longs, so a missing amount arrives as 0 and fails
     * isValidAmount.
     */
    public void fromJson(String json) {
        Gson gson = new Gson();
        CartExchangeData data = gson.fromJson(json, CartExchangeData.class);

        Description.setValue(data.Description);
        SenderName.setValue(data.SenderName);
        ReceiverName.setValue(data.ReceiverName);
        FatherName.setValue(data.FatherName);
        AmountToman.setValue(data.AmountToman);
        AmountOtherCurrency.setValue(data.AmountOtherCurrency);
        ExchangeId.setValue(data.ExchangeId);
        InvoiceId.setValue(data.InvoiceId);
        CreateDT.setValue(data.CreateDT);

    }
}
