/*
 * Auto-show layout that turns invisible once initView runs. It also keeps one shared instance in a
 * static field that callers set and read; nothing in this class assigns that field itself.
 */
package com.obvenia.androidsdk.impl.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.obvenia.androidsdk.ext.view.MGAutoShowLayout;

public class MGTooltip extends MGAutoShowLayout {

	private static MGTooltip tooltip = null;

	public MGTooltip(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MGTooltip(Context context) {
		super(context);
	}

	public void initView() {
		super.initView();

		this.setVisibility(View.INVISIBLE);
	}

	public static MGTooltip getTooltip_2() {
		return tooltip;
	}

	public static void setTooltip(MGTooltip tooltip) {
		MGTooltip.tooltip = tooltip;
	}


}
