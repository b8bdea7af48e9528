/*
 * Cursor adapter that builds every row view by inflating one layout resource, chosen at
 * construction, with the context's layout inflater. The class is abstract and leaves everything
 * else to subclasses.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class CursorInflaterAdapter extends CursorAdapter {
	public int layoutId;
	public int layoutResId;
	public LayoutInflater inflater;

	@Deprecated
	public CursorInflaterAdapter(Context context,
			int layoutId,
			Cursor c,
			boolean autoRequery) {
		super(context, c, autoRequery);
		this.layoutId = layoutId;
		this.layoutResId = layoutId;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * 從 Adapter 產生 View 會呼叫此方法,
	 * 用來指定從 XML 解析出來的 View ,
	 * 這是要指定到要使用的 XML .
	 */
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		// Passing false inflates with the parent's layout params but does not attach the row; the
		// adapter's caller adds it.
		return inflater.inflate(layoutResId, parent, false);
	}
}
