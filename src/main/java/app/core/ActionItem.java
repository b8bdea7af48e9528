package app.core;

import android.graphics.drawable.Drawable;

public final class ActionItem
{

	public final CharSequence title;

	public final CharSequence subtitle;

	public final Drawable icon;

	public final String tag;

	/**
	 * The subtitle argument is not used; the item is created without a subtitle.
	 */
	public ActionItem(CharSequence title, CharSequence subtitle, Drawable icon)
	{

		this(title, null, icon, null);
	}

	public ActionItem(CharSequence title, CharSequence subtitle, Drawable icon, String tag)
	{

		Preconditions3.checkValid(title, StringDecoder.decode(new byte[]{}, new byte[]{}));

		this.title = title;
		this.subtitle = subtitle;
		this.icon = icon;
		this.tag = tag;
	}
}
