/*
 * Passes as soon as one sub-permission verifies, checking them in list order and stopping at the
 * first success.
 */
package com.obvenia.androidsdk.impl.action;

import com.obvenia.androidsdk.interfaces.action.IMGContext;
import com.obvenia.androidsdk.interfaces.action.IMGPermission;

public class MGOrPermission extends MGPermission
{
    @Override
    public Boolean verify(IMGContext context)
    {
        for(IMGPermission permission : this.getSubPermissions())
        {
            if(permission.verify(context))
            {
                return true;
            }
        }

        // An empty list passes, while a non-empty list in which none verified fails.
        return this.getSubPermissions().isEmpty();
    }
}
