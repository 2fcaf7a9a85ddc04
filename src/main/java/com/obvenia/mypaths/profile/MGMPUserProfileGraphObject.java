/*
 * Graph object for the recorded user path; it draws with the base class's user line colour and
 * user line width instead of the default ones.
 */
package com.obvenia.mypaths.profile;

import com.obvenia.androidsdk.interfaces.ui.IMGDrawableView;

public class MGMPUserProfileGraphObject extends MGMPProfileGraphObject {

    @Override
    public int getColor(IMGDrawableView view) {
        return this.getUserLineColor(view);
    }
    

    @Override
    public int getLineWidth(IMGDrawableView view){
        return this.getUserLineWidth(view);
    }

}
