package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ns.dd.app.DeviceDashApp;
import com.ns.device.info.dashboard.R;

public class DashboardFragment2 extends AbstractNamedBase
{
   //region Fields
   //The inflated view is kept and returned again on later calls to onCreateView
   public View rootView;
   //endregion

   //region Fragment
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
   {
      if(this.rootView == null)
      {
         // attachToRoot is false because the fragment manager adds the view to the container
         // itself.
         this.rootView = inflater.inflate(R.layout.h_, container, false);
      }

      return this.rootView;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState)
   {
      super.onViewCreated(view, savedInstanceState);

      // The ad container is only filled and shown when the preferences are not default; otherwise
      // it keeps its layout visibility.
      if(!PrefsHelper.isDefault())
      {
         //show the ad container
         ViewGroup adContainer = view.findViewById(R.id.yq);
         // The ad fragment goes into the yq container through the child fragment manager, so it
         // follows this fragment's lifecycle.
         NativeAdFragment.createInstance(this.getChildFragmentManager(), R.id.yq,
                 StringDecoder.decode(new byte[]{-105, 78, -127, 112, -121, 70, -112, 95, -113, 78, -102}, new byte[]{-29, 47}));
         adContainer.setVisibility(View.VISIBLE);
      }
   }
   //endregion

   //region NamedBase
   @Override
   public String label()
   {
      // Reads from the application instance, which must be set before the label is requested.
      return DeviceDashApp.instance.getString(R.string.mw);
   }
   //endregion
}
