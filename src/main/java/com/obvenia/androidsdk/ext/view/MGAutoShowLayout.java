/*
 * A FrameLayout that implements IMGView itself and uses the same show-condition rules as the
 * auto-show view. Attributes give its name, group, condition, default/always-on flags and whether
 * it consumes touches. After inflation, initView binds it to a model through init. Init registers
 * the layout as a listener and applies modelChanged at once, so the starting visibility already
 * matches the model. Detaching removes the listener. When a visibility control model fires, the
 * layout is set GONE or VISIBLE, and a shown layout is raised to the front.
 */
package com.obvenia.androidsdk.ext.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.ext.model.MGViewVisibilityControlModel;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MGAutoShowLayout extends FrameLayout implements IMGView {
	private String viewName = null;
	private IMGModel dataModel = null;
	private String autoShowCondition = null;
	private List<String> showCondition = null;
	private String viewGroup = null;
	private Boolean defaultView = null;
	private Boolean alwaysOnView = null;
	private boolean processTouch = false;
	
	/**
	 * The programmatic constructor sets no name, so getViewName yields "". It also gives an empty
	 * condition list, so canShow can call size() without a null check.
	 */
	public MGAutoShowLayout(Context context) {
		super(context);
		
		viewName = null;
		dataModel = null;
		autoShowCondition = null;
		showCondition = new LinkedList();
	}
	
	public MGAutoShowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		viewName = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_viewName);
		// Touches are consumed only when the attribute is exactly the string "1"; any other value,
		// or none, leaves this off.
		processTouch = "1".equals(MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_processTouch));
		viewGroup = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_viewGroup);
		defaultView = a.getBoolean(R.styleable.MGView_defaultView, false);
		alwaysOnView = a.getBoolean(R.styleable.MGView_alwaysOnView, false);
		autoShowCondition = MGAndroidSdkUtility.getAttributeString(a, R.styleable.MGView_autoShowCondition);
		// A non-empty value such as "A B" becomes ["A","B"]. Otherwise the list is empty rather
		// than null, unlike in MGAutoShowHideView.
		if (autoShowCondition != null && !autoShowCondition.isEmpty()) {
			showCondition = Arrays.asList(autoShowCondition.split(" "));
		} else {
			showCondition = new LinkedList();
		}
		a.recycle();
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Binding has to come before the default/always-on calls, since getModel() returns null
		// until init has stored a model.
		initView();
		
		if (getDefaultView()) {
			((MGViewVisibilityControlModel)getModel()).setDefaultView(getViewName());
		}
		
		if (getAlwaysOnView()) {
			((MGViewVisibilityControlModel)getModel()).setAlwaysOnView(getViewName());
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		remove();
	}
	
	public String getViewName() {
		// Falls back to an empty string so model lookups never get a null name.
		return viewName != null ? viewName : "";
	}
	
	/**
	 * A null model, as in edit mode, leaves the layout unbound. The immediate modelChanged call,
	 * with the model as both firing model and source, sets visibility without waiting for the
	 * first real change.
	 */
	public void init(IMGModel model) {
		if (model != null) {
			dataModel = model;
			dataModel.addModelListener(this);
			
			modelChanged(dataModel, dataModel);
		}
	}
	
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
	
	public void initView() {
		init(modelToInit());
	}
	
	public void remove() {
		// Guards the unbound case, where init never stored a model.
		if (getModel() != null) {
			getModel().removeModelListener(this);
		}
	}

	public IMGModel getModel() {
		return dataModel;
	}
	
	/**
	 * Same evaluation as MGAutoShowHideView.canShow. Both constructors set showCondition, so only
	 * its size is checked.
	 */
	protected Boolean canShow() {
		if (isInEditMode()) {
			return true;
		} else {
			MGViewVisibilityControlModel controlModel = (MGViewVisibilityControlModel)this.getModel();
	
			Boolean result = controlModel.isViewVisible(getViewName());
			if (!result && showCondition.size() > 0) {
				if (showCondition.contains("ALLOFF")) {
					result = controlModel.getVisibleViews().isEmpty();
				} else {
					result = false;
				}
				
				if (!result) {
					for (int i = 0; result != true && i < showCondition.size(); i++) {
						String viewName = showCondition.get(i);
	
						result = controlModel.isViewVisible(viewName);
					}
				}
			}
			
			return result;
		}
	}

	protected void processAutoLayoutTo() {
	}
	
	public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
		if (firingModel instanceof MGViewVisibilityControlModel) {
			Boolean canShow = canShow();
			// GONE removes the hidden layout from measuring and layout. bringToFront puts a shown
			// layout on top of its parent's z-order so it covers its siblings.
			setVisibility(canShow ? View.VISIBLE : View.GONE);
			
			if (canShow) {
				processAutoLayoutTo();
				
				bringToFront();
			}
		}
	}
	/**
	 * Adding or removing a sub-model is treated like a change, so visibility is worked out again.
	 */
	public void subModelAdded(IMGModel firingModel, IMGModel model) {
		modelChanged(firingModel, model);
	}
	public void subModelRemoved(IMGModel firingModel, IMGModel model) {
		modelChanged(firingModel, model);
	}

	public void modelAdded(IMGModel model) {}
	public void modelRemoved(IMGModel model) {}

	/**
	 * Returns the attribute flag. True claims the touch, while false reports it unhandled so it
	 * can go on to other views.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return processTouch;
	}
	
	public String getAutoShowCondition() {
		return autoShowCondition;
	}

	public List<String> getShowCondition() {
		return showCondition;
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
