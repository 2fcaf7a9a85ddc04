/*
 * Keeps a start index, an end index and an on/off flag for a portion of the active path as
 * settings. It turns the flag on or off to follow whether the system mode model reports the
 * profile view as visible. init seeds placeholder indices and registers for system mode changes.
 * getInstance looks up the shared instance by key in the generic model manager.
 */
package com.obvenia.mypaths.model;

import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

public class MGMPActivePathPortionModel extends MGSettingsModel {
    public final static MGMPActivePathPortionModel getInstance() {
        return (MGMPActivePathPortionModel)((MGModelManager)MGModelManager.getManager("GENERIC_MODEL_MANAGER")).getModel("MGMP_ACTIVE_PATH_PORTION_MODEL");
    }
    private static final String PORTION_START = "PORTION_START";
    private static final String PORTION_END = "PORTION_END";
    private static final String PORTION_HAVE_ONE = "PORTION_HAVE_ONE";

    @Override
    public IMGModel init() {
        super.init();

        // Start -1 and end -2 make hasActivePortion fail its start < 0 test, so a fresh model has
        // no usable portion even though the flag starts at 1.
        setSetting(-1, PORTION_START);
        setSetting(-2, PORTION_END);
        setSetting(1, PORTION_HAVE_ONE);

        MGSystemModeModel.getInstance().addModelListener(this);

        return this;
    }

    public boolean hasActivePortion()
    {
        boolean result = true;
        // A flag of 0 means no portion, whatever indices are stored.
        if ( (Integer)getSetting(PORTION_HAVE_ONE) != 1 )
        {
            result = false;
        }
        else
        {
            final Integer startPortion = getStartIndex();
            final Integer endPortion = getEndIndex();
            // Needs 0 <= start < end. For example, start 3 and end 3 is rejected, while start 0
            // and end 5 is accepted.
            if ( startPortion < 0 || endPortion <= 0 || endPortion <= startPortion )
                result = false;
        }
        return result;
    }

    public void setActivePortion(boolean isActivePortion)
    {
        setSetting(isActivePortion?1:0, PORTION_HAVE_ONE);
        notifyModelChanged(this);
    }

    public void setActivePortion(final Integer startPortion, final Integer endPortion)
    {
        // Both indices are written with change firing switched off, then notifyModelChanged is
        // called once before firing is switched back on.
        setModelChangedFiring(false);

        setSetting(startPortion, PORTION_START);
        setSetting(endPortion, PORTION_END);

        notifyModelChanged(this);

        setModelChangedFiring(true);
    }

    public Integer getStartIndex()
    {
        return (Integer)getSetting(PORTION_START);
    }

    public Integer getEndIndex()
    {
        return (Integer)getSetting(PORTION_END);
    }

    @Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource)
    {
        if ( firingModel instanceof MGSystemModeModel )
        {
            boolean isProfileView = ((MGSystemModeModel)firingModel).isViewVisible("PROFILE_VIEW");

            // Switches only when the flag disagrees with the profile view's visibility, so
            // repeated system mode events with the same visibility send no further change notices.
            if ( isProfileView != ((Integer)getSetting(PORTION_HAVE_ONE) == 1) )
            {
                setActivePortion(isProfileView);
            }
        }
    }

}
