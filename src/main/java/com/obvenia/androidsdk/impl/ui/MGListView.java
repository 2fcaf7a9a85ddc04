/*
 * Abstract list view whose adapter comes from getListAdapter and whose item clicks go to this view
 * as the listener. After inflation it binds a model if modelToInit gives one, initializes the
 * adapter, then attaches it. Detaching from the window releases the adapter and the model
 * listener, but only while a model is bound.
 */
package com.obvenia.androidsdk.impl.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

public abstract class MGListView extends ListView implements IMGListView, AdapterView.OnItemClickListener {

	private String viewName = null;
	private IMGModel model;

	public MGListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MGView);
		
		viewName = MGAndroidSdkUtility.getAttributeString(array, R.styleable.MGView_viewName);
		
		array.recycle();
	}
	
	public MGListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MGListView(Context context) {
		super(context);
	}
	
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		this.initView();
	}

	public String getViewName() {
		// Unlike the label and button, this can return null when no viewName attribute was given.
		return viewName;
	}

	public void init(IMGModel lModel) {
		// Stored even when null, which clears a previous model without removing its listener.
		this.model = lModel;
		
		if (lModel != null) {
			lModel.addModelListener(this);		
		}
	}

	public IMGModel modelToInit() {
		return null;
	}

	public void initView() {
		IMGModel model = modelToInit();
		if (model != null) {
			this.init(model);
		}
		
		IMGListView.IMGMultiLinesArrayAdapter adapter = this.getListAdapter();
		// initAdapter runs before setAdapter, and the adapter is used without a null check, so
		// getListAdapter must return one.
		adapter.initAdapter();
		
		this.setAdapter((ListAdapter) adapter);
		this.setOnItemClickListener(this);
		this.setTextFilterEnabled(true);
	}

	protected void onDetachedFromWindow() {
		// Here remove runs before the superclass detach, the reverse of the label and button.
		this.remove();
		super.onDetachedFromWindow();
	}
	
	public void remove() {
		// With no model bound, the adapter's remove is skipped too.
		if (this.getModel() != null) {
			IMGListView.IMGMultiLinesArrayAdapter adapter = this.getListAdapter();
			adapter.remove();
			
			this.getModel().removeModelListener(this);
			// Nulling the model makes a second remove call do nothing.
			this.model = null;
		}
	}

	public IMGModel getModel() {
		return model;
	}

	/**
	 * Empty listener callbacks; subclasses override them to react to model changes.
	 */
	public void modelChanged(IMGModel lModel, IMGModel lSource) {
	}

	public void modelAdded(IMGModel lSubModel) {
	}

	public void modelRemoved(IMGModel lSubModel) {
	}

	public void subModelAdded(IMGModel lModel, IMGModel lSubModel) {
	}

	public void subModelRemoved(IMGModel lModel, IMGModel lSubModel) {
	}

}
