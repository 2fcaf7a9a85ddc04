/*
 * Image button configured from XML attributes: view name, action name, action arguments and extra
 * images. After inflation it builds its own action, binds a model, and runs the action on click. A
 * non-empty actionName selects a shared action from the action manager; otherwise the action from
 * the createAction hook is used. On every model change, the enabled state is set from whether that
 * action can execute.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.action.MGActionManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.impl.utility.MGSdkUtility;
import com.obvenia.androidsdk.interfaces.action.IMGAction;
import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGButton;
import com.obvenia.androidsdk.interfaces.ui.IMGTextField;

import java.util.Map;

public class MGButton extends ImageButton implements IMGButton {

	private String viewName = null;
	private String actionName = null;
	private String actionArguments = null;
	/**
	 * Result of createAction; used only when actionName is null or empty.
	 */
	private IMGAction privateAction = null;
	/**
	 * Parsed once from actionArguments; copied into the action context each time the action is
	 * prepared.
	 */
	private Map<String, String> staticActionArguments = null;

	private IMGModel dataModel = null;
	
	private Drawable normalImage;
	private Drawable selectedImage;

	private Drawable extraImage1;
	private Drawable extraImage2;

	public MGButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Only this constructor reads attributes; the three-argument one leaves names, arguments
		// and images null.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		
		viewName = MGAndroidSdkUtility.getAttributeString(array, R.styleable.MGView_viewName);
		actionName = MGAndroidSdkUtility.getAttributeString(array, R.styleable.MGView_actionName);
		actionArguments = MGAndroidSdkUtility.getAttributeString(array, R.styleable.MGView_actionArguments);
		staticActionArguments = MGSdkUtility.parseArguments(actionArguments);
		
		// Captures the drawable given in XML before any selection swap, so it can be restored on
		// deselect.
		normalImage = this.getDrawable();
		selectedImage = array.getDrawable(R.styleable.MGView_selectedImage);
		extraImage1 = array.getDrawable(R.styleable.MGView_extraImage1);
		extraImage2 = array.getDrawable(R.styleable.MGView_extraImage2);
		
		array.recycle();
	}

	public MGButton(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// Must be set before initView, because init calls modelChanged, which reaches getAction
		// through canPerformAction.
		privateAction = createAction();
		if (normalImage != null) {
			this.setImageDrawable(normalImage);
		}
		
		this.initView();
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.remove();
	}
	
	@Override
	public void setSelected(boolean lSelected) {
		// A null image for the state leaves the current drawable in place.
		Drawable bgImage = getBackgroundImageForState(lSelected);
		if (bgImage != null) {
			this.setImageDrawable(bgImage);
		}
		
		super.setSelected(lSelected);
	}
	
	protected Drawable getBackgroundImageForState(boolean lSelected) {
		return (lSelected ? selectedImage : normalImage);
	}

	public String getViewName() {
		return viewName != null ? viewName : "";
	}

	public void init(IMGModel model) {
		if (model != null) {
			dataModel = model;
			dataModel.addModelListener(this);
			// Sets the enabled state right away instead of waiting for the first change.
			modelChanged(dataModel, dataModel);
		}
	}
	
	public IMGModel modelToInit() {
		return null;
	}

	public void initView() {
		// By default modelToInit returns null, so init does nothing and setEnabled is never called
		// here.
		init(modelToInit());

		this.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				MGButton.this.performAction();
			}
		});
	}
	
	protected void performAction() {
		// If a text field is active, then make it lose focus before performing the action
		View currentFocus = MGAndroidSdkUtility.getMainActivity().getCurrentFocus();
		if (currentFocus != null && currentFocus instanceof IMGTextField) {
			currentFocus.clearFocus();
		}
		
		// Now perform the action on button pressed
		IMGAction action = this.getAction();
		if (action != null) {
			// The context gets the model, the view name and the static arguments before the log
			// and execute calls.
			prepareAction(action);
			action.googleAnalyticsLog("Button");
			action.execute();
		}		
	}
	
	protected Boolean canPerformAction() {
		IMGAction action = getAction();
		if (action != null) {
			prepareAction(action);
			return action.isExecutable();
		} else {
			// With no action at all, the button stays enabled.
			return true;
		}
	}

	protected void prepareAction(IMGAction action) {
		IMGContext context = action.getContext();
		if (getModel() != null) {
			context.setProperty(getModel(), "MODEL");			
		}
		context.setProperty(viewName, "VIEW_NAME");
		// Applied after MODEL and VIEW_NAME.
		context.setProperties(staticActionArguments);
	}

	public IMGAction createAction() {
		return null;
	}

	public IMGAction getAction() {
		// Example: an actionName of "" falls back to privateAction, and "save" is looked up in the
		// action manager.
		return actionName != null && !actionName.isEmpty() ? MGActionManager.getManager().getAction(actionName) : privateAction; 
	}

	public void setActionName(String lActionName) {
		this.actionName = lActionName;
	}

	public void remove() {
		IMGModel model = getModel();
		if (model != null) {
			model.removeModelListener(this);
		}
	}

	public IMGModel getModel() {
		return dataModel;
	}

	public void modelChanged(IMGModel lModel, IMGModel lSource) {
		this.setEnabled(canPerformAction());
	}

	public void modelAdded(IMGModel lSubModel) {
	}

	public void modelRemoved(IMGModel lSubModel) {
	}

	public void subModelAdded(final IMGModel lModel, IMGModel lSubModel) {
		// Adding or removing a sub-model re-evaluates the enabled state just as a change does.
		modelChanged(lModel, lSubModel);	
	}

	public void subModelRemoved(final IMGModel lModel, IMGModel lSubModel) {
		modelChanged(lModel, lSubModel);	
	}

	protected Drawable getExtraImage1() {
		return extraImage1;
	}

	protected Drawable getExtraImage2() {
		return extraImage2;
	}
	
	protected Drawable getNormalImage() {
		return normalImage;
	}
	
	protected Drawable getSelectedImage() {
		return selectedImage;
	}
	
}
