/*
 * Counts the ticks of a repeating java.util.Timer and publishes each one as a model change. Each
 * tick fires on the Timer's background thread, is posted to the main looper, and there increments
 * count and notifies listeners. The model also listens to the application model: it pauses when
 * the app goes to the background and resumes in the foreground if it was started since the last
 * reset. Elapsed time comes from the wall-clock startTime, not from count, so it keeps growing
 * while paused. Static helpers split a millisecond total into hours, minutes, seconds and
 * milliseconds.
 */
package com.obvenia.androidsdk.impl.timer;

import android.os.Handler;

import com.obvenia.androidsdk.constants.MGSdkTags;
import com.obvenia.androidsdk.ext.model.MGApplicationModel;
import com.obvenia.androidsdk.impl.base.MGLogger;
import com.obvenia.androidsdk.impl.model.MGModel;
import com.obvenia.androidsdk.impl.model.MGModelManager;
import com.obvenia.androidsdk.impl.utility.MGAndroidSdkUtility;
import com.obvenia.androidsdk.interfaces.model.IMGModel;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class MGTimerModel extends MGModel {
    
    /**
     * Null whenever the timer is not running; isRunning, isStopped and isPaused all read this
     * field.
     */
    private Timer timer;
    private String name;
    private long interval;
    /**
     * Ticks processed on the main thread since the last reset or setCount.
     */
    private long count;
    /**
     * Wall-clock milliseconds of the first start since the last reset; 0 means not started, and
     * that gates resuming on foreground.
     */
    private long startTime;
    
    public static final MGTimerModel getGenericTimerModel() {
        // The cast assumes the manager registered under this key is an MGTimerModelManager.
        return ((MGTimerModelManager) MGModelManager.getManager("MG_TIMER_MANAGER")).getTimer("TIMER");
    }

    
    public MGTimerModel init(String lName) {
        super.init();
        
        this.timer = null;
        this.name = lName;
        this.interval = 0;
        // Zeroes count and startTime so a new timer begins in the stopped state.
        this.reset();

        // Registration is what lets modelChanged see background and foreground switches; remove
        // undoes it.
        MGApplicationModel.getInstance().addModelListener(this);
        
        return this;
    }
    
    public void remove() {
        MGApplicationModel.getInstance().removeModelListener(this);
        
        this.stop();
        super.remove();
    }
    
    public String getName() {
        return name;
    }

    @Override
    public void modelChanged(IMGModel lModel, IMGModel lSource) {
        if (lModel instanceof MGApplicationModel) {
            final MGApplicationModel applicationModel = (MGApplicationModel) lModel;
            final String applicationMode = applicationModel.getApplicationMode();
            if ("BACKGROUND".equals(applicationMode)) {
                this.pause();
            } else if ("FOREGROUND".equals(applicationMode)) {
            	// A stopped timer has startTime 0, so coming to the foreground does not start it.
            	if (startTime > 0) {
            		this.resume();
            	}
            }
        } else {
            super.modelChanged(lModel, lSource);
        }
    }

    public void processEvent() {
        // Runs only on the main thread, posted by MGTimerTask, so listeners are notified on the UI
        // thread.
        count++;
        this.notifyModelChanged(this);
    }

    public void start(int lDelay) {
        // Kept across pause and resume, so getTime also counts paused periods.
        if (startTime == 0) {
            startTime = new Date().getTime();
        }
        if (timer == null) {
        	// The delay is stored only when a new Timer is created; while one is running, lDelay
        	// is ignored. The first tick comes after no delay, and Timer.schedule throws if the
        	// period is not positive.
        	interval = lDelay;
            timer = new Timer();
            timer.schedule(new MGTimerTask(), 0, interval);
        } else {
        	MGLogger.getLogger(this.getName()).log(MGLogger.LogType.INFO, "Timer is already started.");
        }
        
        notifyModelChanged(this);
    }
    
    public void stop() {
        // Firing is off while pause runs its notifyModelChanged and reset clears the counters,
        // then switched back on.
        this.setModelChangedFiring(false);

        this.pause();
        this.reset();
        
        this.setModelChangedFiring(true);
    }
    
    public void pause() {
        if (timer != null) {
            // A cancelled java.util.Timer cannot schedule again, so the field is nulled and start
            // builds a new one.
            timer.cancel();
            timer.purge();
            timer = null;            
        }
        
        notifyModelChanged(this);
    }
    
    public void resume() {
    	// Reuses the interval of the last start, narrowed to int.
    	this.start((int) interval);
    }
    
    public void reset() {
        count = 0;
        startTime = 0;
    }
    
    public boolean isStarted() {
        // Stays false right after start until the first posted tick has run on the main thread.
        return this.getCount() != 0;
    }

    public boolean isRunning() {
        return this.getTimer() != null;
    }

    public boolean isStopped() {
        // Stopped means no ticks and no timer, paused means ticks but no timer, and running means
        // a timer exists.
        return this.getCount() == 0 && this.getTimer() == null;
    }

    public boolean isPaused() {
        return this.getCount() != 0 && this.getTimer() == null;
    }

    
    public Timer getTimer() {
        return timer;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long lCount) {
        this.count = lCount;
        
        this.notifyModelChanged(this);
    }

    public long getInterval() {
        return interval;
    }

    /**
     * Takes effect only when the next Timer is created by start or resume.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getTime() {
        // Example: startTime 1000 and now 6500 give 5500 ms; a reset timer gives 0.
        return startTime > 0 ? (new Date().getTime() - startTime) : 0;
    }
    
    public long getHours() {
        return getHours(this.getTime());
    }

    public static final long getHours(long lTime) {
        return lTime / MGSdkTags.MG_MILIS_IN_SECOND / MGSdkTags.MG_SECONDS_IN_HOUR;
    }

    public long getMinutes() {
        return getMinutes(this.getTime());
    }

    public static final long getMinutes(long lTime) {
        // Minutes wrap within the hour by the modulo, while getHours does not wrap.
        return lTime / MGSdkTags.MG_MILIS_IN_SECOND / MGSdkTags.MG_SECONDS_IN_MINUTE % MGSdkTags.MG_MINUTE_IN_HOUR;
    }

    public long getSeconds() {
        return getSeconds(this.getTime());
    }

    public static final long getSeconds(long lTime) {
        return (lTime / MGSdkTags.MG_MILIS_IN_SECOND) % MGSdkTags.MG_SECONDS_IN_MINUTE;
    }

    public long get10Milis() {
        // Hundredths of a second: 12345 ms / 10 = 1234, % 100 = 34.
        return (this.getTime() / 10) % 100;
    }

    public static final long getMilis(long lTime) {
        return lTime % MGSdkTags.MG_MILIS_IN_SECOND;
    }

    
    private class MGTimerNotificationThread implements Runnable {

        public void run() {
            MGTimerModel.this.processEvent();
        }
        
    }

    private class MGTimerTask extends TimerTask {

        @Override
        public void run() {
            // Runs on the Timer's own thread; posting to the main looper moves processEvent onto
            // the UI thread.
            Handler handler = new Handler(MGAndroidSdkUtility.getMainActivity().getApplicationContext().getMainLooper());
            handler.post(new MGTimerNotificationThread());
        }
        
    }
    
}
