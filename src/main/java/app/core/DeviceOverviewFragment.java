/*
 * A fragment that shows a device summary: device name, model, Android version (or an emulator
 * label with the hardware name), and a manufacturer logo loaded with Glide when the manufacturer
 * matches a listed brand. When no brand matches, it shows the upper-cased manufacturer name
 * instead. The device card's permission requests come back through onRequestPermissionsResult,
 * which fills in phone info when the permission is granted. A native ad fragment is added to
 * cardContainer in onViewCreated when PrefsHelper.isDefault() is false, and removed in onResume
 * when it is true.
 */
package app.core;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.card.DeviceOverviewOtherCard;
import com.ns.device.info.dashboard.R;
import core.DeviceInfo;

public class DeviceOverviewFragment extends AbstractNamedBase {
    public DeviceOverviewOtherCard deviceCard;
    public View rootView;
    public ViewGroup cardContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in rootView and returned again when the view is recreated,
        // so inflation runs once per fragment instance.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.h9, container, false);
        }

        this.deviceCard = (DeviceOverviewOtherCard) this.rootView.findViewById(R.id.gl);
        // The card's permission requests go through this fragment, so their results arrive in
        // onRequestPermissionsResult below.
        this.deviceCard.setPermissionRequester(this::requestPermissions);
        return this.rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 1 is handled; other codes return after the superclass call.
        if (requestCode != 1) {
            return;
        }

        // An empty result array counts as denied; 0 is PERMISSION_GRANTED.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            this.deviceCard.populatePhoneInfo();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(requireContext(), getString(R.string.y8), 0).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes any ad fragment in the container and hides the container (8 is View.GONE). It
        // does this only while the activity is still valid.
        if (PrefsHelper.isDefault() && !isActivityInvalid()) {
            NativeAdFragment.removeFragment(getChildFragmentManager(), R.id.bi);
            this.cardContainer.setVisibility(8);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // cardContainer is assigned here and used later in onResume.
        this.cardContainer = (ViewGroup) view.findViewById(R.id.bi);
        ((TextView) view.findViewById(R.id.jk)).setText(DeviceModelResolver.getCachedDeviceName());
        ((TextView) view.findViewById(R.id.jj)).setText(Build.MODEL);

        TextView androidVersionText = (TextView) view.findViewById(R.id.jg);
        DeviceInfo.BuildInfo buildInfo;
        // On an emulator with build info available, the label is followed by the hardware name.
        // Otherwise the release version fills the format string.
        if (DeviceInfo.isEmulator() && (buildInfo = DeviceInfo.getBuildInfo()) != null) {
            androidVersionText.setText(getString(R.string.rj) + " " + buildInfo.hardwareName);
        } else {
            androidVersionText.setText(getResources().getString(R.string.ca, Build.VERSION.RELEASE));
        }


        String manufacturer = Build.MANUFACTURER;
        // Each brand is tested as a substring of the lower-cased manufacturer, and the first match
        // wins, so brands must be lower case. For example, "Acme Corp" becomes "acme corp" and
        // matches the brand "acme".
        String[] brandsList = getResources().getStringArray(R.array.i);
        String loweredManufacturer = manufacturer.toLowerCase();
        String matchedBrand = null;

        for (String brand : brandsList) {
            if (loweredManufacturer.contains(brand)) {
                matchedBrand = brand;
                break;
            }
        }

        TextView manufacturerText = (TextView) view.findViewById(R.id.fa);
        ImageView logoImageView = (ImageView) view.findViewById(R.id.p2);
        if (matchedBrand != null) {
            // The logo URL is put together from a decoded prefix, the matched brand and a decoded
            // suffix.
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(matchedBrand);
            String logoUrl = StringUtil.appendDecoded(new byte[]{}, new byte[]{}, builder);
            RequestManagerRetriever retriever = Glide.getRetriever(getContext());
            if (retriever == null) {
                throw null;
            }
            Preconditions.checkNotNull(getContext(),
                    "You cannot start a load on a fragment before it is attached or after it is destroyed");
            RequestManager manager;
            // On a background thread the application-scoped manager is used. On the main thread
            // the manager is tied to this fragment through its child fragment manager, so loads
            // follow the fragment's lifecycle.
            if (Util.isOnBackgroundThread()) {
                manager = retriever.get(getContext().getApplicationContext());
            } else {
                if (getActivity() != null) {
                    retriever.frameWaiter.registerSelf(getActivity());
                }
                manager = retriever.supportFragmentGet(getContext(), getChildFragmentManager(), this, isVisible());
            }
            manager.load(logoUrl).into(logoImageView);
            // The logo replaces the text: 0 is View.VISIBLE and 8 is View.GONE.
            logoImageView.setVisibility(0);
            manufacturerText.setVisibility(8);
        } else {
            logoImageView.setVisibility(8);
            manufacturerText.setVisibility(0);
            manufacturerText.setText(manufacturer.toUpperCase());
        }

        // The ad is attached only when PrefsHelper.isDefault() is false; onResume removes it once
        // that check returns true.
        if (!PrefsHelper.isDefault()) {
            NativeAdFragment.createInstance(getChildFragmentManager(), R.id.bi, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cardContainer.setVisibility(0);
        }
    }

    @Override
    public String label() {
        // Reads the string through the application instance's resources, not the fragment's, so it
        // does not depend on the fragment being attached.
        return DeviceDashApp.instance.getResources().getString(R.string.a53);
    }
}
