/*
 * Holds one certificate's fields, filled in from outside, and shows them as a tab. getFragment
 * creates the fragment once and reuses it. When the fragment's view is created, it asks its owner
 * to fill the inflated layout. populate clears the container and adds one clickable row per fact,
 * each paired with a help string.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

import java.util.Date;

/** The signing certificate tab of the app details: the first signer's X.509 fields. */
public class CertificateInfo implements TabPage {

    public String signatureAlgorithm;
    public String certDigest;
    public String publicKeyHash;
    public Date notBefore;
    public Date notAfter;
    public String serialNumber;
    public String issuerCn;
    public String issuerOrg;
    public String issuerOrgUnit;
    public String subjectCn;
    public String subjectOrg;
    public String subjectOrgUnit;

    public Fragment fragment;

    @Override
    public String getTitle() {
        return DeviceDashApp.instance.getString(R.string.cert_tab);
    }

    @Override
    public Fragment getFragment() {
        // Created on first request and then kept, so the tab always returns the same fragment
        // instance.
        if (fragment == null) {
            fragment = new CertificateFragment();
        }
        return fragment;
    }

    public void populate(LinearLayout rootView) {
        // Clearing first stops a repeated populate from duplicating rows.
        rootView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
        // The three parts are joined with commas; string concatenation shows a null part as the
        // text null.
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_subject, subjectCn + ", " + subjectOrg + ", " + subjectOrgUnit, R.string.cert_subject_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_issuer, issuerCn + ", " + issuerOrg + ", " + issuerOrgUnit, R.string.cert_issuer_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_serial, serialNumber, R.string.cert_serial_help);
        // String.valueOf prints the Date's default form, or null when the field is unset.
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_not_before, String.valueOf(notBefore), R.string.cert_validity_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_not_after, String.valueOf(notAfter), R.string.cert_validity_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.dh, signatureAlgorithm, R.string.cert_algorithm_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_digest, certDigest, R.string.cert_digest_help);
        DeviceInfoUtils.addClickableRow(inflater, rootView, R.string.cert_key_hash, publicKeyHash, R.string.cert_key_hash_help);
    }

    public static class CertificateFragment extends Fragment {

        public CertificateInfo owner;
        public View view;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.be, container, false);
            // Rows are added only once owner has been set; otherwise the inflated layout is
            // returned as it is.
            if (owner != null) {
                owner.populate((LinearLayout) view.findViewById(com.applovin.sdk.R.id.content));
            }
            return view;
        }
    }
}
