/*
 * Sets the system mode setting from the action's VALUE property and starts, pauses or stops the
 * recording to match.
 */
package com.obvenia.mypaths.recording;

import com.obvenia.androidsdk.impl.action.MGSettingsModelAction;

public class MGMPSetSystemModeAction extends MGSettingsModelAction{

    @Override
    public void run() {
        String newModel = (String) this.getContext().getProperty("VALUE");
        // EDITING works as a toggle: if the current mode is already EDITING, the new mode becomes
        // NORMAL.
        if("EDITING".equals(newModel)) {
            if("EDITING".equals(this.getModelValue())) {
                newModel = "NORMAL";
            }
            else {
                newModel = "EDITING";
            }
        }
        if("RECORDING".equals(newModel)) {
            MGMPRecordModel.getInstance().start();
        } else if("PAUSING".equals(newModel)) {
            MGMPRecordModel.getInstance().pause();
        } else {
            MGMPRecordModel.getInstance().stop();
        }
        // The mode is stored after the record model has acted, so start() still sees the old mode
        // when it decides whether to reset.
        this.setModelValue(newModel);
    }

}
