/*
 * Renders list rows of up to two text lines, with per-row remove and share buttons, and redraws
 * whenever the bound model reports a change. The list mode string picks the controls a row shows:
 * "NOR" shows the left and right panes, "REM" shows the remove controls and "SHA" shows the share
 * button. Each configured button carries its row index and this adapter, so list actions can call
 * back into setBeingProcessedIndex, which redraws every time.
 */
package com.obvenia.androidsdk.impl.ui.listView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvenia.androidsdk.R;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.ui.IMGListView;

import java.util.List;

public abstract class MGMultiLinesArrayAdapter<T> extends ArrayAdapter<T> implements IMGListView.IMGMultiLinesArrayAdapter {

	/**
	 * Text view ids that getView fills in order; the first index past the end stops its line loop.
	 */
	public final static int[] MG_LINE_IDS = new int[] {
		R.id.list_item_line1,
		R.id.list_item_line2,
	};
	
	private int itemLayoutId;
	private IMGModel model;
	/**
	 * Null when the adapter is built without a list; getItem and getCount then fall back to
	 * ArrayAdapter's own storage.
	 */
	private List<T> items;
	
	/**
	 * Any value other than the three codes compared in getView hides both panes and all three
	 * buttons.
	 */
	private String listMode = "NOR";
	private int beingProcessedIndex = -1;
	
	public MGMultiLinesArrayAdapter(Context context, int itemLayoutId, IMGModel pModel) {
		super(context, itemLayoutId);
		
		this.itemLayoutId = itemLayoutId;
		
		model = pModel;
		
		if(pModel != null)
			pModel.addModelListener(this);
	}
	
	public MGMultiLinesArrayAdapter(Context context, int itemLayoutId, IMGModel pModel, List<T> pItems) {
		super(context, itemLayoutId, pItems);
		
		this.itemLayoutId = itemLayoutId;
		
		model = pModel;
		items = pItems;
		
		if(pModel != null)
			pModel.addModelListener(this);
	}

	public MGMultiLinesArrayAdapter(Context context, IMGModel pModel) {
		this(context, R.layout.list_2lines_item_layout, pModel);
	}
	
	public MGMultiLinesArrayAdapter(Context context, IMGModel pModel, List<T> pItems) {
		this(context, R.layout.list_2lines_item_layout, pModel, pItems);
	}

	@Override
	public void initAdapter() {
	}

	protected IMGModel getModel() {
		return model;
	}
	
	protected List<T> getItems() {
		return items;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater vi = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		View v = convertView;
		
		// A recycled row is reused as it is, so every visibility and text below must be set again
		// for the new position.
		if (v == null) {
			v = vi.inflate(itemLayoutId, parent, false);
		}

		String curListMode = getListMode();
		setLeftRightVisible(v, "NOR".equals(curListMode));
		
		// Visible Remove/Share
		boolean isRemovingMode = "REM".equals(curListMode);
		boolean isSharingEnable = "SHA".equals(curListMode) || 
		                          ("NOR".equals(curListMode) && showShareButtonInNormalMode());

		setVisibleElement(v, R.id.list_set_remove_item_button, isRemovingMode);
		// The confirm button shows only on the marked row: in mode "REM" with row 3 marked, it
		// appears on row 3 alone.
		setVisibleElement(v, R.id.list_remove_item_button, isRemovingMode && getBeingAskedRemoveIndex() == position);
		setVisibleElement(v, R.id.list_share_item_button, isSharingEnable);
		// Set Button Action
		configureButton(v, R.id.list_set_remove_item_button, position);
		configureButton(v, R.id.list_remove_item_button, position);
		configureButton(v, R.id.list_share_item_button, position);

		T o = getItem(position);
		boolean lineRemain = true;
		int lineCount = 0;
		while(lineRemain) {
			int textViewId = getLineId(lineCount);
			if(textViewId > 0) {
				TextView itemTextView = (TextView) v.findViewById(textViewId);
				if (itemTextView != null) {
					itemTextView.setText(getLineText(o, lineCount));
				} else 
					lineRemain = false;
			} else 
				lineRemain = false;
			
			lineCount++;
		}
			
		return v;
	}


	/**
	 * Gives the button its row and adapter and picks its action name by id; any id other than the
	 * two remove buttons gets the share action name.
	 */
	protected void configureButton(View v, int buttonId, int itemIndex) {
		MGListItemButton setRemoveButton = (MGListItemButton)(v.findViewById(buttonId));
		if(setRemoveButton != null) {
			setRemoveButton.setItemIndex(itemIndex);
			setRemoveButton.setListAdapter(this);
			
			setRemoveButton.setActionName(buttonId == R.id.list_set_remove_item_button ?
					"LIST_SET_ITEM_INDEX" : 
					(buttonId == R.id.list_remove_item_button ?
							"LIST_REMOVE_ITEM" : 
								"SOCIAL_NETWORK_SHARE"));

			// Non-focusable buttons let the list row itself still receive item clicks.
			setRemoveButton.setFocusable(false);
			setRemoveButton.setFocusableInTouchMode(false);
		}
	}
	
	protected void setVisibleElement(View v, int elementId, boolean visible) {
		View element = v.findViewById(elementId);
		if(element != null) {
			element.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}
	
	protected abstract String getLineText(T item, int lineIndex);

	protected int getLineId(int lineIndex) {
		return (lineIndex >= 0 && lineIndex < MG_LINE_IDS.length) ? MG_LINE_IDS[lineIndex] : -1;
	}
	
	@Override
	public T getItem(int position) {
		return getItems() != null ? getItems().get(position) : super.getItem(position);
	}

	@Override
	public int getCount() {
		return getItems() != null ? getItems().size() : super.getCount();
	}

	@Override
	public void modelAdded(IMGModel pModel) {
	}

	/**
	 * Any model change, including an added or removed sub-model, redraws every row.
	 */
	@Override
	public void modelChanged(IMGModel pModel, IMGModel pSourceModel) {
		notifyDataSetChanged();
	}

	@Override
	public void modelRemoved(IMGModel pModel) {
	}

	@Override
	public void subModelAdded(IMGModel pModel, IMGModel pSourceModel) {
		modelChanged(pModel, pSourceModel);
	}

	@Override
	public void subModelRemoved(IMGModel pModel, IMGModel pSourceModel) {
		modelChanged(pModel, pSourceModel);
	}

	@Override
	public void remove() {
		if(getModel() != null) {
			getModel().removeModelListener(this);
			model = null;
		}
	}
	
	protected String getListMode() {
		return listMode;
	}
	
	/**
	 * Switching mode also clears any row marked for removal, and that clearing redraws the list.
	 */
	public void setListMode(String pListMode) {
		listMode = pListMode;
		
		setBeingProcessedIndex(-1);
	}

	protected int getBeingAskedRemoveIndex() {
		return beingProcessedIndex;
	}
	
    /**
     * With row 3 marked, passing 3 gives -1 and passing 5 gives 5; passing -1 always ends at -1,
     * whatever was marked.
     */
    public void setBeingProcessedIndex(int pBeingProcessedIndex) {
    	// Setting the same index again clears it
    	beingProcessedIndex = (beingProcessedIndex == pBeingProcessedIndex)?-1:pBeingProcessedIndex;
    	
    	notifyDataSetChanged();
	}

    public ViewGroup getLeftView(View v) {
    	return (ViewGroup)(v.findViewById(R.id.list_item_left_view));
	}

    public ViewGroup getRightView(View v) {
	    return (ViewGroup)(v.findViewById(R.id.list_item_right_view));
	}
    
    public void setLeftRightVisible(View itemView, boolean visible) {
		setVisibleElement(itemView, 
				          R.id.list_item_left_view, 
				          visible);
		setVisibleElement(itemView, 
				          R.id.list_item_right_view, 
				          visible);
	}

	/**
	 * Subclasses return false to hide the share button in "NOR" mode.
	 */
	public boolean showShareButtonInNormalMode() {
		return true;
	}
}
