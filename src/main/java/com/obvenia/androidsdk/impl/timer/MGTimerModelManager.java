/*
 * Registry of timer models held under the "MG_TIMER_MANAGER" key. addTimer stores a timer under
 * its own getName() value, and getTimer looks it up by that name.
 */
package com.obvenia.androidsdk.impl.timer;

import com.obvenia.androidsdk.impl.model.MGModelManager;

public class MGTimerModelManager extends MGModelManager<MGTimerModel> {
    
    public static final MGTimerModelManager getInstance() {
        return (MGTimerModelManager) MGModelManager.getManager("MG_TIMER_MANAGER");
    }
    
    public void addTimer(MGTimerModel lTimer) {
        this.addModel(lTimer, lTimer.getName());
    }
    
    public MGTimerModel getTimer(String lTimer) {
        return this.getModel(lTimer);
    }
    
}
