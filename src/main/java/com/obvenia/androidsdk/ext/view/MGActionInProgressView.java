/*
 * Shows a blocking overlay while at least one action is counted as running. The view registers
 * itself in the system mode model under "ACTION_IN_PROGRESS" when initialized, and getInstance
 * fetches it back from there.
 */
package com.obvenia.androidsdk.ext.view;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;

public class MGActionInProgressView extends MGUserBlockingView {
	private int numberActions = 0;

	public MGActionInProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public static final MGActionInProgressView getInstance() {
		return (MGActionInProgressView) MGSystemModeModel.getInstance().getSpecialViews().get("ACTION_IN_PROGRESS");
	}
	
	protected Boolean canShow() {
		if (numberActions > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public void initView() {
		super.initView();
		
		MGSystemModeModel.getInstance().setSpecialView(this, "ACTION_IN_PROGRESS");
	}

	public void addAction(Object identifier) {
		numberActions++;
		updateVisibility();
	}
	
	public void removeAction(Object identifier) {
		// Going below zero is clamped back to zero. Visibility is refreshed only once the count
		// reaches zero, because it stays visible for any positive count.
		numberActions--;
		
		if (numberActions <= 0) {
			numberActions = 0;
			updateVisibility();
		}
	}
}
