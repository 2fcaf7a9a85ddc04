/*
 * Shows a settings value in seconds as an hours:minutes:seconds label.
 */
package com.obvenia.mypaths.recording;

import android.content.Context;
import android.util.AttributeSet;

import com.obvenia.androidsdk.impl.ui.MGSettingsValueLabel;

public class MGMPRecordModelElementLabel extends MGSettingsValueLabel{
    
    public MGMPRecordModelElementLabel(Context context, AttributeSet attrs){
        super(context,attrs);
    }
            
    @Override
    public String stringFromValue(Object value) {
            // The value must be a Number, or the cast fails.
            int total = ((Number)value).intValue();
            // For example, 3725 gives 1 h, 2 min and 5 s, shown as 01:02:05; hours do not wrap at
            // 24.
            int hour = total/(60*60);
            int minute = total/60 % 60;
            int second = total % 60;
            return String.format("%02d:%02d:%02d", hour,minute,second);
    }

}
