/*
 * Purchase screen whose layout depends on PreferenceObserverHub.INSTANCE.isFlagSet(). When the
 * flag is clear it shows the buy panel, price panel, buy button and restore link; when it is set
 * it hides them and shows the a79 view instead. Visibility is decided once in onCreate. The
 * activity registers itself as a hub listener there and unregisters in onDestroy, and clicks route
 * to onBuyClick, onUpgradeClick or onRestoreClick.
 */
package com.ns.dd.app;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import app.core.BaseActivity;
import app.core.PreferenceObserverHub;

public class PurchaseActivity extends BaseActivity implements PreferenceObserverHub.PreferenceListener {
    public View pricePanel;
    public TextView buyButton;
    public TextView priceText;
    public TextView strikePriceText;
    public TextView priceView;
    public View buyPanel;
    public TextView restoreView;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            refreshPurchaseState();
        } else if (requestCode == 2) {
            PreferenceObserverHub hub = PreferenceObserverHub.INSTANCE;
        } else if (requestCode == 3) {
            refreshPurchaseState();
        } else if (requestCode == 4) {
            refreshPurchaseState();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar();
        setTitle(getString(R.string.cn) + " " + getString(R.string.yq));
        setContentView(R.layout.af);
        buyButton = findViewById(R.id.fs);
        // This first listener goes to onBuyClick; when the flag is clear it is replaced below by
        // one calling onUpgradeClick.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBuyClick(view);
            }
        });
        pricePanel = findViewById(R.id.a0f);
        priceText = pricePanel.findViewById(R.id.wc);
        strikePriceText = pricePanel.findViewById(R.id.v1);
        // OR-ing the flag keeps the paint's existing flags and adds strike-through; the restore
        // link below gets underline the same way.
        strikePriceText.getPaint().setFlags(strikePriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        priceView = pricePanel.findViewById(R.id.a0g);
        restoreView = findViewById(R.id.xj);
        restoreView.getPaint().setFlags(restoreView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        restoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRestoreClick(view);
            }
        });
        buyPanel = findViewById(R.id.wi);
        boolean isPurchased = PreferenceObserverHub.INSTANCE.isFlagSet();
        if (!isPurchased) {
            buyPanel.setVisibility(View.VISIBLE);
            // All three price texts start empty.
            priceText.setText("");
            strikePriceText.setText("");
            priceView.setText("");
            buyButton.setText(R.string.y4);
            buyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onUpgradeClick(view);
                }
            });
            PreferenceObserverHub hub = PreferenceObserverHub.INSTANCE;
        } else {
            buyPanel.setVisibility(View.GONE);
        }
        TextView descriptionView = findViewById(R.id.vl);
        descriptionView.setText(R.string.y2);
        // The flag is read a second time, and this later value drives every visibility call below,
        // so it wins if it changed after the first branch.
        isPurchased = PreferenceObserverHub.INSTANCE.isFlagSet();
        if (isPurchased) {
            buyPanel.setVisibility(View.GONE);
            restoreView.setVisibility(View.GONE);
        }
        pricePanel.setVisibility(isPurchased ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isPurchased ? View.GONE : View.VISIBLE);
        // The m6 and a79 views are complementary: exactly one of them is visible for a given flag
        // value.
        findViewById(R.id.m6).setVisibility(isPurchased ? View.GONE : View.VISIBLE);
        findViewById(R.id.a79).setVisibility(isPurchased ? View.VISIBLE : View.GONE);
        PreferenceObserverHub.INSTANCE.addListener(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceObserverHub.INSTANCE.removeListener(this);
    }
    public final void refreshPurchaseState() {
        PreferenceObserverHub hub = PreferenceObserverHub.INSTANCE;
    }
    public void onBuyClick(View buyButton) {
    }
    public void onSubscribeClick(View buyButton) {
    }
    public void onUpgradeClick(View buyButton) {
    }
    public void onRestoreClick(View restoreView) {
        PreferenceObserverHub hub = PreferenceObserverHub.INSTANCE;
    }
}
