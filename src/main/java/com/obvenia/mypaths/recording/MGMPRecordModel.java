/*
 * Runs the recording timer and publishes elapsed seconds as the setting TOTALTIME and paused
 * seconds as PAUSETIME. The timer it listens to calls modelChanged on each tick. modelChanged
 * turns the timer's milliseconds into whole seconds and stores them. While the system mode is
 * PAUSING, it also stores the seconds since pause(). The mode action calls start, pause and stop,
 * and init must run first because they all use the timer it gets.
 */
package com.obvenia.mypaths.recording;

import com.obvenia.androidsdk.constants.MGSdkTags;
import com.obvenia.androidsdk.ext.model.MGSystemModeModel;
import com.obvenia.androidsdk.impl.location.MGLocationManager;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.model.MGSettingsModel;
import com.obvenia.androidsdk.impl.timer.MGTimerModel;
import com.obvenia.androidsdk.interfaces.model.IMGModel;
import com.obvenia.mypaths.model.MGMPPathsSelectionModel;

public class MGMPRecordModel extends MGSettingsModel {
    private MGTimerModel                 timerModel;
   
    /**
     * The timer reading, in seconds, when pause() ran; stop() sets it back to 0, and start()
     * leaves it as it is.
     */
    private long                        pauseTime;

    public static final MGMPRecordModel getInstance(){
        return (MGMPRecordModel)((MGModelManager)MGModelManager.getManager("SETTINGS_MODEL_MANAGER")).getModel("MGMP_RECORD_MODEL");
    }

    @Override
    public MGMPRecordModel init() {
        super.init();
        this.timerModel = MGTimerModel.getGenericTimerModel();
        this.pauseTime  = 0;
        this.timerModel.addModelListener(this);
        return this;
    }


    @Override
    public void remove() {
        this.timerModel.stop();
        this.timerModel.removeModelListener(this);
        super.remove();
    }

    @Override
    public void modelChanged(IMGModel firingModel, IMGModel changeSource) {
        if(firingModel instanceof MGTimerModel){
            // Firing is off while the settings are written and back on after the explicit notify
            // below, so each tick is announced through that one notify.
            this.setModelChangedFiring(false);
            // Integer division drops any part of a second.
            long time = this.timerModel.getTime() / MGSdkTags.MG_MILIS_IN_SECOND;
            this.setStartingTime(time);
            if ("PAUSING".equals(MGSystemModeModel.getInstance().getCurrentMode())){
                // The timer keeps running during a pause, so TOTALTIME still grows. If the pause
                // began at 120 s, a tick at 150 s stores 30 paused seconds.
                this.setPausingTime(time - this.pauseTime);
            }
            this.notifyModelChanged(this);
            this.setModelChangedFiring(true); 
        }
    }
    
    public long getStartingTime(){
        // A missing setting reads as 0.
        Long startingTime = ((Long) this.getSetting("TOTALTIME"));
        if(startingTime != null){
            return startingTime.longValue();
        }
        return 0;
    }
    public void setStartingTime(long startingTime){
        this.setSetting(startingTime, "TOTALTIME");
    }
    public long getPausingTime(){
        Long pausingTime = (Long) this.getSetting("PAUSETIME");
        if(pausingTime != null){
            return pausingTime.longValue();
        }
        return 0;
    }
    public void setPausingTime(long pausingTime){
        this.setSetting(pausingTime, "PAUSETIME");
    }

    public void start() {
        MGLocationManager.getManager().setNeedUpdateLocation(true);
        // Only a start from a mode other than PAUSING or RECORDING resets the timer, starts it at
        // 1000 ms ticks and clears the user path's points. Resuming from PAUSING only turns
        // location updates back on, and the elapsed time carries on.
        if(!"PAUSING".equals(MGSystemModeModel.getInstance().getCurrentMode()) && !"RECORDING".equals(MGSystemModeModel.getInstance().getCurrentMode())){
            timerModel.reset();
            this.timerModel.start(1000);
            MGMPPathsSelectionModel.getInstance().getUserPathModel().clearPoints();
            this.setPausingTime(0);
        }
    }
    public void pause() {
        MGLocationManager.getManager().setNeedUpdateLocation(false);
        // Only the pause start is recorded; the timer is not stopped.
        this.pauseTime = this.timerModel.getTime() / MGSdkTags.MG_MILIS_IN_SECOND;
        this.setPausingTime(0);
    }
    public void stop() {
        MGLocationManager.getManager().setNeedUpdateLocation(false);
        this.pauseTime = 0;
        // Stopping and resetting the timer, then zeroing both settings, makes the next start()
        // begin again from 0.
        this.timerModel.stop();
        this.timerModel.reset();
        this.setStartingTime(0);
        this.setPausingTime(0);
    }
}
