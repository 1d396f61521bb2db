/*
 * Abstract data binding for the fragment_shipping_exchange transfer form: it keeps final
 * references to ten of the layout's views and the CartExchange they show. Every inflate and bind
 * factory ends in a ViewDataBinding call with this layout id. The overloads without a component
 * fill in DataBindingUtil's default component. setViewModel is abstract, so a subclass decides how
 * a new model reaches the views, while getViewModel only reads the stored field.
 */
package ir.selbeto.afghanhawale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.selbeto.afghanhawale.R;
import ir.selbeto.afghanhawale.model.view.CartExchange;

/**
 * Binds fragment_shipping_exchange, the transfer form, to a CartExchange; the inflate and bind
 * factories give the generated FragmentShippingExchangeBindingImpl.
 */
public abstract class FragmentShippingExchangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmountOtherCurrency;

  @NonNull
  public final EditText txvAmountOtherCurrency;

  @NonNull
  public final EditText txvAmountToman;

  @NonNull
  public final EditText txvDescription;

  @NonNull
  public final TextView txvExchangeId;

  @NonNull
  public final EditText txvFatherName;

  @NonNull
  public final EditText txvReceiverName;

  @NonNull
  public final EditText txvSenderName;

  @NonNull
  public final TextView txvWordOtherCurrency;

  @NonNull
  public final TextView txvWordToman;

  @Bindable
  protected CartExchange mViewModel;

  protected FragmentShippingExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmountOtherCurrency,
      EditText txvAmountOtherCurrency,
      EditText txvAmountToman,
      EditText txvDescription,
      TextView txvExchangeId,
      EditText txvFatherName,
      EditText txvReceiverName,
      EditText txvSenderName,
      TextView txvWordOtherCurrency,
      TextView txvWordToman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmountOtherCurrency = tvAmountOtherCurrency;
    this.txvAmountOtherCurrency = txvAmountOtherCurrency;
    this.txvAmountToman = txvAmountToman;
    this.txvDescription = txvDescription;
    this.txvExchangeId = txvExchangeId;
    this.txvFatherName = txvFatherName;
    this.txvReceiverName = txvReceiverName;
    this.txvSenderName = txvSenderName;
    this.txvWordOtherCurrency = txvWordOtherCurrency;
    this.txvWordToman = txvWordToman;
  }

  public abstract void setViewModel(@Nullable CartExchange viewModel);

  @Nullable
  public CartExchange getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShippingExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingExchangeBinding>inflateInternal(inflater, R.layout.fragment_shipping_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShippingExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, LayoutInflater cannot apply the root element's layout_ attributes, so
    // the caller must set layout params when attaching the view later.
    return ViewDataBinding.<FragmentShippingExchangeBinding>inflateInternal(inflater, R.layout.fragment_shipping_exchange, null, false, component);
  }

  @NonNull
  public static FragmentShippingExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper choose the concrete binding class; the cast narrows the
    // general ViewDataBinding result to this type.
    return (FragmentShippingExchangeBinding)bind(component, view, R.layout.fragment_shipping_exchange);
  }
}
