/*
 * Builds a camera information screen from the camera2 service. On view creation it reads every
 * camera id, adds one toggle button per camera that reports JPEG output sizes, and wires the
 * toggle group so that each selection calls showCameraDetails. That method refills the shared
 * cameraInfos list from the chosen camera's characteristics and tells CameraAdapter to redraw, and
 * the adapter reads the same list. A one-time banner is also shown until its right button stores a
 * preference flag; cameraManager must be set in onCreateView before any selection is handled.
 */
package app.core;

import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.nex3z.togglebuttongroup.SingleSelectToggleGroup;
import com.ns.dd.app.DeviceDashApp;
import com.ns.dd.view.CameraButton;
import com.ns.dd.view.MaterialBanner;
import com.ns.device.info.dashboard.R;

import java.util.ArrayList;
import core.DeviceInfo;

public class CameraInfoFragment extends BaseFragment{
    public SingleSelectToggleGroup cameraToggleGroup;
    public RecyclerView cameraList;
    public CameraManager cameraManager;
    public CameraAdapter cameraAdapter;
    /**
     * Label/value rows for the selected camera; the adapter reads this list directly, so each
     * change must be followed by notifyDataSetChanged.
     */
    public ArrayList<StringPair> cameraInfos = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.h6, container, false);
        cameraToggleGroup = view.findViewById(R.id.g7);
        // Clears children the layout may declare, so the group holds only camera buttons and index
        // 0 is the first camera added below.
        cameraToggleGroup.removeAllViews();
        cameraList = view.findViewById(R.id.xb);

        // The service name comes from StringDecoder, and the result is null-checked before use.
        cameraManager = (CameraManager) requireContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cameraManager != null) {
            // Starts empty so that, when the id query throws, a toast is shown and the loop below
            // runs zero times, leaving no buttons.
            String[] cameraIdList = new String[0];
            try {
                cameraIdList = cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            for (String cameraId : cameraIdList) {
                // A camera whose characteristics cannot be read stays null and is skipped, with
                // only a stack trace printed.
                CameraCharacteristics characteristics = null;
                try {
                    characteristics = cameraManager.getCameraCharacteristics(cameraId);
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }

                if (characteristics != null) {
                    final StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (configMap != null) {
                        // This default label stays when LENS_FACING is null or matches none of the
                        // three cases.
                        String cameraType = getString(R.string.a6e);
                        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        if (facing != null) {
                            switch (facing) {
                                case CameraCharacteristics.LENS_FACING_FRONT:
                                    cameraType = getString(R.string.j1);
                                    break;
                                case CameraCharacteristics.LENS_FACING_BACK:
                                    cameraType = getString(R.string.im);
                                    break;
                                case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                    cameraType = getString(R.string.ny);
                                    break;
                            }
                        }

                        // getOutputSizes returns null when JPEG is not an output format, so only
                        // cameras with JPEG sizes get a button.
                        final Size[] size = configMap.getOutputSizes(ImageFormat.JPEG);
                        if (size != null) {
                            final float[] availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                            final CameraButton button = new CameraButton(requireContext());
                            // The button title joins the largest resolution from DeviceInfo, a
                            // decoded separator and the facing label.
                            button.setMp(DeviceInfo.getLargestResolution(size) + StringDecoder.decode(new byte[]{}, new byte[]{}) + cameraType);
                            button.setResolution(DeviceInfo.getResolutionString(size));
                            // Uses the first listed focal length, or a decoded fallback when the
                            // array is null or empty; e.g. {4.38f, 6.0f} gives "4.38" followed by
                            // the decoded suffix.
                            button.setFlength(((availableFocalLengths == null || availableFocalLengths.length == 0) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : availableFocalLengths[0]) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // The id is kept on the button so showCameraDetails can query the
                            // characteristics again for the selected camera.
                            button.setCameraId(cameraId);
                            cameraToggleGroup.addView(button);
                        }
                    }
                }
            }
        }

        cameraAdapter = new CameraAdapter();
        cameraList.setAdapter(cameraAdapter);
        // The listener is registered before the first check below so that a selection it reports
        // reaches showCameraDetails and fills the list.
        cameraToggleGroup.setOnCheckedChangeListener(new SingleSelectToggleGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final SingleSelectToggleGroup group, int checkedId) {
                showCameraDetails(group);
            }
        });
        // Selecting the first button on creation lets the details list open already populated for
        // that camera.
        if (cameraToggleGroup.getChildCount() > 0) {
            cameraToggleGroup.check(cameraToggleGroup.getChildAt(0).getId());
        }
        if (cameraToggleGroup.getChildCount() != 0) {
            int id = cameraToggleGroup.getChildAt(0).getId();
            cameraToggleGroup.check(id);
        }

        // The banner appears only while this stored flag is false; its right button sets the flag
        // to true, so later views skip it.
        if (!PrefsHelper.prefs.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            // The ViewStub is inflated only in this branch, so the banner layout is created only
            // when needed.
            MaterialBanner banner = (MaterialBanner) ((ViewStub) view.findViewById(R.id.a7s)).inflate();
            banner.setLine1Text(getString(R.string.jn));
            banner.setLine2Text(null);
            // An empty left label with only a right action leaves the banner a single button.
            banner.setLeftButtonText("");
            banner.setRightButtonText(getString(R.string.r9));
            banner.setRightButtonAction(new ResultFunction() {
                @Override
                public Object invoke(Object o) {
                    // The banner passes itself as the argument, which is why the cast holds.
                    MaterialBanner materialBanner = (MaterialBanner) o;
                    Analytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The flag is stored before the hide animation, with apply writing it
                    // asynchronously.
                    PrefsHelper.prefs.edit().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true).apply();
                    ViewParent parent = materialBanner.getParent();
                    // Without a ViewGroup parent neither the animation nor the hiding below takes
                    // place.
                    ViewGroup container = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                    if (container != null) {
                        // Animate the banner out before hiding it
                        final ViewTransition transition = new Slide(48);
                        // A slide and a bounds transition on the same view run together as one
                        // group.
                        transition.targets.add(materialBanner);
                        final ViewTransition transition2 = new BoundsTransition();
                        transition2.setTargetView(materialBanner, true);
                        final TransitionGroup transitionSet = new TransitionGroup();
                        transitionSet.addTransition(transition);
                        transitionSet.addTransition(transition2);
                        Preconditions3.require(transitionSet, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // The delayed transition must begin before the visibility change so that
                        // change is captured and animated.
                        TransitionRunner.beginDelayedTransition(container, transitionSet);
                        materialBanner.setVisibility(View.GONE);
                    }
                    return UnitResult.INSTANCE;
                }
            });
            // Setting GONE first gives the later switch to VISIBLE, made under the delayed
            // transition, a state change to animate.
            banner.setVisibility(View.GONE);
            ViewParent parent = banner.getParent();
            ViewGroup bannerParent = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (bannerParent != null) {
                // Animate the banner in
                final ViewTransition transition = new Slide(48);
                transition.targets.add(banner);
                final ViewTransition transition2 = new BoundsTransition();
                transition2.setTargetView(banner, true);
                final TransitionGroup transitionSet = new TransitionGroup();
                transitionSet.addTransition(transition);
                transitionSet.addTransition(transition2);
                Preconditions3.require(transitionSet, StringDecoder.decode(new byte[]{}, new byte[]{}));
                TransitionRunner.beginDelayedTransition(bannerParent, transitionSet);
                banner.setVisibility(View.VISIBLE);
            }

            // Records an analytics event each time the banner is shown.
            Analytics.track(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public String label() {
        // Takes the label from the application instance rather than from the fragment's context.
        return DeviceDashApp.instance.getString(R.string.ib);
    }

    /**
     * Rebuilds cameraInfos for the checked button; the list is cleared before the activity check.
     */
    public void showCameraDetails(final SingleSelectToggleGroup group) {
        CameraButton button = group.findViewById(group.getCheckedId());
        cameraInfos.clear();
        if (isActivityInvalid()) {
            return;
        }
        // The stored id is turned into the string form that getCameraCharacteristics expects.
        final String cameraId = String.valueOf(button.getCameraId());
        CameraCharacteristics characteristics;
        try {
            characteristics = cameraManager.getCameraCharacteristics(cameraId);
            cameraInfos.clear();
            // Walks every characteristic key and stops early if the activity becomes invalid,
            // keeping the rows added so far.
            for (CameraCharacteristics.Key<?> key : characteristics.getKeys()) {
                if (isActivityInvalid()) {
                    break;
                }
                final String value = DeviceInfo.getCameraCharacteristicValues(key, characteristics);
                // Keys whose formatted value is empty are left out, so only keys with text get a
                // row.
                if (!TextUtils.isEmpty(value)) {
                    cameraInfos.add(new StringPair(DeviceInfo.getResourceLabel(key.getName(), requireContext()), value));

                }
            }
        } catch (Exception e) {
            // Any failure shows a toast; rows added before it remain, and the adapter is still
            // notified below.
            Toast.makeText(requireContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        // The whole list is refreshed because it was cleared and rebuilt.
        cameraAdapter.notifyDataSetChanged();
    }

    /**
     * Inner adapter over the outer cameraInfos list; it uses the raw Adapter type, so binding
     * casts the holder.
     */
    public class CameraAdapter extends RecyclerView.Adapter {

        public final LayoutInflater inflater;

        public CameraAdapter() {
            // Built in onCreateView, so the fragment's layout inflater is available here.
            inflater = getLayoutInflater();
        }

        @Override
        public int getItemCount() {
            return cameraInfos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CameraViewHolder(inflater.inflate(R.layout.dm, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast holds because onCreateViewHolder only ever returns CameraViewHolder.
            CameraViewHolder cameraViewHolder = (CameraViewHolder) holder;
            StringPair cameraInfo = cameraInfos.get(position);
            cameraViewHolder.nameView.setText(cameraInfo.first);
            cameraViewHolder.valueView.setText(cameraInfo.second);
        }

        /**
         * Caches the name and value text views of a row, so binding does no view lookups.
         */
        public class CameraViewHolder extends RecyclerView.ViewHolder {
            public TextView nameView;
            public TextView valueView;

            public CameraViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.tx);
                valueView = view.findViewById(R.id.a7c);
            }
        }
    }
}
