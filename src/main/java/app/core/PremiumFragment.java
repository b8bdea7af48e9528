/*
 * Premium purchase screen: a Fragment that lists subscription products from a BillingViewModel as
 * checkable cards, lets the user pick one and starts a billing flow for it. onCreate obtains the
 * view model and ties its BillingRepository to the fragment lifecycle. onViewCreated caches the
 * views in fields and subscribes to the view model's LiveData, whose updates go to the static
 * handlers bindProducts, applyLoadingState, showStatusMessage, setProgressVisible and
 * showErrorDialog. bindProducts rebuilds the card list and then calls updatePurchaseState, which
 * switches the header, button and cards between two states. The purchase button leads to
 * onPurchaseClick, which either starts LaunchBillingFlowTask on the repository's scope or posts -1
 * to eventCount so the error dialog appears.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.ns.dd.app.billing.BillingRepository;
import com.ns.dd.app.billing.CheckedViewGroup;
import com.ns.device.info.dashboard.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The static handlers take the fragment as a parameter so the click, post and LiveData lambdas in
 * onViewCreated can forward to them with this. Handlers that touch a cached view field fail
 * through Preconditions3.throwNullField if onViewCreated has not assigned it yet.
 */
public final class PremiumFragment extends Fragment {
    public static final PremiumFragment Companion = null;
    /**
     * Set once in the static initializer and read by the card selection listener.
     */
    public static final String logTag;
    /**
     * Created in onCreate from a ViewModelProvider scoped to this fragment, so the same instance
     * outlives view recreation; it is null before onCreate.
     */
    public BillingViewModel viewModel;
    public TextView titleText;
    public TextView summaryText;
    public ViewGroup container;
    public ImageView iconView;
    public LottieAnimationView loadingAnimation;
    /**
     * Holds the product cards. bindProducts refills it, and onPurchaseClick and
     * updatePurchaseState read its checked card, falling back to child 0 when none is checked.
     */
    public CheckedViewGroup productGroup;
    public LottieAnimationView animationView;
    public Button purchaseButton;
    /**
     * Price in micros of the first item in the reference product's group. bindProducts writes it
     * before it builds any card; 0 means there is no reference price and suppresses the percentage
     * tag on the first card.
     */
    public long firstItemPrice;
    /**
     * Shown only when bindProducts receives a null or empty list.
     */
    public View emptyView;
    /**
     * Insertion-ordered map keyed by Integer; onDestroyView empties it.
     */
    public Map<Integer, View> pendingJobs = new LinkedHashMap<>();

    static {
        // The tag is read once, at class load, from the AppConfig that ClassReflection returns for
        // this class. A null tag fails the not-null check and with it class initialisation.
        String tag = ((AppConfig) ClassReflection.createKotlinClass(PremiumFragment.class)).getTag();
        Preconditions3.checkNotNullString(tag);
        logTag = tag;
    }

    // Shows the overflow menu hint once and remembers when it was shown.
    public static final void showFirstRunTip(PremiumFragment fragment) {
        // Runs from the delayed post in onViewCreated. It returns silently when the fragment has
        // no activity, the activity has no toolbar a3n, or the toolbar has no overflow icon. In
        // those cases no timestamp is stored, so the tip is tried again the next time the view is
        // created.
        try {
            Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Activity activity = fragment.getActivity();
            Toolbar toolbar;
            if (activity != null) {
                toolbar = (Toolbar) activity.findViewById(R.id.a3n);
            } else {
                toolbar = null;
            }
            if (toolbar == null) {
                return;
            }
            if (toolbar.getOverflowIcon() == null) {
                return;
            }
            FragmentActivity hostActivity = fragment.requireActivity();
            String title = fragment.getString(R.string.u2);
            // The target wraps the toolbar and uses the u2 string as its title, drawn in bold
            // sans-serif.
            TextStyle targetView = new ToolbarNavigationHelper(toolbar, false, title, null);
            targetView.setTitleTypeface(Typeface.SANS_SERIF);
            targetView.bold = true;
            // Tapping the tooltip only makes it cancelable; the callback does not dismiss it.
            TapTargetHelper.show(hostActivity, targetView, new TapTargetHelper.TooltipCallback() {
                @Override
                public void onTooltipClick(TapTargetHelper tapTarget) {
                    Preconditions3.checkParameterIsNotNull(tapTarget, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    tapTarget.setCancelable(true);
                }
            });
            Context context = fragment.requireContext();
            Preconditions3.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The current time in milliseconds goes into the default preferences. onViewCreated
            // treats a stored 0 as never shown, so later view creations skip the tip. apply()
            // writes to disk asynchronously.
            SharedPreferences.Editor editor = DeviceInfoUtils.getDefaultPrefs(context).edit();
            Preconditions3.checkNotNullValue(editor, StringDecoder.decode(new byte[]{}, new byte[]{}));
            editor.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            editor.apply();
            Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves through rethrow unchanged rather than
            // wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Purchase button handler. It picks the checked card, or the first card when none is checked,
     * and tries to start a subscription purchase for its product; when the group has no cards at
     * all, nothing happens.
     */
    public static final void onPurchaseClick(PremiumFragment fragment, View view) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        CheckedViewGroup checkedViewGroup = fragment.productGroup;
        if (checkedViewGroup == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        View childView = checkedViewGroup.getCheckedChildView();
        int launched = 0;
        if (childView == null) {
            LinearLayout linearLayout = fragment.productGroup;
            if (linearLayout == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            childView = linearLayout.getChildAt(0);
        }
        if (childView != null) {
            Object tag = childView.getTag();
            // A card whose tag is not a SkuCardHolder yields a null item, which the analytics
            // fallback id and later the error branch absorb.
            SkuCardHolder skuViewHolder = tag instanceof SkuCardHolder ? (SkuCardHolder) tag : null;
            ProductItem productItem = skuViewHolder != null ? skuViewHolder.presenter : null;
            String event = StringDecoder.decode(new byte[]{}, new byte[]{});
            String param = StringDecoder.decode(new byte[]{}, new byte[]{});
            ProductDetails selectedDetails;
            String selectedId;
            // The product id sent to analytics falls back to a fixed string when the card has no
            // item, no details or no id.
            if (productItem == null || (selectedDetails = productItem.productDetails) == null || (selectedId = selectedDetails.for_) == null) {
                selectedId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The event is logged before the view model or activity are checked, so a click that
            // later throws or ends in the error branch is still recorded.
            Analytics.logEvent(event, param, selectedId);
            BillingViewModel billingViewModel = fragment.viewModel;
            if (billingViewModel == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            FragmentActivity activity = fragment.getActivity();
            // A fragment no longer attached to an activity throws here instead of launching.
            if (activity == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            ProductDetails productDetails = productItem != null ? productItem.productDetails : null;
            Preconditions3.checkParameterIsNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The labelled block lets a successful launch break out before the error branch at its
            // end; every other route through it falls through to that branch.
            launchBilling:
            {
                if (productDetails != null) {
                    BillingRepository repository = billingViewModel.billingRepository;
                    String productId = productDetails.for_;
                    Preconditions3.checkNotNull(productId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (repository == null) {
                        throw null;
                    }
                    Preconditions3.checkParameterIsNotNull(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    Preconditions3.checkParameterIsNotNull(productId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The details are read again from the repository's productDetailsMap by id, so
                    // the launch uses the repository's current value rather than the copy held by
                    // the card. An id missing from the map, or a holder with no value, ends in the
                    // error branch.
                    MutableLiveData<ProductDetails> holder = repository.productDetailsMap.get(productId);
                    ProductDetails value = holder != null ? holder.getValue() : null;
                    if (value == null) {
                        boolean enabled = BuildConfig.DEBUG;
                    } else {
                        List offers = value.this_;
                        ProductDetails.SubscriptionOfferDetails firstOffer;
                        String offerToken;
                        // Only the first subscription offer is used. An empty or null offer list
                        // gives no token, and so the error branch.
                        if (offers != null && (firstOffer = (ProductDetails.SubscriptionOfferDetails) Lists.getOrNull(offers, 0)) != null) {
                            offerToken = firstOffer.do__2;
                        } else {
                            offerToken = null;
                        }
                        if (offerToken != null) {
                            // Builds the single ProductDetailsParams for this purchase from the
                            // current details and the first offer's token.
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                            paramsBuilder.do__2 = value;
                            if (value.if__2() != null) {
                                if (value.if__2() == null) {
                                    throw null;
                                }
                                paramsBuilder.if__2 = value.if__2().do__2;
                            }
                            paramsBuilder.if__2 = offerToken;
                            if (paramsBuilder.do__2 == null) {
                                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                            }
                            List paramsList = DeviceInfoUtils.listOf(new BillingFlowParams.ProductDetailsParams(paramsBuilder));
                            BillingFlowParams.Builder flowBuilder = new BillingFlowParams.Builder();
                            Preconditions3.checkNotNull(flowBuilder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            flowBuilder.do__2 = new ArrayList<>(paramsList);
                            // Product ids listed before the selected one.
                            ArrayList<String> previousSkus = new ArrayList<>();
                            // Walks StringListConfig.items in order and stops at the selected id.
                            // For example, items [a, b, c] with c selected give [a, b]; an id
                            // absent from the list copies the whole list.
                            for (String sku : StringListConfig.items) {
                                if (Preconditions3.areEqual(sku, productId)) {
                                    break;
                                }
                                previousSkus.add(sku);
                            }
                            Object[] skuArray = previousSkus.toArray(new String[0]);
                            if (skuArray == null) {
                                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            String[] skus = (String[]) skuArray;
                            boolean enabled = BuildConfig.DEBUG;
                            // Hands the flow builder, the earlier ids, the details and the
                            // activity to LaunchBillingFlowTask on the repository's scope.
                            // launched only records that the task was started, not that a purchase
                            // went through.
                            DeviceInfoUtils.launch(repository.scope, null, null, new LaunchBillingFlowTask(repository, skus, flowBuilder, value, activity, null), 3, null);
                            launched = 1;
                        } else {
                            boolean enabled = BuildConfig.DEBUG;
                        }
                    }
                    if (launched != 0) {
                        break launchBilling;
                    }
                }
                // Posting -1 to eventCount reaches the observer registered in onViewCreated, which
                // shows the error dialog; that observer does not read the value itself.
                billingViewModel.eventCount.setValue(-1);
                Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            boolean enabled = BuildConfig.DEBUG;
        }
    }

    /**
     * Observer for loadingState. It shows view wr for true and sets it GONE for false, so the view
     * takes no layout space while hidden. requireView throws if the fragment has no view.
     */
    public static final void setProgressVisible(PremiumFragment fragment, Boolean isVisible) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View findViewById = fragment.requireView().findViewById(R.id.wr);
        Preconditions3.checkNotNull(findViewById, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkNotNull(isVisible, StringDecoder.decode(new byte[]{}, new byte[]{}));
        findViewById.setVisibility(isVisible.booleanValue() ? 0 : 8);
    }

    /**
     * Observer for eventCount. Any emitted value, including the -1 from onPurchaseClick, shows the
     * same title, message and single neutral button, and logs one event.
     */
    public static final void showErrorDialog(PremiumFragment fragment, Integer errorCode) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DialogBuilder builder = new DialogBuilder(fragment.requireContext());
        builder.setTitle(R.string.k8);
        builder.setMessage(R.string.r8);
        builder.setNeutralButton(R.string.r9, null);
        builder.show();
    }

    /**
     * Observer for the product list. A non-empty list rebuilds the cards in the order of
     * StringListConfig.items; a null or empty list leaves the existing cards untouched and only
     * shows the empty view.
     */
    public static final void bindProducts(PremiumFragment fragment, List skuDetailsList) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // XOR with true negates the test, so this branch runs only for a non-null, non-empty list.
        if ((skuDetailsList == null || skuDetailsList.isEmpty()) ^ true) {
            boolean z = false;
            Preconditions3.checkNotNull(skuDetailsList, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Groups items by product id in a LinkedHashMap; items that share an id keep their
            // relative order inside their group.
            Map skuDetailsGroups = new LinkedHashMap();
            for (Object element : skuDetailsList) {
                String productId = ((ProductItem) element).productDetails.for_;
                Object group = skuDetailsGroups.get(productId);
                if (group == null) {
                    ArrayList arrayList = new ArrayList();
                    skuDetailsGroups.put(productId, arrayList);
                    group = arrayList;
                }
                ((List) group).add(element);
            }
            List orderedSKUList = new ArrayList();
            // Rebuilds the order from StringListConfig.items. Groups whose id is not in that list
            // are dropped, and the configured order wins over the input order.
            for (String sku : StringListConfig.items) {
                List skuList = (List) skuDetailsGroups.get(sku);
                if (skuList != null) {
                    // While passing the reference id, the first item of its group provides
                    // firstItemPrice, or 0 when that item or its pricing phase is missing. This
                    // loop finishes before any card is built, so the first card can use the value
                    // wherever the reference id sits in the config.
                    if (Preconditions3.areEqual(sku, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        ProductItem firstItem = (ProductItem) Lists.getOrNull(skuList, 0);
                        long j = 0;
                        if (firstItem != null) {
                            ProductDetails.PricingPhase phase = firstItem.pricingPhase;
                            if (phase != null) {
                                j = phase.if__2;
                            }
                        }
                        fragment.firstItemPrice = j;
                    }
                    orderedSKUList.addAll(skuList);
                }
            }
            boolean enabled = BuildConfig.DEBUG;
            CheckedViewGroup checkedViewGroup = fragment.productGroup;
            if (checkedViewGroup == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Old cards are removed first, so each call replaces the list rather than appending to
            // it.
            checkedViewGroup.removeAllViews();
            int index = 0;
            for (Object item : orderedSKUList) {
                int nextIndex = index + 1;
                // Guards the int counter against wrapping to a negative value.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                ProductItem productItem = (ProductItem) item;
                LayoutInflater from = LayoutInflater.from(fragment.getContext());
                CheckedViewGroup checkedViewGroup2 = fragment.productGroup;
                if (checkedViewGroup2 == null) {
                    Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Inflated with attachToRoot false so the group's layout params apply; the card is
                // added explicitly at the end of the iteration.
                View inflate = from.inflate(R.layout.da, checkedViewGroup2, z);
                if (inflate == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ViewGroup skuLayout = (ViewGroup) inflate;
                ProductDetails.PricingPhase itemPhase = productItem.pricingPhase;
                long priceMicros = itemPhase != null ? itemPhase.if__2 : 0L;
                long referencePrice;
                String priceTag;
                // Saving of the first card against twelve times the reference price.
                if (index == 0 && (referencePrice = fragment.firstItemPrice) > 0L) {
                    long yearlyPrice = referencePrice * 12;
                    // Example: a reference price of 1,000,000 micros gives 12,000,000 yearly, and
                    // a first card at 9,000,000 gives 3,000,000 / 12,000,000 * 100 = 25, so the
                    // tag reads 25%. The int cast truncates toward zero.
                    priceTag = (int) ((yearlyPrice - priceMicros) * 1.0F / yearlyPrice * 100.0F) + "%";
                } else {
                    priceTag = "";
                }
                SkuCardHolder holder = new SkuCardHolder(skuLayout, productItem, priceTag);
                ViewGroup holderView = holder.root;
                ProductDetails productDetails = holder.presenter.getProductDetails();
                // The subtitle starts from productDetails.do__2() and is replaced further down for
                // the four recognised product ids.
                holder.subtitleView.setText(productDetails.do__2());
                ProductDetails.PricingPhase pricingPhase = holder.presenter.getPricingPhase();
                String priceString;
                // When the pricing phase or its price string is missing, a fixed string is used
                // instead.
                if (pricingPhase == null || (priceString = pricingPhase.if__2()) == null) {
                    priceString = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                Preconditions3.checkNotNull(priceString, StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.priceView.setText(priceString);
                ProductDetails.PricingPhase pricingPhase2 = holder.presenter.getPricingPhase();
                String currencyCode = pricingPhase2 != null ? pricingPhase2.new_() : null;
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance();
                // Currency.getInstance throws for a null or unrecognised code, so each displayed
                // item needs a pricing phase that supplies a valid ISO 4217 currency code.
                numberFormat.setCurrency(Currency.getInstance(currencyCode));
                ProductDetails.PricingPhase pricingPhase3 = holder.presenter.getPricingPhase();
                String billingPeriod;
                if (pricingPhase3 == null || (billingPeriod = pricingPhase3.do__2()) == null) {
                    billingPeriod = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                Preconditions3.checkNotNull(billingPeriod, StringDecoder.decode(new byte[]{}, new byte[]{}));
                int billingDays = SkuCardHolder.parseDays(billingPeriod);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                boolean enabled2 = BuildConfig.DEBUG;
                ProductDetails.PricingPhase pricingPhase4 = holder.presenter.getPricingPhase();
                // Converts the micros amount to currency units and divides it by the day count
                // from parseDays. For example, 30,000,000 micros over 30 days gives 1.0, which the
                // label below formats in the item's currency.
                double monthPrice = (pricingPhase4 != null ? pricingPhase4.for_() : 0L) / 1E06 / billingDays;
                // The discount label shows only when the holder's sku text is non-empty and the
                // item is not purchased. A purchased item then overrides the label with the a4o
                // text, unchecks its card and disables it.
                if (!TextUtils.isEmpty(holder.sku) && !holder.presenter.isPurchased()) {
                    holder.discountView.setVisibility(0);
                    holder.discountView.setText(holderView.getResources().getString(R.string.a0j, holder.sku));
                } else {
                    holder.discountView.setVisibility(8);
                }
                if (holder.presenter.isPurchased()) {
                    holder.discountView.setVisibility(0);
                    holder.discountView.setText(holderView.getContext().getString(R.string.a4o));
                    holder.card.setChecked(false);
                }
                holderView.setEnabled(!holder.presenter.isPurchased());
                String productKey = productDetails.for_();
                // Matches the product id by hash and then by equals to choose one of four title
                // strings. The subtitle is then rebuilt with a5s from that title and the price
                // string. Any other id leaves titleView as the holder set it and keeps the
                // subtitle set above.
                switch (productKey.hashCode()) {
                    case -1326055405:
                        if (productKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String title = holderView.getResources().getString(R.string.v8);
                            Preconditions3.checkNotNull(title, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            holder.titleView.setText(title);
                            holder.subtitleView.setText(holderView.getResources().getString(R.string.a5s, title, priceString));
                        }
                        break;
                    case -197773314:
                        if (productKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String title2 = holderView.getResources().getString(R.string.a5j);
                            Preconditions3.checkNotNull(title2, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            holder.titleView.setText(title2);
                            holder.subtitleView.setText(holderView.getResources().getString(R.string.a5s, title2, priceString));
                        }
                        break;
                    case 1193904529:
                        if (productKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String title3 = holderView.getResources().getString(R.string.v6);
                            Preconditions3.checkNotNull(title3, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            holder.titleView.setText(title3);
                            holder.subtitleView.setText(holderView.getResources().getString(R.string.a5s, title3, priceString));
                        }
                        break;
                    case 1336455638:
                        if (productKey.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            String title4 = holderView.getResources().getString(R.string.a79);
                            Preconditions3.checkNotNull(title4, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            holder.titleView.setText(title4);
                            holder.subtitleView.setText(holderView.getResources().getString(R.string.a5s, title4, priceString));
                        }
                        break;
                    default:
                        break;
                }
                // The per-period text is formatted by the currency NumberFormat configured for
                // this item.
                holder.pricePerMonthView.setText(holderView.getResources().getString(R.string.yo, numberFormat.format(monthPrice)));
                LinearLayout linearLayout = fragment.productGroup;
                if (linearLayout == null) {
                    Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                linearLayout.addView(skuLayout);
                index = nextIndex;
            }
            BillingViewModel billingViewModel = fragment.viewModel;
            if (billingViewModel == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // After the rebuild, the header, button and card checks are applied again from the
            // current connectionState; a null value counts as false.
            fragment.updatePurchaseState(Preconditions3.areEqual(billingViewModel.connectionState.getValue(), Boolean.TRUE),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Button button = fragment.purchaseButton;
            if (button == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            button.setEnabled(true);
        }
        // Runs for every list, so the empty view is hidden exactly when the list has items.
        View view = fragment.emptyView;
        if (view == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        boolean hasItems = skuDetailsList != null && !skuDetailsList.isEmpty();
        view.setVisibility(hasItems ? 8 : 0);
    }

    /**
     * Observer for connectionState that forwards the value to updatePurchaseState. A null Boolean
     * fails the not-null check before it is unboxed.
     */
    public static final void applyLoadingState(PremiumFragment fragment, Boolean isLoading) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkNotNull(isLoading, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fragment.updatePurchaseState(isLoading.booleanValue(), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Observer for getSkuNames. It shows a short snackbar, replays the animation and logs the
     * names joined into one string; the same text is shown for every list, an empty one included.
     */
    public static final void showStatusMessage(PremiumFragment fragment, List status) {
        Preconditions3.checkParameterIsNotNull(fragment, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Snackbar.make(fragment.requireView(), fragment.getString(R.string.wo), -1).show();
        LottieAnimationView lottieAnimationView = fragment.animationView;
        if (lottieAnimationView == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        lottieAnimationView.playAnimation();
        String event = StringDecoder.decode(new byte[]{}, new byte[]{});
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        Preconditions3.checkNotNull(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Analytics.logEvent(event, param, Lists.joinToString(status, null, null, null, 0, null, null, 63));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is scoped to this fragment. Its repository is added as an observer of the
        // fragment's lifecycle, not the view's, so it keeps receiving events across view
        // recreation.
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true);
        ViewModel create = new ViewModelProvider(this).get(BillingViewModel.class);
        Preconditions3.checkNotNull(create, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.viewModel = (BillingViewModel) create;
        Lifecycle lifecycle = getLifecycle();
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        lifecycle.addObserver(billingViewModel.billingRepository);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Preconditions3.checkParameterIsNotNull(menu, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Preconditions3.checkParameterIsNotNull(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        inflater.inflate(R.menu.d, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container2, Bundle savedInstanceState) {
        Preconditions3.checkParameterIsNotNull(inflater, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(R.layout.d4, container2, false);
        Preconditions3.checkNotNull(inflate, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animation field still points at the old view after it is destroyed, so a running
        // animation is stopped here.
        LottieAnimationView lottieAnimationView = this.animationView;
        if (lottieAnimationView == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        if (lottieAnimationView.isAnimating()) {
            LottieAnimationView runningAnimation = this.animationView;
            if (runningAnimation == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Cancel the running animation.
            runningAnimation.cancelAnimation();
        }
        this.pendingJobs.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Preconditions3.checkParameterIsNotNull(item, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only item rn is handled here; every other item goes to the default handling.
        if (item.getItemId() != R.id.rn) {
            return super.onOptionsItemSelected(item);
        }
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BillingViewModel billingViewModel = this.viewModel;
        String url = null;
        if (billingViewModel == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The link comes from purchaseStates. An empty or missing url falls back to a fixed
        // address; otherwise a formatted one is built.
        SubscriptionLink purchaseLink = billingViewModel.purchaseStates.getValue();
        if (purchaseLink != null) {
            url = purchaseLink.url;
        }
        String manageLinkUrl;
        if (TextUtils.isEmpty(url)) {
            manageLinkUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            manageLinkUrl = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    Arrays.copyOf(new Object[]{}, 2));
            Preconditions3.checkNotNull(manageLinkUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // When no activity can handle the intent, a short toast is shown instead and the item
        // still counts as handled.
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(manageLinkUrl));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(requireContext(), getString(R.string.yd), 0).show();
        }
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions3.checkParameterIsNotNull(view, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewCreated(view, savedInstanceState);
        View toolbarView = view.findViewById(R.id.a3n);
        Preconditions3.checkNotNull(toolbarView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Toolbar toolbar = (Toolbar) toolbarView;
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // The fragment's own toolbar becomes the activity's action bar; this needs an
        // AppCompatActivity host, and the cast above throws for any other activity.
        activity.setSupportActionBar(toolbar);
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        boolean enabled = BuildConfig.DEBUG;
        View groupView = view.findViewById(R.id.a1t);
        Preconditions3.checkNotNull(groupView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        (productGroup = (CheckedViewGroup) groupView).setOnSubsSKUSelectListener(new CheckedViewGroup.SkuSelectListener() {
            @Override
            public void onSelected(SkuCardHolder holder) {
                Preconditions3.checkParameterIsNotNull(holder, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String trialPeriod = holder.presenter.freeTrialPeriod;
                PremiumFragment companion = PremiumFragment.Companion;
                String tag = PremiumFragment.logTag;
                boolean enabled = BuildConfig.DEBUG;
                if (!TextUtils.isEmpty(trialPeriod)) {
                    int trialDays = SkuCardHolder.parseDays(trialPeriod);
                    PremiumFragment fragment = PremiumFragment.this;
                    Button button = fragment.purchaseButton;
                    if (button == null) {
                        Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    button.setText(fragment.getString(R.string.xo, String.valueOf(trialDays)));
                } else if (holder.presenter.owned) {
                    PremiumFragment fragment = PremiumFragment.this;
                    Button button = fragment.purchaseButton;
                    if (button == null) {
                        Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    button.setText(fragment.getString(R.string.a4o));
                } else {
                    PremiumFragment fragment = PremiumFragment.this;
                    Button button = fragment.purchaseButton;
                    if (button == null) {
                        Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    button.setText(fragment.getString(R.string.e));
                }
                TextView summary = PremiumFragment.this.summaryText;
                if (summary == null) {
                    Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                summary.setText(holder.subtitleView.getText());
            }
        });
        View headerView = view.findViewById(R.id.ni);
        Preconditions3.checkNotNull(headerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View titleView = headerView.findViewById(R.id.a4s);
        Preconditions3.checkNotNull(titleView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleText = (TextView) titleView;
        View containerView = view.findViewById(R.id.f5);
        Preconditions3.checkNotNull(containerView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        container = (ViewGroup) containerView;
        View iconImage = view.findViewById(R.id.pc);
        Preconditions3.checkNotNull(iconImage, StringDecoder.decode(new byte[]{}, new byte[]{}));
        iconView = (ImageView) iconImage;
        View loadingView = view.findViewById(R.id.ri);
        Preconditions3.checkNotNull(loadingView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadingAnimation = (LottieAnimationView) loadingView;
        View animationHolder = view.findViewById(R.id.di);
        Preconditions3.checkNotNull(animationHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        animationView = (LottieAnimationView) animationHolder;
        View emptyHolder = view.findViewById(R.id.uo);
        Preconditions3.checkNotNull(emptyHolder, StringDecoder.decode(new byte[]{}, new byte[]{}));
        emptyView = emptyHolder;
        View summaryView = view.findViewById(R.id.a5c);
        Preconditions3.checkNotNull(summaryView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        summaryText = (TextView) summaryView;
        // The scroll view id comes from the applovin SDK's resources. Scroll events are forwarded
        // to the host activity only when it implements the listener and the device runs API 23 or
        // later.
        NestedScrollView scrollView = (NestedScrollView) view.findViewById(com.applovin.sdk.R.id.scrollView);
        FragmentActivity hostActivity = getActivity();
        NestedScrollView.OnScrollChangeListener scrollListener;
        if (hostActivity instanceof NestedScrollView.OnScrollChangeListener) {
            scrollListener = (NestedScrollView.OnScrollChangeListener) hostActivity;
        } else {
            scrollListener = null;
        }
        if (scrollListener != null && Build.VERSION.SDK_INT >= 23 && scrollView != null) {
            scrollView.setOnScrollChangeListener(scrollListener);
        }
        BillingViewModel billingViewModel = this.viewModel;
        if (billingViewModel == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // These observers use the view lifecycle owner, so they stop with the view and receive
        // values only once it is started, after this method returns. Fields assigned further down,
        // such as purchaseButton, are therefore set before bindProducts or applyLoadingState run.
        billingViewModel.getSkuDetailList().observe(getViewLifecycleOwner(), items -> bindProducts(this, items));
        BillingViewModel billingViewModel1 = this.viewModel;
        if (billingViewModel1 == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        billingViewModel1.connectionState.observe(getViewLifecycleOwner(), state -> applyLoadingState(this, state));
        BillingViewModel billingViewModel2 = this.viewModel;
        if (billingViewModel2 == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        billingViewModel2.getSkuNames().observe(getViewLifecycleOwner(), skus -> showStatusMessage(this, skus));
        View buttonView = view.findViewById(R.id.ft);
        Preconditions3.checkNotNull(buttonView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        (this.purchaseButton = (Button) buttonView).setEnabled(false);
        Button button = this.purchaseButton;
        if (button == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        button.setOnClickListener(clicked -> onPurchaseClick(this, clicked));
        BillingViewModel billingViewModel3 = this.viewModel;
        if (billingViewModel3 == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        billingViewModel3.loadingState.observe(getViewLifecycleOwner(), visible -> setProgressVisible(this, visible));
        BillingViewModel billingViewModel4 = this.viewModel;
        if (billingViewModel4 == null) {
            Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        billingViewModel4.eventCount.observe(getViewLifecycleOwner(), code -> showErrorDialog(this, code));
        Context context = requireContext();
        Preconditions3.checkNotNull(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A stored 0, which includes a missing key, means the tip has not been shown yet; it is
        // then posted to run 20 ms later on the view's message queue.
        if (DeviceInfoUtils.getDefaultPrefs(context)
                .getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L) == 0L) {
            view.postDelayed(() -> showFirstRunTip(this), 20L);
        }
    }

    /**
     * Switches the screen between two states. true shows the title with icon m0 and one animation,
     * labels and disables the button, checks exactly the cards whose item is owned, and disables
     * the group. false enables the button and group, checks only the first card, labels the button
     * from the checked card's offers, and hides the title with icon ib and another animation.
     */
    public final void updatePurchaseState(boolean isLoading, String skuName) {
        boolean enabled = BuildConfig.DEBUG;
        int i = 1;
        if (isLoading) {
            TextView textView = this.titleText;
            if (textView == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            textView.setVisibility(0);
            ImageView imageView = this.iconView;
            if (imageView == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            imageView.setImageResource(R.drawable.m0);
            LottieAnimationView lottieAnimationView = this.loadingAnimation;
            if (lottieAnimationView == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            lottieAnimationView.setAnimationFromUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Button button = this.purchaseButton;
            if (button == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            button.setText(getString(R.string.a4o));
            Button button2 = this.purchaseButton;
            if (button2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            button2.setEnabled(false);
            CheckedViewGroup checkedViewGroup = this.productGroup;
            if (checkedViewGroup == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            // Every checkable card must carry a SkuCardHolder tag; a null tag throws.
            for (MaterialCardView it : checkedViewGroup.getCheckableItems()) {
                Object tag = it.getTag();
                if (tag == null) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                it.setChecked(((SkuCardHolder) tag).presenter.owned);
            }
            LinearLayout linearLayout = this.productGroup;
            if (linearLayout == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            linearLayout.setEnabled(false);
        } else {
            Button button3 = this.purchaseButton;
            if (button3 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            button3.setEnabled(true);
            LinearLayout linearLayout2 = this.productGroup;
            if (linearLayout2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            linearLayout2.setEnabled(true);
            CheckedViewGroup checkedViewGroup2 = this.productGroup;
            if (checkedViewGroup2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            for (MaterialCardView itemView : checkedViewGroup2.getCheckableItems()) {
                // i marks the first card: that card is checked and every later card is unchecked.
                if (i != 0) {
                    itemView.setChecked(true);
                    i = 0;
                } else {
                    itemView.setChecked(false);
                }
            }
            CheckedViewGroup checkedViewGroup3 = this.productGroup;
            if (checkedViewGroup3 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            View checkedView = checkedViewGroup3.getCheckedChildView();
            if (checkedView == null) {
                LinearLayout linearLayout3 = this.productGroup;
                if (linearLayout3 == null) {
                    Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                checkedView = linearLayout3.getChildAt(0);
            }
            if (checkedView != null) {
                Object tag2 = checkedView.getTag();
                SkuCardHolder skuViewHolder = tag2 instanceof SkuCardHolder ? (SkuCardHolder) tag2 : null;
                ProductItem productItem;
                ProductDetails productDetails;
                List detailsList;
                if (skuViewHolder != null && (productItem = skuViewHolder.presenter) != null && (productDetails = productItem.productDetails) != null) {
                    detailsList = productDetails.this_;
                } else {
                    detailsList = null;
                }
                Iterator iterator = (detailsList == null ? java.util.Collections.EMPTY_LIST : detailsList).iterator();
                // Billing period of the last free pricing phase, if any.
                String trialPeriod = null;
                while (iterator.hasNext()) {
                    // Every offer of the chosen card is scanned here, not only the first offer
                    // that onPurchaseClick launches with.
                    for (ProductDetails.PricingPhase phase : ((ProductDetails.SubscriptionOfferDetails) iterator.next()).if__2.do__2) {
                        if (phase.if__2 == 0L) {
                            trialPeriod = phase.new_;
                        }
                    }
                }
                // A found trial period is converted to days for the xo label; otherwise the button
                // shows e. When the group has no cards, the label is left as it was.
                if (trialPeriod != null && trialPeriod.length() > 0) {
                    int trialDays = SkuCardHolder.parseDays(trialPeriod);
                    Button button4 = this.purchaseButton;
                    if (button4 == null) {
                        Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    button4.setText(getString(R.string.xo, String.valueOf(trialDays)));
                } else {
                    Button button5 = this.purchaseButton;
                    if (button5 == null) {
                        Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    button5.setText(getString(R.string.e));
                }
            }
            TextView textView2 = this.titleText;
            if (textView2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            textView2.setVisibility(8);
            ImageView imageView2 = this.iconView;
            if (imageView2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            imageView2.setImageResource(R.drawable.ib);
            LottieAnimationView lottieAnimationView2 = this.loadingAnimation;
            if (lottieAnimationView2 == null) {
                Preconditions3.throwNullField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                throw null;
            }
            lottieAnimationView2.setAnimationFromUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The RuntimeException return type only lets callers write throw rethrow(th), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
