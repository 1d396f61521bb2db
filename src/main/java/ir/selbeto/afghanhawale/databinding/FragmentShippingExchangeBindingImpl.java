/*
 * Binds a form of seven text fields to a CartExchange view model in both directions, showing each
 * field's text and its error message and writing user edits back. The view model's values and
 * error messages are LiveData objects, each observed under its own local field id from 0 to 13.
 * When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose bits
 * are set. The seven inverse listeners carry edits the other way: each reads a field's text and
 * stores it in the view model's MutableLiveData, which in turn marks that field dirty again.
 */
package ir.selbeto.afghanhawale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ir.selbeto.afghanhawale.BR;
import ir.selbeto.afghanhawale.R;

/**
 * Bit 14 of mDirtyFlags stands for a new view model and bit 15 for a full invalidation; every
 * refresh mask in executeBindings includes both, so either one refreshes every field.
 */
public class FragmentShippingExchangeBindingImpl extends FragmentShippingExchangeBinding  {

    /**
     * Stays null, which tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; views without an entry here are found by their
     * binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8, 9 and 10 are filled by view id; slots 0 through 7 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_amountOtherCurrency, 8);
        sViewsWithIds.put(R.id.txv_word_toman, 9);
        sViewsWithIds.put(R.id.txv_word_other_currency, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener txvAmountOtherCurrencyandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings sees the text change, so it runs
        // on the main thread, where MutableLiveData.setValue may be called.
        @Override
        public void onChange() {
            // push the edited text back into viewModel.AmountOtherCurrencyString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvAmountOtherCurrency);
            // Reads mViewModel once into a local, so a view model swapped in during the callback
            // can't split the null check from the write.
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            // With no view model, or with a null LiveData, the edit is dropped and the view keeps
            // text the model never sees.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.AmountOtherCurrencyString;
                if (liveData != null) {
                    // setValue notifies this binding's own observer, which sets bit 2 and
                    // schedules a rebind; the new text then equals the view's text, so setText in
                    // the rebind has nothing to change.
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Same pattern as the listener above, for the amount field and AmountTomanString, which maps
     * to dirty bit 0.
     */
    private InverseBindingListener txvAmountTomanandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.AmountTomanString
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvAmountToman);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.AmountTomanString;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes the description text into viewModel.Description, dirty bit 4; edits are lost while
     * the view model or that LiveData is null.
     */
    private InverseBindingListener txvDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.Description
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvDescription);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.Description;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * The view txvExchangeId writes into ExchangeName rather than a field named after the id,
     * matching the setText call that fills this view from ExchangeName.
     */
    private InverseBindingListener txvExchangeIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.ExchangeName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvExchangeId);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.ExchangeName;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes into FatherName, dirty bit 6; that bit triggers a rebind, which reads the value back
     * without rewriting the unchanged text.
     */
    private InverseBindingListener txvFatherNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.FatherName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvFatherName);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.FatherName;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes into ReceiverName, dirty bit 10.
     */
    private InverseBindingListener txvReceiverNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.ReceiverName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvReceiverName);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.ReceiverName;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Writes into SenderName, dirty bit 11, the last of the seven two-way fields.
     */
    private InverseBindingListener txvSenderNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.SenderName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txvSenderName);
            ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> liveData = viewModel.SenderName;
                if (liveData != null) {
                    liveData.setValue(textString);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the view tree under root into an 11-slot array, slots
     * 0 to 10, using the tags and the id table above.
     */
    public FragmentShippingExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShippingExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of local observable fields, one per LiveData id 0 to 13
        // that onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root LinearLayout, which this class keeps for itself rather than
        // passing to the base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags after mapBindings has read them frees the views' tag slots for
        // other uses.
        this.mboundView0.setTag(null);
        this.txvAmountOtherCurrency.setTag(null);
        this.txvAmountToman.setTag(null);
        this.txvDescription.setTag(null);
        this.txvExchangeId.setTag(null);
        this.txvFatherName.setTag(null);
        this.txvReceiverName.setTag(null);
        this.txvSenderName.setTag(null);
        // setRootTag links root to this binding, so the binding can be found again from the root
        // view.
        setRootTag(root);
        // Sets bit 15 so the first executeBindings installs the text watchers and fills every
        // field; the all-ones initial value of mDirtyFlags is overwritten here.
        invalidateAll();
    }

    /**
     * Marks the whole layout for a refresh; this is the only place bit 15 is set, and only bit 15
     * installs the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8000 falls inside every refresh mask in
                // executeBindings, so any other pending bits are covered without being kept.
                mDirtyFlags = 0x8000L;
        }
        // Asks the base class to schedule executeBindings; the flag must be set first so the pass
        // sees it.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a change and the
     * executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted and any other id returns false; a value of another type for
     * that id makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ir.selbeto.afghanhawale.model.view.CartExchange) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted: the next pass unregisters every LiveData, sets each text to
     * null and clears each error.
     */
    public void setViewModel(@Nullable ir.selbeto.afghanhawale.model.view.CartExchange ViewModel) {
        // The field is stored before the bit is set and the rebind requested, so the pass that bit
        // triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 14 (0x4000) is part of every refresh mask, so a new view model re-registers and
            // reloads all 14 LiveData fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding that its viewModel property changed, before the view
        // refresh is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called for a LiveData registered under localFieldId when its value changes; returning true
     * marks the binding dirty and asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id matches the one given to updateLiveDataRegistration in executeBindings, and id n
        // sets bit 1 << n; an id outside 0 to 13 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmountTomanString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGetErrorFatherName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAmountOtherCurrencyString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelExchangeName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorAmountOtherCurrency((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFatherName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGetErrorExchangeId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGetErrorAmountToman((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelGetErrorDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelReceiverName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSenderName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGetErrorSenderName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelGetErrorReceiverName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when fieldId is 0; any other fieldId leaves the flags unchanged and returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModelAmountTomanString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountTomanString, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against a concurrent executeBindings, which reads and
            // clears the flags under the same lock.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same check as above; bit 1 (0x2) covers the father-name error message.
     */
    private boolean onChangeViewModelGetErrorFatherName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorFatherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountOtherCurrencyString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmountOtherCurrencyString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) covers ExchangeName, which feeds the txvExchangeId view.
     */
    private boolean onChangeViewModelExchangeName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExchangeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) covers the other-currency error message.
     */
    private boolean onChangeViewModelErrorAmountOtherCurrency(androidx.lifecycle.LiveData<java.lang.String> ViewModelErrorAmountOtherCurrency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFatherName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFatherName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetErrorExchangeId(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorExchangeId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetErrorAmountToman(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorAmountToman, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetErrorDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceiverName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) covers the sender-name error; its refresh mask is 0xd000 rather than a
     * 0xc000-style mask only because of how the bits add up: 0x8000 + 0x4000 + 0x1000.
     */
    private boolean onChangeViewModelGetErrorSenderName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorSenderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) covers the receiver-name error, refreshed under mask 0xe000 = 0x8000 +
     * 0x4000 + 0x2000.
     */
    private boolean onChangeViewModelGetErrorReceiverName(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetErrorReceiverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes the views for the dirty bits only. Example: when SenderName changes,
     * onFieldChange(11) sets 0x800, so dirtyFlags here is 0x800. Of the read masks, only 0xc800
     * matches, so SenderName is re-registered and read, and only txvSenderName gets setText. Every
     * other view is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amountToman = null;
        java.lang.String viewModelGetErrorFatherNameGetValue = null;
        java.lang.String amountOtherCurrency = null;
        java.lang.String exchangeName = null;
        java.lang.String description = null;
        java.lang.String viewModelErrorAmountOtherCurrencyGetValue = null;
        java.lang.String fatherName = null;
        java.lang.String viewModelGetErrorExchangeIdGetValue = null;
        java.lang.String viewModelGetErrorAmountTomanGetValue = null;
        // Every read below uses this one local, so the whole pass sees a single view model even if
        // setViewModel runs meanwhile.
        ir.selbeto.afghanhawale.model.view.CartExchange viewModel = mViewModel;
        java.lang.String viewModelReceiverNameGetValue = null;
        java.lang.String viewModelSenderNameGetValue = null;
        java.lang.String viewModelGetErrorSenderNameGetValue = null;
        java.lang.String viewModelGetErrorReceiverNameGetValue = null;
        java.lang.String viewModelGetErrorDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountOtherCurrencyStringLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFatherNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmountTomanStringLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDescriptionLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSenderNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorFatherName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelErrorAmountOtherCurrencyLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorExchangeId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorAmountToman = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelReceiverNameLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExchangeNameLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorDescriptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorSenderName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetErrorReceiverName = null;

        // 0xffff covers bits 0 to 15; with no bit set, the reads are skipped and every update
        // below is skipped too.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Passes when bit 0, 14 or 15 is set: a new value, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xc001L) != 0) {

                    // With a null view model the local stays null, so the registration call below
                    // drops any earlier observer and the text becomes null.
                    if (viewModel != null) {
                        // read viewModel.amountTomanString
                        viewModelAmountTomanStringLiveData = viewModel.AmountTomanString;
                    }
                    // Re-registering under id 0 moves the observer to whichever LiveData the
                    // current model holds; with the same object it stays registered.
                    updateLiveDataRegistration(0, viewModelAmountTomanStringLiveData);


                    // A LiveData with no value yet gives null here, which later shows as empty
                    // text.
                    if (viewModelAmountTomanStringLiveData != null) {
                        // read viewModel.amountTomanString.getValue()
                        amountToman = viewModelAmountTomanStringLiveData.getValue();
                    }
            }
            // Error getters are called on each pass with bit 1, 14 or 15 set; a different LiveData
            // returned by a later call replaces the one observed under id 1.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorFatherName()
                        viewModelGetErrorFatherName = viewModel.getErrorFatherName();
                    }
                    updateLiveDataRegistration(1, viewModelGetErrorFatherName);


                    if (viewModelGetErrorFatherName != null) {
                        // read viewModel.getErrorFatherName().getValue()
                        viewModelGetErrorFatherNameGetValue = viewModelGetErrorFatherName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountOtherCurrencyString
                        viewModelAmountOtherCurrencyStringLiveData = viewModel.AmountOtherCurrencyString;
                    }
                    updateLiveDataRegistration(2, viewModelAmountOtherCurrencyStringLiveData);


                    if (viewModelAmountOtherCurrencyStringLiveData != null) {
                        // read viewModel.amountOtherCurrencyString.getValue()
                        amountOtherCurrency = viewModelAmountOtherCurrencyStringLiveData.getValue();
                    }
            }
            // ExchangeName is read under id 3 and shown in txvExchangeId.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ExchangeName
                        viewModelExchangeNameLiveData = viewModel.ExchangeName;
                    }
                    updateLiveDataRegistration(3, viewModelExchangeNameLiveData);


                    if (viewModelExchangeNameLiveData != null) {
                        // read viewModel.ExchangeName.getValue()
                        exchangeName = viewModelExchangeNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescriptionLiveData = viewModel.Description;
                    }
                    updateLiveDataRegistration(4, viewModelDescriptionLiveData);


                    if (viewModelDescriptionLiveData != null) {
                        // read viewModel.description.getValue()
                        description = viewModelDescriptionLiveData.getValue();
                    }
            }
            // Error messages come back as plain strings and go to setError below; a null value
            // clears the error.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorAmountOtherCurrency()
                        viewModelErrorAmountOtherCurrencyLiveData = viewModel.getErrorAmountOtherCurrency();
                    }
                    updateLiveDataRegistration(5, viewModelErrorAmountOtherCurrencyLiveData);


                    if (viewModelErrorAmountOtherCurrencyLiveData != null) {
                        // read viewModel.getErrorAmountOtherCurrency().getValue()
                        viewModelErrorAmountOtherCurrencyGetValue = viewModelErrorAmountOtherCurrencyLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fatherName
                        viewModelFatherNameLiveData = viewModel.FatherName;
                    }
                    updateLiveDataRegistration(6, viewModelFatherNameLiveData);


                    if (viewModelFatherNameLiveData != null) {
                        // read viewModel.fatherName.getValue()
                        fatherName = viewModelFatherNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorExchangeId()
                        viewModelGetErrorExchangeId = viewModel.getErrorExchangeId();
                    }
                    updateLiveDataRegistration(7, viewModelGetErrorExchangeId);


                    if (viewModelGetErrorExchangeId != null) {
                        // read viewModel.getErrorExchangeId().getValue()
                        viewModelGetErrorExchangeIdGetValue = viewModelGetErrorExchangeId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorAmountToman()
                        viewModelGetErrorAmountToman = viewModel.getErrorAmountToman();
                    }
                    updateLiveDataRegistration(8, viewModelGetErrorAmountToman);


                    if (viewModelGetErrorAmountToman != null) {
                        // read viewModel.getErrorAmountToman().getValue()
                        viewModelGetErrorAmountTomanGetValue = viewModelGetErrorAmountToman.getValue();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorDescription()
                        viewModelGetErrorDescriptionLiveData = viewModel.getErrorDescription();
                    }
                    updateLiveDataRegistration(9, viewModelGetErrorDescriptionLiveData);


                    if (viewModelGetErrorDescriptionLiveData != null) {
                        // read viewModel.getErrorDescription().getValue()
                        viewModelGetErrorDescriptionGetValue = viewModelGetErrorDescriptionLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.receiverName
                        viewModelReceiverNameLiveData = viewModel.ReceiverName;
                    }
                    updateLiveDataRegistration(10, viewModelReceiverNameLiveData);


                    if (viewModelReceiverNameLiveData != null) {
                        // read viewModel.receiverName.getValue()
                        viewModelReceiverNameGetValue = viewModelReceiverNameLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.senderName
                        viewModelSenderNameLiveData = viewModel.SenderName;
                    }
                    updateLiveDataRegistration(11, viewModelSenderNameLiveData);


                    if (viewModelSenderNameLiveData != null) {
                        // read viewModel.senderName.getValue()
                        viewModelSenderNameGetValue = viewModelSenderNameLiveData.getValue();
                    }
            }
            // Mask 0xd000 is bit 12 plus bits 14 and 15, the same rule as the other masks.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorSenderName()
                        viewModelGetErrorSenderName = viewModel.getErrorSenderName();
                    }
                    updateLiveDataRegistration(12, viewModelGetErrorSenderName);


                    if (viewModelGetErrorSenderName != null) {
                        // read viewModel.getErrorSenderName().getValue()
                        viewModelGetErrorSenderNameGetValue = viewModelGetErrorSenderName.getValue();
                    }
            }
            // Mask 0xe000 is bit 13 plus bits 14 and 15, for the receiver-name error.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorReceiverName()
                        viewModelGetErrorReceiverName = viewModel.getErrorReceiverName();
                    }
                    updateLiveDataRegistration(13, viewModelGetErrorReceiverName);


                    if (viewModelGetErrorReceiverName != null) {
                        // read viewModel.getErrorReceiverName().getValue()
                        viewModelGetErrorReceiverNameGetValue = viewModelGetErrorReceiverName.getValue();
                    }
            }
        }
        // The view updates repeat the read masks, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 0xc004L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the cursor stays put when a user edit comes back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAmountOtherCurrency, amountOtherCurrency);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // A null message clears the error indicator on the field.
            this.txvAmountOtherCurrency.setError(viewModelErrorAmountOtherCurrencyGetValue);
        }
        // Only bit 15 installs the watchers, so they are set up on the first pass and after each
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 0x8000L) != 0) {
            // Only the fourth argument is given, so each watcher just calls its inverse listener,
            // which pushes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvAmountOtherCurrency, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvAmountOtherCurrencyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvAmountToman, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvAmountTomanandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvExchangeId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvExchangeIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvFatherName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvFatherNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvReceiverName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvReceiverNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txvSenderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txvSenderNameandroidTextAttrChanged);
        }
        // Bits 0, 14 and 15 select the amount text, as in the read block for AmountTomanString.
        if ((dirtyFlags & 0xc001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAmountToman, amountToman);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.txvAmountToman.setError(viewModelGetErrorAmountTomanGetValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvDescription, description);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            this.txvDescription.setError(viewModelGetErrorDescriptionGetValue);
        }
        // txvExchangeId is filled from ExchangeName, matching its inverse listener, which writes
        // back to the same LiveData.
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvExchangeId, exchangeName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.txvExchangeId.setError(viewModelGetErrorExchangeIdGetValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvFatherName, fatherName);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.txvFatherName.setError(viewModelGetErrorFatherNameGetValue);
        }
        // A null receiver name, whether from a null view model or an unset LiveData, is written as
        // null text.
        if ((dirtyFlags & 0xc400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvReceiverName, viewModelReceiverNameGetValue);
        }
        // The receiver-name error uses mask 0xe000, bits 13, 14 and 15.
        if ((dirtyFlags & 0xe000L) != 0) {
            this.txvReceiverName.setError(viewModelGetErrorReceiverNameGetValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvSenderName, viewModelSenderNameGetValue);
        }
        // The sender-name error uses mask 0xd000, bits 12, 14 and 15, the last update of the pass.
        if ((dirtyFlags & 0xd000L) != 0) {
            this.txvSenderName.setError(viewModelGetErrorSenderNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.AmountTomanString
        flag 1 (0x2L): viewModel.getErrorFatherName()
        flag 2 (0x4L): viewModel.AmountOtherCurrencyString
        flag 3 (0x8L): viewModel.ExchangeName
        flag 4 (0x10L): viewModel.Description
        flag 5 (0x20L): viewModel.getErrorAmountOtherCurrency()
        flag 6 (0x40L): viewModel.FatherName
        flag 7 (0x80L): viewModel.getErrorExchangeId()
        flag 8 (0x100L): viewModel.getErrorAmountToman()
        flag 9 (0x200L): viewModel.getErrorDescription()
        flag 10 (0x400L): viewModel.ReceiverName
        flag 11 (0x800L): viewModel.SenderName
        flag 12 (0x1000L): viewModel.getErrorSenderName()
        flag 13 (0x2000L): viewModel.getErrorReceiverName()
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
