/*
 * Abstract overlay built on MGAutoShowLayout that starts hidden and always consumes touches, so
 * views beneath it get no input. Subclasses call updateVisibility, which posts a canShow check to
 * the main looper, so it can be triggered from any thread.
 */
package com.obvenia.androidsdk.ext.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;

public abstract class MGUserBlockingView extends MGAutoShowLayout {

	public MGUserBlockingView(Context context) {
		super(context);
	}
	
	public MGUserBlockingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public void initView() {
		super.initView();
		
		// Hidden straight after binding, overriding whatever the initial modelChanged call set.
		setVisibility(View.INVISIBLE);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}
	
	protected void updateVisibility() {
		// A Handler on the main looper makes the visibility change run on the UI thread.
		Handler handler = new Handler(MGAndroidSdkUtility.getMainActivity().getApplicationContext().getMainLooper());
		handler.post(new MGChangeVisibleThread());
	}
	
	private class MGChangeVisibleThread implements Runnable {
		public void run() {
			setVisibility(canShow() ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
