/*
 * Text view that shows one value taken from a bound model: the sub-model named by this label's
 * viewName. Binding happens after inflation through the modelToInit hook, and each change or
 * sub-model add or remove rewrites the text. A missing model or a sub-model that is not a basic
 * type shows an empty string.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.interfaces.model.IMGBasicTypeModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGLabel;

public class MGLabel extends TextView implements IMGLabel {

	private String viewName = null;
	
	private IMGModel dataModel = null;

	public MGLabel(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		
		// Only this constructor reads viewName; the others leave it null, and null is then passed
		// to getSubModel.
		CharSequence viewName = array.getString(R.styleable.MGView_viewName);
		if (viewName != null) {
			this.viewName = viewName.toString();
		}
		
		array.recycle();
	}
	
	public MGLabel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MGLabel(Context context) {
		super(context);
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		
		this.initView();
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.remove();
	}
	
	public String getViewName() {
		return viewName != null ? viewName : "";
	}

	public void init(IMGModel model) {
		if (model != null) {
			dataModel = model;
			dataModel.addModelListener(this);
			// Fills in the text at once from the current model state.
			this.modelChanged(dataModel, dataModel);
		}
	}

	/**
	 * Returns null by default, so init does nothing and the XML text stays in place.
	 */
	public IMGModel modelToInit() {
		return null;
	}

	public void initView() {
		IMGModel model = modelToInit();
		this.init(model);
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
		this.setText(this.getValue());
	}

	public void modelAdded(IMGModel lSubModel) {
	}

	public void modelRemoved(IMGModel lSubModel) {
	}

	public void subModelAdded(final IMGModel lModel, IMGModel lSubModel) {
		this.modelChanged(lModel, lSubModel);
	}

	public void subModelRemoved(final IMGModel lModel, IMGModel lSubModel) {
		this.modelChanged(lModel, lSubModel);
	}

	/**
	 * Override point for formatting; null becomes "".
	 */
	public String stringFromValue(Object value) {
		return value != null ? value.toString() : "";
	}

	public String getValue() {
		IMGModel subModel = getSubModel();
		if (subModel != null) {
			if (subModel instanceof IMGBasicTypeModel) {
				IMGBasicTypeModel basicTypeModel = (IMGBasicTypeModel) subModel;
				return stringFromValue(basicTypeModel.getBasicValue());				
			}
		}
		
		// Reached when there is no model, no sub-model, or a sub-model of another type; the label
		// is then cleared.
		return "";
	}

	public IMGModel getSubModel() {
		IMGModel model = getModel();
		return model != null ? model.getSubModel(this.viewName) : null;
	}

}
