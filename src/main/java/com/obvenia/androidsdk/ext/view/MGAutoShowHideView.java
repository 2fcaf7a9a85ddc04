/*
 * A view whose visibility follows a view-visibility control model. XML attributes supply its
 * group, show condition and default/always-on flags. The model is the one for its group, or the
 * system mode model when no group is set. Inflation triggers initView, and detaching from the
 * window calls remove. Each change from a visibility control model reruns canShow and switches the
 * view between VISIBLE and INVISIBLE. Other model events go to MGView.
 */
package com.obvenia.androidsdk.ext.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.model.MGViewVisibilityControlModel;
import com.obvenia.androidsdk.impl.ui.MGView;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

import java.util.Arrays;
import java.util.List;

public class MGAutoShowHideView extends MGView {
	private String autoShowCondition = null;
	private List<String> showCondition = null;
	private String autoLayoutTo = null;
	private String viewGroup = null;
	private Boolean defaultView = null;
	private Boolean alwaysOnView = null;
	
	public MGAutoShowHideView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		autoShowCondition = MGAndroidSdkUtility.getAttributeString(typedArray, R.styleable.MGView_autoShowCondition);
		autoLayoutTo = MGAndroidSdkUtility.getAttributeString(typedArray, R.styleable.MGView_autoLayoutTo);
		viewGroup = MGAndroidSdkUtility.getAttributeString(typedArray, R.styleable.MGView_viewGroup);
		defaultView = typedArray.getBoolean(R.styleable.MGView_defaultView, false);
		alwaysOnView = typedArray.getBoolean(R.styleable.MGView_alwaysOnView, false);
		// The condition is a space-separated list of view names and may include ALLOFF; for
		// example "MAP ALLOFF" becomes ["MAP", "ALLOFF"]. It stays null when the attribute is
		// missing or empty, which canShow checks before using it.
		if (autoShowCondition != null && !autoShowCondition.isEmpty()) {
			showCondition = Arrays.asList(autoShowCondition.split(" "));
		}
		typedArray.recycle();
		
		if (getDefaultView()) {
			((MGViewVisibilityControlModel)getModel()).setDefaultView(getViewName());
		}
		
		if (getAlwaysOnView()) {
			((MGViewVisibilityControlModel)getModel()).setAlwaysOnView(getViewName());
		}
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initView();
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		remove();
	}
	
	/**
	 * In the layout editor no model is bound, and canShow then always answers true. Otherwise a
	 * non-empty group name selects the shared control model for that group.
	 */
	public IMGModel modelToInit() {
		if (isInEditMode()) {
			return null;
		} else {
			if (getViewGroup() != null && !getViewGroup().isEmpty()) {
				return MGViewVisibilityControlModel.getInstance(getViewGroup());
			} else {
				return MGSystemModeModel.getInstance();
			}
		}
	}
	
	/**
	 * The view's own name being visible wins outright. Otherwise a condition containing ALLOFF
	 * yields true when the model reports no visible views. Failing that, each listed name is
	 * checked. Example: condition ["A","B"] with A hidden and B visible gives true on the second
	 * pass.
	 */
	protected Boolean canShow() {
		if (isInEditMode()) {
			return true;
		} else {
			MGViewVisibilityControlModel controlModel = (MGViewVisibilityControlModel)this.getModel();
	
			Boolean result = controlModel.isViewVisible(getViewName());
			if (!result && showCondition != null && showCondition.size() > 0) {
				if (showCondition.contains("ALLOFF")) {
					result = controlModel.getVisibleViews().isEmpty();
				} else {
					result = false;
				}
				
				if (!result) {
					// Stops at the first visible name. ALLOFF is also looked up as an ordinary
					// view name here.
					for (int i = 0; result != true && i < showCondition.size(); i++) {
						String viewName = showCondition.get(i);
	
						result = controlModel.isViewVisible(viewName);
					}
				}
			}
			
			return result;
		}
	}

	/**
	 * Empty hook, run each time a model change leaves the view visible; subclasses can override it
	 * to reposition.
	 */
	protected void processAutoLayoutTo() {
	}
	
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if (firingModel instanceof MGViewVisibilityControlModel) {
			Boolean canShow = canShow();
			// INVISIBLE keeps the view's space in the layout while hidden.
			setVisibility(canShow ? View.VISIBLE : View.INVISIBLE);
			
			if (canShow) {
				processAutoLayoutTo();
			}
		} else {
			super.modelChanged(firingModel, changeSource);
		}
	}
	
	public String getAutoShowCondition() {
		return autoShowCondition;
	}

	public List<String> getShowCondition() {
		return showCondition;
	}
	
	public String getAutoLayoutTo() {
		return autoLayoutTo;
	}

	public String getViewGroup() {
		return viewGroup;
	}
	
	public Boolean getDefaultView() {
		return defaultView;
	}

	public Boolean getAlwaysOnView() {
		return alwaysOnView;
	}
}
