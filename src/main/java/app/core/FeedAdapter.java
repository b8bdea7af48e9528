/*
 * A ListView adapter that binds FeedItem entries to one inflated row layout and reuses rows
 * through a ViewHolder stored as the view's tag. The item type chooses the view-type bucket, the
 * badge image and its scaling, and whether the footer is hidden. The title, the HTML-rendered body
 * and the summary fill the text views.
 */
package app.core;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ns.device.info.dashboard.R;

import java.util.List;

public class FeedAdapter extends BaseAdapter {

  public static final String TAG = FeedAdapter.class.getSimpleName();

  public final List<FeedItem> items;
  public final LayoutInflater inflater;

  public FeedAdapter(Context context, List<FeedItem> items, int nightMode) {
    this.items = items;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object getItem(int position) {
    return this.items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Every row reports id 0.
    return 0;
  }

  @Override
  public int getViewTypeCount() {
    // Must cover every value getItemViewType returns (0, 1 and 2), because ListView recycles views
    // separately for each type.
    return 3;
  }

  @Override
  public int getItemViewType(int position) {
    FeedItem item = this.items.get(position);
    // Type 1 maps to 1, type 17 to 2, and any other type to 0, so type 21 lands in bucket 0.
    switch(item.type) {
      case 1: 
        return 1;
      case 17: 
        return 2;
      default: 
        return 0;
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    FeedItem item = this.items.get(position);
    // A null entry hands back the given convertView unchanged, which is null when there is no view
    // to recycle.
    if (item == null) {
      return convertView;
    }
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    ViewHolder holder = null;
    // Only new rows are inflated and get a holder; recycled rows already carry theirs in the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.dt, parent, false);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }
    Context context = holder.itemView.getContext();
    // Without a title, the title view is not touched and the body takes the theme's primary text
    // color instead.
    if (TextUtils.isEmpty(item.title)) {
      holder.bodyText.setTextColor(DeviceInfoUtils.getThemeColorStrict(context, android.R.attr.textColorPrimary));
    } else {
      holder.titleText.setText(item.title);
      holder.titleText.setVisibility(View.VISIBLE);
    }
    // Html.fromHtml treats raw newlines as plain whitespace, so they are replaced before parsing.
    String bodyText = item.body.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
    holder.bodyText.setText(Html.fromHtml(bodyText));
    if (!TextUtils.isEmpty(item.summary)) {
      holder.summaryText.setText(item.summary);
    }
    // Type 21 crops its badge image to fill the view; every other type fits its image inside.
    if (item.type == 21) {
      holder.badge.setVisibility(View.VISIBLE);
      holder.badge.setScaleType(ImageView.ScaleType.CENTER_CROP);
      holder.badge.setImageResource(R.drawable.f2);
    } else {
      holder.badge.setVisibility(View.VISIBLE);
      holder.badge.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      holder.badge.setImageResource(R.drawable.p6);
    }
    if (item.type == 6) {
      throw null;
    }
    holder.icon.setImageResource(item.iconRes);
    // Types 7 and 4 hide the footer; any other type leaves its visibility as the layout or the
    // recycled row set it.
    if (item.type == 7 || item.type == 4) {
      holder.footer.setVisibility(View.GONE);
    }
    return holder.itemView;
  }

  /**
   * Keeps the row's root view, which getView returns after binding.
   */
  public static abstract class BaseViewHolder {

    public View itemView;

    public BaseViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }

  /**
   * Caches the row's child views, looked up once per inflated row, so binding avoids repeated
   * findViewById calls.
   */
  public static class ViewHolder extends BaseViewHolder {

    public ViewGroup container;

    public ImageView icon;

    public ImageView badge;

    public TextView titleText;

    public TextView bodyText;

    public TextView summaryText;

    public View divider;

    public ImageView actionIcon;

    public ViewGroup footer;

    public ImageView thumbOne;

    public ImageView thumbTwo;

    public ImageView thumbThree;

    public ViewHolder(View convertView) {
      super(convertView);
      container = (ViewGroup)convertView.findViewById(R.id.gq);
      icon = (ImageView)convertView.findViewById(R.id.oc);
      badge = (ImageView)convertView.findViewById(R.id.o7);
      titleText = (TextView)convertView.findViewById(R.id.a71);
      bodyText = (TextView)convertView.findViewById(R.id.a70);
      summaryText = (TextView)convertView.findViewById(R.id.gg);
      divider = convertView.findViewById(R.id.vn);
      actionIcon = (ImageView)convertView.findViewById(R.id.mt);
      footer = (ViewGroup)convertView.findViewById(R.id.w5);
      thumbOne = (ImageView)convertView.findViewById(R.id.w2);
      thumbTwo = (ImageView)convertView.findViewById(R.id.w3);
      thumbThree = (ImageView)convertView.findViewById(R.id.w4);
    }
  }
}
