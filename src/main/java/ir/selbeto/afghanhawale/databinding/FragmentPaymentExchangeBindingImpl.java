/*
 * Binds nine TextViews inside a NestedScrollView both ways to the MutableLiveData fields of a
 * CartExchange view model. Model-to-view runs through dirty bits: setViewModel, invalidateAll and
 * the LiveData callbacks routed through onFieldChange each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, re-registers the LiveData it reads
 * and calls setText only on views whose bits are set. View-to-model runs through the
 * InverseBindingListener fields, which executeBindings attaches as text watchers on a full pass.
 * They write edited text back into the LiveData, parsed to Long for the two amount views. The slot
 * numbers 0 to 8 passed to updateLiveDataRegistration must match the cases of onFieldChange and
 * the low nine dirty bits.
 */
package ir.selbeto.afghanhawale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ir.selbeto.afghanhawale.BR;
import ir.selbeto.afghanhawale.model.view.CartExchange;

public class FragmentPaymentExchangeBindingImpl extends FragmentPaymentExchangeBinding {

    /**
     * Both statics are null, which tells mapBindings there are no included layouts and no views to
     * collect by id alone, so the ten views come only from their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Runs from the text watcher that executeBindings attaches to txvAmountAfghan, and writes the
     * edited text back to AmountOtherCurrency, the same field whose value executeBindings shows in
     * that view.
     */
    private InverseBindingListener txvAmountAfghanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvAmountAfghanandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvAmountAfghan);
            // Reading mViewModel once into a local keeps the null check and the write on the same
            // object even if setViewModel runs in between.
            CartExchange viewModel = mViewModel;
            // With no view model, or with a null LiveData field, the edit is dropped and the model
            // never sees the typed text.
            if (viewModel != null) {
                MutableLiveData<Long> amountOtherCurrency = viewModel.AmountOtherCurrency;
                // The current Long, or 0 while it is unset, is the fallback passed to parse. Text
                // that is not a number leaves the stored amount as it was.
                if (amountOtherCurrency != null)
                    amountOtherCurrency.setValue(parse(txvAmountAfghanandroidTextAttrChanged, safeUnbox(amountOtherCurrency.getValue())));
            }
        }
    };
    /**
     * This works the same way as the listener above, but writes to AmountToman.
     */
    private InverseBindingListener txvAmountTomanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvAmountTomanandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvAmountToman);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Long> amountToman = viewModel.AmountToman;
                if (amountToman != null)
                    amountToman.setValue(parse(txvAmountTomanandroidTextAttrChanged, safeUnbox(amountToman.getValue())));
            }
        }
    };
    /**
     * String fields take the text as it stands, with no parsing. Once the LiveData is observed,
     * the setValue reaches onFieldChange as slot 3 and schedules a rebind. In that rebind,
     * TextViewBindingAdapter.setText finds the text unchanged and leaves the view alone, which
     * ends the round trip.
     */
    private InverseBindingListener txvDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvDescriptionandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvDescription);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> description = viewModel.Description;
                if (description != null)
                    description.setValue(txvDescriptionandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same string path for ExchangeCity, which executeBindings registers as slot 4.
     */
    private InverseBindingListener txvExchangeCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvExchangeCityandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvExchangeCity);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> exchangeCity = viewModel.ExchangeCity;
                if (exchangeCity != null)
                    exchangeCity.setValue(txvExchangeCityandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same string path for ExchangeCountry, registered as slot 6.
     */
    private InverseBindingListener txvExchangeCountryandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvExchangeCountryandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvExchangeCountry);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> exchangeCountry = viewModel.ExchangeCountry;
                if (exchangeCountry != null)
                    exchangeCountry.setValue(txvExchangeCountryandroidTextAttrChanged);
            }
        }
    };
    /**
     * The view named txvExchangeId is wired to ExchangeName, both here and in the setText block
     * under mask 0x602.
     */
    private InverseBindingListener txvExchangeIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvExchangeIdandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvExchangeId);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> exchangeName = viewModel.ExchangeName;
                if (exchangeName != null)
                    exchangeName.setValue(txvExchangeIdandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same string path for FatherName, registered as slot 5.
     */
    private InverseBindingListener txvFatherNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvFatherNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvFatherName);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> fatherName = viewModel.FatherName;
                if (fatherName != null)
                    fatherName.setValue(txvFatherNameandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same string path for ReceiverName, registered as slot 7.
     */
    private InverseBindingListener txvReceiverNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvReceiverNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvReceiverName);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> receiverName = viewModel.ReceiverName;
                if (receiverName != null)
                    receiverName.setValue(txvReceiverNameandroidTextAttrChanged);
            }
        }
    };
    /**
     * Same string path for SenderName, registered as slot 8.
     */
    private InverseBindingListener txvSenderNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String txvSenderNameandroidTextAttrChanged = TextViewBindingAdapter.getTextString(txvSenderName);
            CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> senderName = viewModel.SenderName;
                if (senderName != null)
                    senderName.setValue(txvSenderNameandroidTextAttrChanged);
            }
        }
    };
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts as -1, but the constructor's invalidateAll overwrites it with 0x400, so the first
     * pass runs from that bit alone. After construction every read and write of it happens inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings collects the tagged views of the inflated root into a 10-slot array, which the
     * private constructor unpacks.
     */
    public FragmentPaymentExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPaymentExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots the base class reserves, one per LiveData field
        // registered in executeBindings. Array slot 0 is the scroll view root, and the other nine
        // are the TextViews handed to the base class.
        super(bindingComponent, root, 9
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings read to locate the view.
        this.mboundView0.setTag(null);
        this.txvAmountAfghan.setTag(null);
        this.txvAmountToman.setTag(null);
        this.txvDescription.setTag(null);
        this.txvExchangeCity.setTag(null);
        this.txvExchangeCountry.setTag(null);
        this.txvExchangeId.setTag(null);
        this.txvFatherName.setTag(null);
        this.txvReceiverName.setTag(null);
        this.txvSenderName.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from it later, and
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so earlier bits are replaced. 0x400 alone still
            // satisfies every mask in executeBindings, because each mask includes it. Example: if
            // a pending 0x100 is replaced by 0x400, the next pass still rebinds txvSenderName.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has views to update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. For any other id nothing changes, and false tells the caller
     * the variable does not belong to this layout. A non-null value that is not a CartExchange
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CartExchange) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CartExchange ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is part of every per-field mask. The next pass therefore rereads all nine
            // LiveData fields from the new model and moves the observers onto them. It leaves the
            // text watchers as they are, since attaching them needs 0x400.
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged tells observers of this binding that the viewModel variable
        // changed; requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings, so
     * case N must name the same LiveData that is registered as slot N. An unknown slot returns
     * false and schedules nothing. The casts hold only because each slot is registered with that
     * field's LiveData.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAmountToman((MutableLiveData<Long>) object, fieldId);
            case 1:
                return onChangeViewModelExchangeName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAmountOtherCurrency((MutableLiveData<Long>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelExchangeCity((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeViewModelFatherName((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeViewModelExchangeCountry((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeViewModelReceiverName((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeViewModelSenderName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a change. Returning true lets the base class request a rebind,
     * while false leaves the views as they are. The eight methods below differ from this one only
     * in the bit they set.
     */
    private boolean onChangeViewModelAmountToman(MutableLiveData<Long> ViewModelAmountToman, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeName(MutableLiveData<String> ViewModelExchangeName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAmountOtherCurrency(MutableLiveData<Long> ViewModelAmountOtherCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeCity(MutableLiveData<String> ViewModelExchangeCity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFatherName(MutableLiveData<String> ViewModelFatherName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelExchangeCountry(MutableLiveData<String> ViewModelExchangeCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReceiverName(MutableLiveData<String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSenderName(MutableLiveData<String> ViewModelSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds in two phases: it first reads the model for each dirty group, then writes the views.
     * Views whose group is clean keep their current text, so unrelated fields are not rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAmountTomanGetValueJavaLangStringViewModelAmountTomanGetValueLong = null;
        java.lang.String viewModelExchangeNameGetValue = null;
        java.lang.String viewModelAmountOtherCurrencyGetValueJavaLangStringViewModelAmountOtherCurrencyGetValueLong = null;
        java.lang.String viewModelDescriptionGetValue = null;
        java.lang.String viewModelExchangeCityGetValue = null;
        java.lang.String viewModelFatherNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelAmountToman = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> viewModelAmountOtherCurrency = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderName = null;
        java.lang.String viewModelExchangeCountryGetValue = null;
        java.lang.String viewModelSenderNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeCountry = null;
        ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
        java.lang.String viewModelReceiverNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeCity = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelExchangeCountryGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherName = null;
        java.lang.Long viewModelAmountOtherCurrencyGetValueLong = null;
        java.lang.String viewModelFatherNameGetValue1 = null;
        java.lang.Long viewModelAmountTomanGetValue1 = null;
        java.lang.String viewModelExchangeCityGetValue1 = null;
        java.lang.String viewModelExchangeNameGetValue1 = null;
        java.lang.String viewModelDescriptionGetValue1 = null;

        // 0x7ff covers all eleven bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each group mask is the field's own bit plus 0x200 and 0x400. Example: after only a
            // SenderName change mDirtyFlags is 0x100. Since 0x100 & 0x601 is 0, this block is
            // skipped, and only the 0x700 group reads its value and sets txvSenderName.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AmountToman
                        viewModelAmountToman = viewModel.AmountToman;
                    }
                    // Registration runs even when the view model or field is null, so an observer
                    // left on a previous model's LiveData is dropped. Slot 0 here must match case
                    // 0 in onFieldChange.
                    updateLiveDataRegistration(0, viewModelAmountToman);


                    if (viewModelAmountToman != null) {
                        // read viewModel.AmountToman.getValue()
                        viewModelAmountTomanGetValue1 = viewModelAmountToman.getValue();
                    }


                    // read ("") + (viewModel.AmountToman.getValue())
                    viewModelAmountTomanGetValueJavaLangStringViewModelAmountTomanGetValueLong = (java.lang.String.valueOf(viewModelAmountTomanGetValue1));
                }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExchangeName
                        viewModelExchangeName = viewModel.ExchangeName;
                    }
                    updateLiveDataRegistration(1, viewModelExchangeName);


                    if (viewModelExchangeName != null) {
                        // read viewModel.ExchangeName.getValue()
                        viewModelExchangeNameGetValue1 = viewModelExchangeName.getValue();
                    }
                // String fields pass their value through unchanged. A null LiveData or a null
                // value gives setText a null, which empties the view.
                viewModelExchangeNameGetValue = viewModelExchangeNameGetValue1;
                }
            // As with AmountToman, String.valueOf receives a Long object and so takes the Object
            // overload. A value of 250 shows as "250", and a null value shows as the four-letter
            // text null rather than an empty field.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AmountOtherCurrency
                        viewModelAmountOtherCurrency = viewModel.AmountOtherCurrency;
                    }
                    updateLiveDataRegistration(2, viewModelAmountOtherCurrency);


                    if (viewModelAmountOtherCurrency != null) {
                        // read viewModel.AmountOtherCurrency.getValue()
                        viewModelAmountOtherCurrencyGetValueLong = viewModelAmountOtherCurrency.getValue();
                    }


                    // read ("") + (viewModel.AmountOtherCurrency.getValue())
                    viewModelAmountOtherCurrencyGetValueJavaLangStringViewModelAmountOtherCurrencyGetValueLong = (java.lang.String.valueOf(viewModelAmountOtherCurrencyGetValueLong));
                }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.Description
                        viewModelDescription = viewModel.Description;
                    }
                    updateLiveDataRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.Description.getValue()
                        viewModelDescriptionGetValue1 = viewModelDescription.getValue();
                    }
                viewModelDescriptionGetValue = viewModelDescriptionGetValue1;
                }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExchangeCity
                        viewModelExchangeCity = viewModel.ExchangeCity;
                    }
                    updateLiveDataRegistration(4, viewModelExchangeCity);


                    if (viewModelExchangeCity != null) {
                        // read viewModel.ExchangeCity.getValue()
                        viewModelExchangeCityGetValue1 = viewModelExchangeCity.getValue();
                    }
                viewModelExchangeCityGetValue = viewModelExchangeCityGetValue1;
                }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.FatherName
                        viewModelFatherName = viewModel.FatherName;
                    }
                    updateLiveDataRegistration(5, viewModelFatherName);


                    if (viewModelFatherName != null) {
                        // read viewModel.FatherName.getValue()
                        viewModelFatherNameGetValue1 = viewModelFatherName.getValue();
                    }
                viewModelFatherNameGetValue = viewModelFatherNameGetValue1;
                }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExchangeCountry
                        viewModelExchangeCountry = viewModel.ExchangeCountry;
                    }
                    updateLiveDataRegistration(6, viewModelExchangeCountry);


                    if (viewModelExchangeCountry != null) {
                        // read viewModel.ExchangeCountry.getValue()
                        viewModelExchangeCountryGetValue1 = viewModelExchangeCountry.getValue();
                    }
                viewModelExchangeCountryGetValue = viewModelExchangeCountryGetValue1;
                }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ReceiverName
                        viewModelReceiverName = viewModel.ReceiverName;
                    }
                    updateLiveDataRegistration(7, viewModelReceiverName);


                    if (viewModelReceiverName != null) {
                        // read viewModel.ReceiverName.getValue()
                        viewModelReceiverNameGetValue = viewModelReceiverName.getValue();
                    }
                }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.SenderName
                        viewModelSenderName = viewModel.SenderName;
                    }
                    updateLiveDataRegistration(8, viewModelSenderName);


                    if (viewModelSenderName != null) {
                        // read viewModel.SenderName.getValue()
                        viewModelSenderNameGetValue = viewModelSenderName.getValue();
                    }
                }
        }
        // Write phase: each setText runs under the same mask as the read that produced its value,
        // so a value left null by a skipped read is not written.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAmountAfghan, viewModelAmountOtherCurrencyGetValueJavaLangStringViewModelAmountOtherCurrencyGetValueLong);
        }
        // Only a full rebind (0x400) attaches the watchers. setTextWatcher with null before, on
        // and after callbacks installs a watcher that just calls the given inverse listener on
        // each text change. setViewModel's 0x200 does not reach this block, so the listeners stay
        // attached and pick up the new model from mViewModel when they fire.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvAmountAfghan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvAmountAfghanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvAmountToman, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvAmountTomanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvExchangeCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvExchangeCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvExchangeCountry, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvExchangeCountryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvExchangeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvExchangeIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvFatherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvFatherNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvReceiverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvReceiverNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvSenderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvSenderNameandroidTextAttrChanged);
        }
        // On a full pass, txvAmountAfghan gets its text before any watcher is attached. The eight
        // views set from here on already have theirs, so their setText can call back into the
        // inverse listeners when it changes the text.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAmountToman, viewModelAmountTomanGetValueJavaLangStringViewModelAmountTomanGetValueLong);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescription, viewModelDescriptionGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvExchangeCity, viewModelExchangeCityGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvExchangeCountry, viewModelExchangeCountryGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvExchangeId, viewModelExchangeNameGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvFatherName, viewModelFatherNameGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReceiverName, viewModelReceiverNameGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSenderName, viewModelSenderNameGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.AmountToman
        flag 1 (0x2L): viewModel.ExchangeName
        flag 2 (0x4L): viewModel.AmountOtherCurrency
        flag 3 (0x8L): viewModel.Description
        flag 4 (0x10L): viewModel.ExchangeCity
        flag 5 (0x20L): viewModel.FatherName
        flag 6 (0x40L): viewModel.ExchangeCountry
        flag 7 (0x80L): viewModel.ReceiverName
        flag 8 (0x100L): viewModel.SenderName
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
