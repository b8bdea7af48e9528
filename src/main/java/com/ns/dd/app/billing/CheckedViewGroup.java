/*
 * A LinearLayout that makes the cards inside its child groups act as a single-choice set. Each
 * added child that is a ViewGroup must have a MaterialCardView as its first child. That card is
 * registered in checkableItems and wired to this view for clicks and check changes, then
 * unregistered when its group is removed. A click checks a card, and the check callback unchecks
 * every other card. The callback then reads the card's tag as the selected sku and reports it to
 * the listener set by setOnSubsSKUSelectListener.
 */
package com.ns.dd.app.billing;

public final class CheckedViewGroup extends android.widget.LinearLayout implements com.google.android.material.card.MaterialCardView.OnCheckedChangeListener, android.view.View.OnClickListener {
    /**
     * Null until set; while null, selections are not reported.
     */
    public com.ns.dd.app.billing.CheckedViewGroup.SkuSelectListener skuSelectListener;
    /**
     * Cards in the order their groups were added. This is the set kept down to one checked card.
     */
    public final java.util.ArrayList<com.google.android.material.card.MaterialCardView> checkableItems;

    public interface SkuSelectListener {
        void onSelected(app.core.SkuCardHolder skuCard);
    }

    public CheckedViewGroup(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs, 0);

        app.core.Preconditions3.checkNotNull(context, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        app.core.Preconditions3.checkNotNull(context, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

        this.checkableItems = new java.util.ArrayList<>();
        new java.util.LinkedHashMap<>();
    }

    @Override
    public void onCheckedChanged(com.google.android.material.card.MaterialCardView card, boolean isChecked) {
        app.core.Preconditions3.checkNotNull(card, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Only checking does work here. Unchecking, including the setChecked(false) calls below,
        // returns without action, so the loop does not trigger itself again.
        if (isChecked) {
            for (com.google.android.material.card.MaterialCardView view : checkableItems) {
                if (!app.core.Preconditions3.areEqual(card, view)) {
                    view.setChecked(false);
                }
            }

            // Each card must carry a SkuCardHolder as its tag. A missing tag throws, and a tag of
            // another type fails the cast; in both cases the other cards are already unchecked.
            java.lang.Object tag = card.getTag();
            if (tag == null) {
                throw new java.lang.NullPointerException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            app.core.SkuCardHolder selectedSku = (app.core.SkuCardHolder) tag;
            com.ns.dd.app.billing.CheckedViewGroup.SkuSelectListener listener = skuSelectListener;
            if (listener != null) {
                listener.onSelected(selectedSku);
            }
        }
    }

    public final java.util.ArrayList<com.google.android.material.card.MaterialCardView> getCheckableItems() {
        return checkableItems;
    }

    /**
     * Returns the first checked card, or null when none is checked.
     */
    public final android.view.View getCheckedChildView() {
        java.util.Iterator<com.google.android.material.card.MaterialCardView> iterator = checkableItems.iterator();
        java.lang.Object match = null;

        while (iterator.hasNext()) {
            java.lang.Object item = iterator.next();
            if (((com.google.android.material.card.MaterialCardView) item).isChecked()) {
                match = item;
                break;
            }
        }

        return (android.view.View) match;
    }

    @Override
    public void onClick(android.view.View view) {
        app.core.Preconditions3.checkNotNull(view, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));

        // While disabled, clicks do nothing. Only cards are checked, and checking one runs
        // onCheckedChanged.
        boolean isEnabled = isEnabled();
        if (isEnabled && (view instanceof com.google.android.material.card.MaterialCardView)) {
            com.google.android.material.card.MaterialCardView card = (com.google.android.material.card.MaterialCardView) view;
            card.setChecked(true);
        }
    }

    @Override
    public void onViewAdded(android.view.View child) {
        app.core.Preconditions3.checkNotNull(child, app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onViewAdded(child);

        // Children that are not groups are ignored. A group with no children throws, and a first
        // child that is not a MaterialCardView fails the cast.
        if (child instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) child;
            android.view.View firstChild = group.getChildAt(0);

            if (firstChild == null) {
                throw new java.lang.NullPointerException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            com.google.android.material.card.MaterialCardView card = (com.google.android.material.card.MaterialCardView) firstChild;
            checkableItems.add(card);
            card.setOnCheckedChangeListener(this);
            // The card must be checkable, or the setChecked(true) call in onClick has no effect.
            card.setCheckable(true);
            card.setOnClickListener(this);
        }
    }

    @Override
    public void onViewRemoved(android.view.View child) {
        super.onViewRemoved(child);

        if (child instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) child;
            android.view.View firstChild = group.getChildAt(0);

            if (firstChild == null) {
                throw new java.lang.NullPointerException(app.core.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            com.google.android.material.card.MaterialCardView card = (com.google.android.material.card.MaterialCardView) firstChild;
            // Detaching the listeners stops a removed card from driving selection.
            checkableItems.remove(card);
            card.setOnCheckedChangeListener(null);
            card.setOnClickListener(null);
        }
    }

    public final void setOnSubsSKUSelectListener(com.ns.dd.app.billing.CheckedViewGroup.SkuSelectListener listener) {
        this.skuSelectListener = listener;
    }
}
