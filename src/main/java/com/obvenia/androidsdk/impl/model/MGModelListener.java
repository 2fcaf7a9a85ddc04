package com.obvenia.androidsdk.impl.model;

import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.androidsdk.interfaces.model.IMGModelListener;

/**
 * Basic implementation of a model listener that does nothing. Sub modules
 * or sub classes should override the methods they get nveolved for.
 */
public class MGModelListener implements IMGModelListener {

    //---------------------------------------------------------------------------------------------------------------
    //------------------------------------ Interfaces ---------------------------------------------------------------
    //---------------------------------------------------------------------------------------------------------------

    @Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource) {


    }

    @Override
    public void subModelAdded(IMGModel firingModel, IMGModel model) {

        // By default, adding or removing a sub model is treated as a change of the firing model.
        this.modelChanged(firingModel, model);
    }

    @Override
    public void subModelRemoved(IMGModel firingModel, IMGModel model) {

        this.modelChanged(firingModel, model);
    }

    @Override
    public void modelAdded(IMGModel model) {

    }

    @Override
    public void modelRemoved(IMGModel model) {

    }

}
